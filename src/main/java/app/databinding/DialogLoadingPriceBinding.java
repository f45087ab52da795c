/*
 * Abstract base that keeps an OK button, an error container and a progress bar passed in by a
 * subclass. The component, root and observed-field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

/**
 * Holds the price loading dialog's OK button, error container and progress bar. The constructor assigns them
 * without checking for null.
 */
public abstract class DialogLoadingPriceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ButtonBeVNMedium okButton;
    @NonNull
    public final LinearLayout errorContainer;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Subclasses must pass the three views in this order. Each has a different type, so a wrong
     * order fails to compile.
     */
    public DialogLoadingPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBeVNMedium okButton
        , LinearLayout errorContainer
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
    }

}
