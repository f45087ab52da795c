package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class ShimmerNativeFullBinding extends ViewDataBinding {

    public final TextViewBeVNRegular adText;

    /**
     * Stores the ad text view passed by a subclass from its mapped bindings. Nothing is bound here.
     */
    public ShimmerNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewBeVNRegular adText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adText = adText;
    }
}
