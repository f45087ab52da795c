/*
 * Keeps four views of an unlock dialog as final public fields that are set once by the constructor
 * after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogUnlockThemeBinding extends ViewDataBinding {

    public final android.widget.ImageButton closeButton;
    public final android.view.View imageView;
    public final com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium vipButton;
    public final com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium watchAdButton;

    /**
     * The parameter order here is vip, watch-ad, close, then image, not the order the fields are
     * declared in. Callers must follow this order. The image is typed as a plain View.
     */
    public DialogUnlockThemeBinding(Object bindingComponent, View root, int localFieldCount
        , com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium vipButton
        , com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium watchAdButton
        , android.widget.ImageButton closeButton
        , android.view.View imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.vipButton = vipButton;
        this.watchAdButton = watchAdButton;
        this.closeButton = closeButton;
        this.imageView = imageView;
    }
}
