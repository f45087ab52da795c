package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

/**
 * Holds a loading view's button, content container and progress bar. The constructor assigns them
 * without checking for null.
 */
public abstract class DialogLoadingPriceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ButtonBeVNMedium btnBaseLoadingProgress;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ProgressBar prgBaseLoadingProgress;

    public DialogLoadingPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBeVNMedium btnBaseLoadingProgress
        , LinearLayout llContent
        , ProgressBar prgBaseLoadingProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBaseLoadingProgress = btnBaseLoadingProgress;
        this.llContent = llContent;
        this.prgBaseLoadingProgress = prgBaseLoadingProgress;
    }

}
