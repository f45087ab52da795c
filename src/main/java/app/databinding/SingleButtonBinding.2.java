package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

/**
 * Exposes the single retry button of a layout with no bound data.
 */
public abstract class SingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBeVNBold retryButton;

  /**
   * The button is set once and never replaced.
   */
  public SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBeVNBold retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }
}
