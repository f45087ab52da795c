package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the single ad text view, which subclasses supply from their own slot map.
 */
public abstract class ShimmerNative250Binding extends ViewDataBinding {

    public final com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular adTextView;

    public ShimmerNative250Binding(Object bindingComponent, View root, int localFieldCount
        , com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular adTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.adTextView = adTextView;
    }
}
