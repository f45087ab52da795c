/*
 * Holds final references to the views of an item layout: a more button, two images, a play
 * container and three text views. The constructor hands the binding component, root and field
 * count to ViewDataBinding, then stores each view in its same-named field. Nothing changes these
 * fields afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class ItemRecordBinding extends ViewDataBinding {
  /**
   * moreButton is the first view parameter after the three superclass values and the only
   * ImageButton in this binding.
   */
  public final ImageButton moreButton;

  public final ImageView iconImage;

  public final ImageView playIcon;

  public final LinearLayout playContainer;

  public final TextViewBeVNRegular durationText;

  public final TextViewBeVNRegular nameText;

  public final TextViewBeVNMedium playText;

  /**
   * iconImage and playIcon, and durationText and nameText, are same-typed pairs. Swapping either
   * pair compiles and only binds the wrong view.
   */
  public ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton moreButton, ImageView iconImage, ImageView playIcon,
      LinearLayout playContainer, TextViewBeVNRegular durationText, TextViewBeVNRegular nameText,
      TextViewBeVNMedium playText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.iconImage = iconImage;
    this.playIcon = playIcon;
    this.playContainer = playContainer;
    this.durationText = durationText;
    this.nameText = nameText;
    this.playText = playText;
  }
}
