package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds one overlay ImageView, stored by the constructor without a null check.
 */
public abstract class ThemePreviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imvOverlay;

    public ThemePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imvOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvOverlay = imvOverlay;
    }

}
