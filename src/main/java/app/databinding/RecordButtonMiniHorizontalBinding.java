/*
 * Binds a layout of a red-dot image, a relative-layout background and a duration text view, and
 * adds static factories that inflate that layout. Both inflate overloads lead to one
 * inflateInternal call with a fixed layout resource, so callers never name the layout themselves.
 * The constructor only stores the three views after the base class receives the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;

public abstract class RecordButtonMiniHorizontalBinding extends ViewDataBinding {

    public final ImageView redDot;

    public final RelativeLayout background;

    public final TextViewBeVNMedium duration;

    public RecordButtonMiniHorizontalBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView redDot, RelativeLayout background, TextViewBeVNMedium duration) {
        super(bindingComponent, root, localFieldCount);
        this.redDot = redDot;
        this.background = background;
        this.duration = duration;
    }

    /**
     * Shorter overload that fills in DataBindingUtil's default binding component and then takes
     * the same path as the four-argument form.
     */
    public static RecordButtonMiniHorizontalBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecordButtonMiniHorizontalBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the fixed layout into root and returns it as this binding type; attachToRoot
        // decides whether the new view is also added to root, while root still supplies layout
        // parameters either way.
        return ViewDataBinding.<RecordButtonMiniHorizontalBinding>inflateInternal(inflater, R.layout.record_button_mini_horizontal, root, attachToRoot, bindingComponent);
    }
}
