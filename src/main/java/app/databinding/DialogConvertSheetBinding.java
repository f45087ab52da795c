package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.EditTextBeVNRegular;

/**
 * Base class for the convert-sheet dialog: its clear and convert buttons and its input. The views
 * are given in constructor order and never reassigned.
 */
public abstract class DialogConvertSheetBinding extends ViewDataBinding {

    @NonNull
    public final ButtonBeVNMedium clearButton;
    @NonNull
    public final ButtonBeVNMedium convertButton;
    @NonNull
    public final EditTextBeVNRegular inputText;

    public DialogConvertSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBeVNMedium clearButton
        , ButtonBeVNMedium convertButton
        , EditTextBeVNRegular inputText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.convertButton = convertButton;
        this.inputText = inputText;
    }

}
