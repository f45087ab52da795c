/*
 * Declares an abstract binding that holds one back button and four LinearLayout rows as final
 * fields. A concrete subclass resolves them from the layout and passes them in. The four rows
 * share a type, so their order in the constructor call is the only thing that keeps each field
 * matched to its view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the instrument picker's back button and its four instrument rows.
 */
public abstract class FragmentInstrumentBinding extends ViewDataBinding {
  /**
   * The annotation states a contract for callers. The constructor only assigns the value and does
   * no null check of its own.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout drumContainer;

  @NonNull
  public final LinearLayout guitarContainer;

  @NonNull
  public final LinearLayout kalimbaContainer;

  @NonNull
  public final LinearLayout saxophoneContainer;

  /**
   * Subclasses must pass the views in this parameter order. Each one is assigned once and never
   * replaced.
   */
  public FragmentInstrumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, LinearLayout drumContainer, LinearLayout guitarContainer,
      LinearLayout kalimbaContainer, LinearLayout saxophoneContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.drumContainer = drumContainer;
    this.guitarContainer = guitarContainer;
    this.kalimbaContainer = kalimbaContainer;
    this.saxophoneContainer = saxophoneContainer;
  }
}
