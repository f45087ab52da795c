package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

public abstract class DialogUnlockPlaylistBinding extends ViewDataBinding {
  public final ButtonBeVNMedium confirmButton;

  public final ButtonBeVNMedium cancelButton;

  public final ImageButton closeButton;

  public final View dividerView;

  /**
   * confirmButton and cancelButton share a type, so swapped arguments compile but bind the wrong
   * buttons. dividerView accepts any View.
   */
  public DialogUnlockPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBeVNMedium confirmButton, ButtonBeVNMedium cancelButton, ImageButton closeButton,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.dividerView = dividerView;
  }
}
