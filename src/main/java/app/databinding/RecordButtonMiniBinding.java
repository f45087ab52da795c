/*
 * The three views arrive once through the constructor and stay final. The static inflate pair
 * builds instances: the short form fills in DataBindingUtil's default component, and the long form
 * passes everything to ViewDataBinding.inflateInternal. inflateInternal constructs the concrete
 * subclass that supplies the red dot, background and duration views.
 */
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
 * Holds the mini record button's red dot, background and duration, inflated from
 * R.layout.record_button_mini.
 */
public abstract class RecordButtonMiniBinding extends ViewDataBinding {
  @NonNull
  public final ImageView redDot;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextViewBeVNMedium duration;

  /**
   * Keeps the views exactly as given, so the concrete subclass decides which inflated view becomes
   * each field.
   */
  public RecordButtonMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView redDot, RelativeLayout background, TextViewBeVNMedium duration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redDot = redDot;
    this.background = background;
    this.duration = duration;
  }

  @NonNull
  public static RecordButtonMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater, and
    // the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordButtonMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The implicit cast throws if R.layout.record_button_mini resolves to a binding class outside this
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.record_button_mini, root, attachToRoot, component);
  }
}
