/*
 * Abstract holder for a playlist home item's five views. A subclass maps and casts them, then
 * calls this constructor, which first hands the component, root and observable-field count to
 * ViewDataBinding and then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Views of one playlist home item. Each field is final and set once, in the constructor, from the
 * views the subclass mapped.
 */
public abstract class ItemPlaylistHomeBinding extends ViewDataBinding {
  public final ImageButton favoriteButton;

  public final ImageView image;

  public final TextViewBeVNRegular levelText;

  public final TextViewBeVNBold nameText;

  public final TextViewBeVNRegular playCountText;

  /**
   * levelText and playCountText share a type. Swapping their arguments still compiles and only
   * binds the wrong view.
   */
  public ItemPlaylistHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton favoriteButton, ImageView image, TextViewBeVNRegular levelText,
      TextViewBeVNBold nameText, TextViewBeVNRegular playCountText) {
    // The local field count sizes the base class's table of observed fields;
    // ItemPlaylistHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteButton = favoriteButton;
    this.image = image;
    this.levelText = levelText;
    this.nameText = nameText;
    this.playCountText = playCountText;
  }
}
