package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Base class holding a single ad text view, which the subclass takes from its bindings array.
 */
public abstract class ShimmerNative200Binding extends ViewDataBinding {

    @NonNull
    public final TextViewBeVNRegular adText;

    public ShimmerNative200Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewBeVNRegular adText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adText = adText;
    }

}
