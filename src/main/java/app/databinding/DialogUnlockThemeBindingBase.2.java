package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View fields that have an ID in the layout file.
 */
@SuppressWarnings("unused")
public abstract class DialogUnlockThemeBindingBase extends ViewDataBinding {

    @NonNull
    public final com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium vipButton;

    @NonNull
    public final com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium watchAdButton;

    @NonNull
    public final android.widget.ImageButton closeButton;

    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View imageView;

    /**
     * vipButton and watchAdButton share a type, so swapping their arguments still compiles and
     * crosses the two buttons.
     */
    protected DialogUnlockThemeBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium vipButton,
            com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium watchAdButton,
            android.widget.ImageButton closeButton, View imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipButton = vipButton;
        this.watchAdButton = watchAdButton;
        this.closeButton = closeButton;
        this.imageView = imageView;
    }

}
