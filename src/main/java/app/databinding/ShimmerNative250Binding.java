package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the single ad text view, which subclasses supply from their own slot map.
 */
public abstract class ShimmerNative250Binding extends ViewDataBinding {

    public final com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular adText;

    public ShimmerNative250Binding(Object bindingComponent, View root, int localFieldCount
        , com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular adText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.adText = adText;
    }
}
