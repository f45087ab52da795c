package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

public abstract class DialogUnlockPlaylistBinding extends ViewDataBinding {
  public final ButtonBeVNMedium vipButton;

  public final ButtonBeVNMedium watchAdButton;

  public final ImageButton closeButton;

  public final View imageView;

  /**
   * vipButton and watchAdButton share a type, so swapped arguments compile but bind the wrong
   * buttons. imageView accepts any View.
   */
  public DialogUnlockPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBeVNMedium vipButton, ButtonBeVNMedium watchAdButton, ImageButton closeButton,
      View imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipButton = vipButton;
    this.watchAdButton = watchAdButton;
    this.closeButton = closeButton;
    this.imageView = imageView;
  }
}
