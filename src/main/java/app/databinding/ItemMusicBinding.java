/*
 * Holds the five views of a music list item: image, play icon, import button, duration and name. A
 * subclass constructor hands each one in once, and each is exposed as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ButtonBeVNMedium importButton;

  @NonNull
  public final TextViewBeVNRegular duration;

  @NonNull
  public final TextViewBeVNRegular name;

  /**
   * Stores the parameters in the order given. Both the duration and name parameters are
   * TextViewBeVNRegular, so a caller that swaps them still compiles but fills the wrong field.
   */
  public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView play, ButtonBeVNMedium importButton, TextViewBeVNRegular duration,
      TextViewBeVNRegular name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.play = play;
    this.importButton = importButton;
    this.duration = duration;
    this.name = name;
  }
}
