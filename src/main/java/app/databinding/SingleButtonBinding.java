package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

/**
 * Wraps one bold button, also known as the retry button. The fields are set once in the
 * constructor and never change.
 */
public abstract class SingleButtonBinding extends ViewDataBinding {
    public final ButtonBeVNBold button;
    public final ButtonBeVNBold retryButton;

    public SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonBeVNBold button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.retryButton = button;
    }
}
