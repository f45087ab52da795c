/*
 * Typed handles to the eleven views of the electric drum layout, shared by its portrait and
 * landscape binding classes. Subclasses map the layout's ids to slots and pass each view in
 * through the constructor, whose argument order fixes which view lands in which field. Nothing
 * here inflates or looks up views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;
import com.melbeto.piano.learnpiano.ui.custom.RecordButtonMini;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Views of the electric drum screen. Every field is final and assigned once, in the constructor.
 */
public abstract class ActivityElectricDrumBinding extends ViewDataBinding {
  /**
   * Field names differ from the layout ids; the pairing is set only by the order in which
   * subclasses pass the mapped views.
   */
  public final AdmobNativeFullScreenView activityElectricDrumNativeAdContainer;

  public final FrameLayout chooseAudioContainer;

  /**
   * Receives the view with the fragmentContainer id, while chooseAudioContainer receives the
   * fragmentChooseMusicContainer one.
   */
  public final FrameLayout jazzDrumContainer;

  public final ImageButton addSongButton;

  public final ImageButton backButton;

  public final ImageButton playButton;

  public final RecordButtonMini recordButton;

  public final LinearLayout musicContainer;

  public final RelativeLayout rllActivityElectricBannerAdContainer;

  /**
   * Receives the view whose id ends in name, not title.
   */
  public final TextViewBeVNMedium titleText;

  public final TextViewBeVNRegular playText;

  /**
   * Parameters are positional, in the order of the views' ids within each type.
   */
  public ActivityElectricDrumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobNativeFullScreenView activityElectricDrumNativeAdContainer,
      FrameLayout chooseAudioContainer, FrameLayout jazzDrumContainer, ImageButton addSongButton,
      ImageButton backButton, ImageButton playButton, RecordButtonMini recordButton,
      LinearLayout musicContainer, RelativeLayout rllActivityElectricBannerAdContainer,
      TextViewBeVNMedium titleText, TextViewBeVNRegular playText) {
    // _localFieldCount goes to ViewDataBinding; both subclasses pass 0, so no observable fields
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityElectricDrumNativeAdContainer = activityElectricDrumNativeAdContainer;
    this.chooseAudioContainer = chooseAudioContainer;
    this.jazzDrumContainer = jazzDrumContainer;
    this.addSongButton = addSongButton;
    this.backButton = backButton;
    this.playButton = playButton;
    this.recordButton = recordButton;
    this.musicContainer = musicContainer;
    this.rllActivityElectricBannerAdContainer = rllActivityElectricBannerAdContainer;
    this.titleText = titleText;
    this.playText = playText;
  }
}
