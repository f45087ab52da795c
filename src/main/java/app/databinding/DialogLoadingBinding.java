/*
 * Abstract base that keeps the text view a subclass passes in and forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;

/**
 * Base binding holding the loading dialog's text, passed in by a subclass.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {

    public final TextViewBeVNMedium loadingText;

    public DialogLoadingBinding(Object obj, View root, int localFieldCount, TextViewBeVNMedium loadingText) {
        super(obj, root, localFieldCount);
        // Stored as given, with no null check.
        this.loadingText = loadingText;
    }
}
