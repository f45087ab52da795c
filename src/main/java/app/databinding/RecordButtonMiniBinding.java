package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;

/**
 * Holds the mini record button's image, container and label, inflated from
 * R.layout.record_button_mini.
 */
public abstract class RecordButtonMiniBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewBeVNMedium label;

  /**
   * Views are assigned once, in the parameter order that subclasses must follow.
   */
  public RecordButtonMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout container, TextViewBeVNMedium label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.label = label;
  }

  @NonNull
  public static RecordButtonMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordButtonMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws if R.layout.record_button_mini resolves to a binding class outside this
    // hierarchy.
    return (RecordButtonMiniBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_button_mini, root, attachToRoot, component);
  }
}
