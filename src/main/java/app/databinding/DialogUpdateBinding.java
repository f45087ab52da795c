/*
 * Declares the update dialog's view holders: later and update buttons, a close button, an image, a
 * content container, loading text, version name and what's-new text. A subclass finds each view
 * and passes it to the constructor. The constructor hands the binding component, root and local
 * field count to ViewDataBinding and stores the views in final fields. It binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class DialogUpdateBinding extends ViewDataBinding {

    @NonNull
    public final ButtonBeVNMedium laterButton;

    @NonNull
    public final ButtonBeVNMedium updateButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView imageView;

    /**
     * DialogUpdateBindingImpl fills this from the lnl_dialog__contentContainer id in slot 1.
     */
    @NonNull
    public final LinearLayout contentContainer;

    /**
     * DialogUpdateBindingImpl fills this from the txv_dialog_loading__text id in slot 4.
     */
    @NonNull
    public final TextViewBeVNBold loadingText;

    @NonNull
    public final TextViewBeVNMedium versionNameText;

    @NonNull
    public final TextViewBeVNRegular whatsNewText;

    /**
     * Subclasses must pass views in this parameter order; the field declaration order has no
     * effect. laterButton and updateButton share a type, so swapping them compiles and crosses the
     * two actions.
     */
    public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ButtonBeVNMedium laterButton, ButtonBeVNMedium updateButton,
                                      ImageButton closeButton, ImageView imageView,
                                      LinearLayout contentContainer, TextViewBeVNBold loadingText,
                                      TextViewBeVNMedium versionNameText,
                                      TextViewBeVNRegular whatsNewText) {
        // Runs before any field is set; DialogUpdateBindingImpl passes 0 local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.laterButton = laterButton;
        this.updateButton = updateButton;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.contentContainer = contentContainer;
        this.loadingText = loadingText;
        this.versionNameText = versionNameText;
        this.whatsNewText = whatsNewText;
    }

}
