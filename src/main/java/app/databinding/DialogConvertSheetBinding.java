package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.EditTextBeVNRegular;

/**
 * Base class for an input dialog with two ButtonBeVNMedium and one EditTextBeVNRegular. The views
 * are given in constructor order and never reassigned.
 */
public abstract class DialogConvertSheetBinding extends ViewDataBinding {

    @NonNull
    public final ButtonBeVNMedium leftButton;
    @NonNull
    public final ButtonBeVNMedium rightButton;
    @NonNull
    public final EditTextBeVNRegular inputText;

    public DialogConvertSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBeVNMedium leftButton
        , ButtonBeVNMedium rightButton
        , EditTextBeVNRegular inputText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.inputText = inputText;
    }

}
