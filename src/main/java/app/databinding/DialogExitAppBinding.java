/*
 * Abstract base that stores a cancel button and an exit button handed in by a subclass. The
 * component, root and observed-field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

public abstract class DialogExitAppBinding extends ViewDataBinding {

    /**
     * Both buttons are assigned once in the constructor, with no null check.
     */
    public final ButtonBeVNMedium cancelButton;
    public final ButtonBeVNMedium exitButton;

    /**
     * Both buttons share a type, so a subclass that swaps the arguments still compiles but
     * exchanges cancel and exit.
     */
    public DialogExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonBeVNMedium cancelButton, ButtonBeVNMedium exitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
    }
}
