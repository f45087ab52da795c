package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;
import com.melbeto.piano.learnpiano.ui.custom.RecordButtonMiniHorizontal;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Views of the landscape electric drum layout. Every field is final and assigned once, in the
 * constructor.
 */
public abstract class ActivityGuitarBinding extends ViewDataBinding {
  public final AdmobNativeFullScreenView admobNativeAd;

  public final ConstraintLayout rootContainer;

  public final FrameLayout fragmentChooseMusicContainer;

  public final ImageButton backButton;

  public final ImageButton addSongButton;

  public final ImageButton playButton;

  public final RecordButtonMiniHorizontal recordButton;

  /**
   * Fifteen key images, numbered 1 to 15 with no gaps.
   */
  public final ImageView imageKey1;

  public final ImageView imageKey2;

  public final ImageView imageKey3;

  public final ImageView imageKey4;

  public final ImageView imageKey5;

  public final ImageView imageKey6;

  public final ImageView imageKey7;

  public final ImageView imageKey8;

  public final ImageView imageKey9;

  public final ImageView imageKey10;

  public final ImageView imageKey11;

  public final ImageView imageKey12;

  public final ImageView imageKey13;

  public final ImageView imageKey14;

  public final ImageView imageKey15;

  public final LinearLayout linearContainer1;

  public final LinearLayout linearContainer2;

  /**
   * Eight relative containers, numbered 1 to 8.
   */
  public final RelativeLayout relativeContainer1;

  public final RelativeLayout relativeContainer2;

  public final RelativeLayout relativeContainer3;

  public final RelativeLayout relativeContainer4;

  public final RelativeLayout relativeContainer5;

  public final RelativeLayout relativeContainer6;

  public final RelativeLayout relativeContainer7;

  public final RelativeLayout relativeContainer8;

  public final TextViewBeVNRegular titleText;

  /**
   * Parameters are positional, so a subclass must pass its mapped views in exactly this order. The
   * fifteen ImageView keys and the eight RelativeLayout containers are runs of one type. Two
   * swapped arguments still compile and only show up as the wrong view being used.
   */
  public ActivityGuitarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdmobNativeFullScreenView admobNativeAd,
      ConstraintLayout rootContainer, FrameLayout fragmentChooseMusicContainer,
      ImageButton addSongButton, ImageButton backButton, ImageButton playButton,
      RecordButtonMiniHorizontal recordButton, ImageView imageKey1, ImageView imageKey2,
      ImageView imageKey3, ImageView imageKey4, ImageView imageKey5, ImageView imageKey6,
      ImageView imageKey7, ImageView imageKey8, ImageView imageKey9, ImageView imageKey10,
      ImageView imageKey11, ImageView imageKey12, ImageView imageKey13, ImageView imageKey14,
      ImageView imageKey15, LinearLayout linearContainer1, LinearLayout linearContainer2,
      RelativeLayout relativeContainer1, RelativeLayout relativeContainer2,
      RelativeLayout relativeContainer3, RelativeLayout relativeContainer4,
      RelativeLayout relativeContainer5, RelativeLayout relativeContainer6,
      RelativeLayout relativeContainer7, RelativeLayout relativeContainer8,
      TextViewBeVNRegular titleText) {
    // The local field count passes through unchanged. It must match the number of observable
    // fields the subclass handles in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.admobNativeAd = admobNativeAd;
    this.rootContainer = rootContainer;
    this.fragmentChooseMusicContainer = fragmentChooseMusicContainer;
    this.backButton = backButton;
    this.addSongButton = addSongButton;
    this.playButton = playButton;
    this.recordButton = recordButton;
    // imageKeyN takes the Nth key parameter. Keep names and positions aligned when adding or
    // removing a key.
    this.imageKey1 = imageKey1;
    this.imageKey2 = imageKey2;
    this.imageKey3 = imageKey3;
    this.imageKey4 = imageKey4;
    this.imageKey5 = imageKey5;
    this.imageKey6 = imageKey6;
    this.imageKey7 = imageKey7;
    this.imageKey8 = imageKey8;
    this.imageKey9 = imageKey9;
    this.imageKey10 = imageKey10;
    this.imageKey11 = imageKey11;
    this.imageKey12 = imageKey12;
    this.imageKey13 = imageKey13;
    this.imageKey14 = imageKey14;
    this.imageKey15 = imageKey15;
    this.linearContainer1 = linearContainer1;
    this.linearContainer2 = linearContainer2;
    // relativeContainerN likewise takes the Nth container parameter.
    this.relativeContainer1 = relativeContainer1;
    this.relativeContainer2 = relativeContainer2;
    this.relativeContainer3 = relativeContainer3;
    this.relativeContainer4 = relativeContainer4;
    this.relativeContainer5 = relativeContainer5;
    this.relativeContainer6 = relativeContainer6;
    this.relativeContainer7 = relativeContainer7;
    this.relativeContainer8 = relativeContainer8;
    this.titleText = titleText;
  }
}
