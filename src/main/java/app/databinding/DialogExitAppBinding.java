package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

public abstract class DialogExitAppBinding extends ViewDataBinding {

    public final ButtonBeVNMedium leftButton;
    public final ButtonBeVNMedium rightButton;

    /**
     * Both buttons share a type, so a subclass that swaps the arguments still compiles but
     * exchanges left and right.
     */
    public DialogExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonBeVNMedium leftButton, ButtonBeVNMedium rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
