package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;

/**
 * Base binding holding a single TextViewBeVNMedium passed in by a subclass.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {

    public final TextViewBeVNMedium mediumText;

    public DialogLoadingBinding(Object obj, View root, int localFieldCount, TextViewBeVNMedium mediumText) {
        super(obj, root, localFieldCount);
        this.mediumText = mediumText;
    }
}
