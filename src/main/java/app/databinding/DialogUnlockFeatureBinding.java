/*
 * Abstract base that stores a ButtonBeVNMedium, an ImageButton, a View and a TextViewBeVNMedium
 * passed in by a subclass. The component, root and observed-field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogUnlockFeatureBinding extends ViewDataBinding {

    public final com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium vipButton;
    public final android.widget.ImageButton closeButton;
    /**
     * Typed only as View, so any caller needing more than View methods must cast it.
     */
    public final android.view.View imageView;
    public final com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium titleText;

    /**
     * Subclasses pass the views in parameter order. imageView is typed as a plain View.
     */
    public DialogUnlockFeatureBinding(Object bindingComponent, View root, int localFieldCount
        , com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium vipButton
        , android.widget.ImageButton closeButton
        , android.view.View imageView
        , com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.vipButton = vipButton;
        this.closeButton = closeButton;
        this.imageView = imageView;
        // All four fields are stored as given, with no null check.
        this.titleText = titleText;
    }
}
