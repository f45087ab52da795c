package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

/**
 * Wraps one bold button. The field is set once in the constructor and never changes.
 */
public abstract class SingleButtonBinding extends ViewDataBinding {
    public final ButtonBeVNBold button;

    public SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonBeVNBold button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
