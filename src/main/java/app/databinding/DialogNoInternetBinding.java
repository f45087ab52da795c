/*
 * Abstract binding that takes a ButtonBeVNBold from a subclass and hands it, along with the
 * component, root and field count, to SingleButtonBinding.
 */
package app.databinding;

import android.view.View;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

/**
 * Holds the one button of the no-internet and purchase-done dialogs.
 */
public abstract class DialogNoInternetBinding extends SingleButtonBinding {

    public DialogNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonBeVNBold retryButton) {
        super(_bindingComponent, _root, _localFieldCount, retryButton);
    }
}
