package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class PopupPianoMenuBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final TextViewBeVNRegular recordText;
    public final TextViewBeVNRegular showNotesText;
    public final TextViewBeVNRegular vipText;

    public PopupPianoMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, TextViewBeVNRegular recordText, TextViewBeVNRegular showNotesText, TextViewBeVNRegular vipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recordText = recordText;
        this.showNotesText = showNotesText;
        this.vipText = vipText;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil.
     */
    public static PopupPianoMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupPianoMenuBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself. The implicit cast holds only while popup_piano_menu yields a binding of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_piano_menu, null, false, bindingComponent);
    }
}
