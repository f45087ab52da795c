/*
 * Base binding type whose only view field is set once through the constructor.
 * ShimmerBannerBindingImpl supplies that view from slot 1 of its mapped array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Holds the ad text of the shimmer banner placeholder.
 */
public abstract class ShimmerBannerBinding extends ViewDataBinding {

    public final TextViewBeVNRegular adText;

    public ShimmerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewBeVNRegular adText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adText = adText;
    }
}
