/*
 * Abstract base that keeps the progress bar a subclass finds in its layout. The component, root
 * and observed-field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View fields that have an ID in the layout file.
 */
@SuppressWarnings("unused")
public abstract class DialogDownloadBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    /**
     * progressBar is the only view held. Subclasses pass it by position after the observed-field
     * count.
     */
    public DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as given, with no null check despite the @NonNull on the field.
        this.progressBar = progressBar;
    }

}
