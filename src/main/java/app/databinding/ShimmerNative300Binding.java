package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * This class holds all View fields that have an ID in the layout file.
 */
@SuppressWarnings("unused")
public abstract class ShimmerNative300Binding extends ViewDataBinding {

    @NonNull
    public final TextViewBeVNRegular adText;

    public ShimmerNative300Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewBeVNRegular adText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adText = adText;
    }

}
