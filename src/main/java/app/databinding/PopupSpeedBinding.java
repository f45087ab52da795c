/*
 * Abstract binding for the speed popup that exposes its seek bar as a final field set by subclass
 * constructors. Both inflate overloads end in one call that inflates popup_speed unattached. The
 * one-argument form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Holds the speed popup's seek bar.
 */
public abstract class PopupSpeedBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatSeekBar speedSeekBar;

    /**
     * _localFieldCount is the number of observable slots reserved by the base class.
     * PopupSpeedBindingLandImpl passes 0.
     */
    public PopupSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatSeekBar speedSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speedSeekBar = speedSeekBar;
    }

    @NonNull
    public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // parent. The implicit cast holds only if popup_speed maps to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_speed, null, false, component);
    }

}
