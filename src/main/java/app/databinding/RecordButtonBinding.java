/*
 * Declares the record button's binding, which holds the red dot ImageView and the TextViewBeVNBold
 * duration. Its static inflate methods inflate R.layout.record_button. The three-argument inflate
 * supplies the default DataBindingComponent and defers to the four-argument one, which delegates
 * to ViewDataBinding.inflateInternal. That call builds the concrete subclass, such as
 * RecordButtonBindingImpl, whose constructor fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold;

public abstract class RecordButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextViewBeVNBold duration;

  /**
   * Stores the views exactly as the subclass passes them; the layout's id mapping lives in the
   * subclass, not here.
   */
  public RecordButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView redDot, TextViewBeVNBold duration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redDot = redDot;
    this.duration = duration;
  }

  @NonNull
  public static RecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil.getDefaultComponent, which is null unless the app
    // has installed a default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The implicit cast holds only while R.layout.record_button maps to a RecordButtonBinding subclass.
    // attachToRoot behaves as it does for LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.record_button, root, attachToRoot, component);
  }
}
