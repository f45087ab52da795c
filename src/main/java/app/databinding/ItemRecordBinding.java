package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Views of one list row. Fields are final and set once, in the constructor.
 */
public abstract class ItemRecordBinding extends ViewDataBinding {
  public final ImageButton actionButton;

  public final ImageView iconImage;

  public final ImageView lockImage;

  public final LinearLayout infoContainer;

  public final TextViewBeVNRegular titleText;

  public final TextViewBeVNRegular subtitleText;

  public final TextViewBeVNMedium durationText;

  /**
   * iconImage and lockImage, and titleText and subtitleText, are same-typed pairs. Swapping either
   * pair compiles and only binds the wrong view.
   */
  public ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, ImageView iconImage, ImageView lockImage,
      LinearLayout infoContainer, TextViewBeVNRegular titleText, TextViewBeVNRegular subtitleText,
      TextViewBeVNMedium durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.lockImage = lockImage;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
  }
}
