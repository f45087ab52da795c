/*
 * Gives typed, final references to the views of a guitar screen layout, so callers reach them
 * through fields rather than by id lookups. The class is abstract, so a concrete subclass passes
 * the views to the one constructor. That constructor first hands the binding component, root view
 * and local field count to ViewDataBinding, then copies each view argument into the final field of
 * the same name. The class declares no other methods, so the fields never change after
 * construction.
 */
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
 * Views of the guitar layout. Every field is final and assigned once, in the constructor.
 */
public abstract class ActivityGuitarBinding extends ViewDataBinding {
  public final AdmobNativeFullScreenView admobNativeAd;

  public final ConstraintLayout chordContainer;

  public final FrameLayout fragmentChooseMusicContainer;

  /**
   * Declared before addSongButton, but the constructor takes addSongButton first. Assignment is by
   * name, so follow the parameter list, not this field order, when passing arguments.
   */
  public final ImageButton backButton;

  public final ImageButton addSongButton;

  public final ImageButton playButton;

  public final RecordButtonMiniHorizontal recordButton;

  /**
   * The background image, the eight chord images and the six string images.
   */
  public final ImageView backgroundImage;

  /**
   * Chord images come in the order am, bm, c, dm, e, em, f, g in both the fields and the
   * constructor parameters.
   */
  public final ImageView amChordImage;

  public final ImageView bmChordImage;

  public final ImageView cChordImage;

  public final ImageView dmChordImage;

  public final ImageView eChordImage;

  public final ImageView emChordImage;

  public final ImageView fChordImage;

  public final ImageView gChordImage;

  /**
   * String images 1 to 6 follow gChordImage directly in the parameter list and come before
   * bannerAdContainer.
   */
  public final ImageView string1Image;

  public final ImageView string2Image;

  public final ImageView string3Image;

  public final ImageView string4Image;

  public final ImageView string5Image;

  public final ImageView string6Image;

  /**
   * bannerAdContainer and stringContainer are both LinearLayout and are passed in that order, so
   * swapping them also compiles silently.
   */
  public final LinearLayout bannerAdContainer;

  public final LinearLayout stringContainer;

  /**
   * The two chord rows and the six string rows.
   */
  public final RelativeLayout chord1Container;

  public final RelativeLayout chord2Container;

  public final RelativeLayout string1Container;

  public final RelativeLayout string2Container;

  public final RelativeLayout string3Container;

  public final RelativeLayout string4Container;

  public final RelativeLayout string5Container;

  public final RelativeLayout string6Container;

  /**
   * This is the last constructor parameter. It is a TextViewBeVNRegular, while the playText of
   * ItemRecordBinding is a TextViewBeVNMedium.
   */
  public final TextViewBeVNRegular playText;

  /**
   * Parameters are positional, so a subclass must pass its mapped views in exactly this order. The
   * fifteen ImageViews and the eight RelativeLayout rows are runs of one type. Two
   * swapped arguments still compile and only show up as the wrong view being used.
   */
  public ActivityGuitarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdmobNativeFullScreenView admobNativeAd,
      ConstraintLayout chordContainer, FrameLayout fragmentChooseMusicContainer,
      ImageButton addSongButton, ImageButton backButton, ImageButton playButton,
      RecordButtonMiniHorizontal recordButton, ImageView backgroundImage, ImageView amChordImage,
      ImageView bmChordImage, ImageView cChordImage, ImageView dmChordImage, ImageView eChordImage,
      ImageView emChordImage, ImageView fChordImage, ImageView gChordImage, ImageView string1Image,
      ImageView string2Image, ImageView string3Image, ImageView string4Image, ImageView string5Image,
      ImageView string6Image, LinearLayout bannerAdContainer, LinearLayout stringContainer,
      RelativeLayout chord1Container, RelativeLayout chord2Container,
      RelativeLayout string1Container, RelativeLayout string2Container,
      RelativeLayout string3Container, RelativeLayout string4Container,
      RelativeLayout string5Container, RelativeLayout string6Container,
      TextViewBeVNRegular playText) {
    // A Java constructor must call the superclass first, so the fields are assigned only after
    // ViewDataBinding has received the root view and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.admobNativeAd = admobNativeAd;
    this.chordContainer = chordContainer;
    this.fragmentChooseMusicContainer = fragmentChooseMusicContainer;
    // Each final field must be assigned exactly once here or the class fails to compile. Adding a
    // view therefore needs a field, a parameter and one assignment line together.
    this.backButton = backButton;
    this.addSongButton = addSongButton;
    this.playButton = playButton;
    this.recordButton = recordButton;
    this.backgroundImage = backgroundImage;
    this.amChordImage = amChordImage;
    this.bmChordImage = bmChordImage;
    this.cChordImage = cChordImage;
    this.dmChordImage = dmChordImage;
    this.eChordImage = eChordImage;
    this.emChordImage = emChordImage;
    this.fChordImage = fChordImage;
    this.gChordImage = gChordImage;
    this.string1Image = string1Image;
    this.string2Image = string2Image;
    this.string3Image = string3Image;
    this.string4Image = string4Image;
    this.string5Image = string5Image;
    this.string6Image = string6Image;
    this.bannerAdContainer = bannerAdContainer;
    this.stringContainer = stringContainer;
    this.chord1Container = chord1Container;
    this.chord2Container = chord2Container;
    this.string1Container = string1Container;
    this.string2Container = string2Container;
    this.string3Container = string3Container;
    this.string4Container = string4Container;
    this.string5Container = string5Container;
    this.string6Container = string6Container;
    this.playText = playText;
  }
}
