package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the bottom bar's action button and its four layout containers.
 */
public abstract class FragmentInstrumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final LinearLayout centerRightContainer;

  @NonNull
  public final LinearLayout centerLeftContainer;

  /**
   * Subclasses must pass the views in this parameter order. Each one is assigned once and never
   * replaced.
   */
  public FragmentInstrumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, LinearLayout bottomContainer, LinearLayout centerContainer,
      LinearLayout centerRightContainer, LinearLayout centerLeftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomContainer = bottomContainer;
    this.centerContainer = centerContainer;
    this.centerRightContainer = centerRightContainer;
    this.centerLeftContainer = centerLeftContainer;
  }
}
