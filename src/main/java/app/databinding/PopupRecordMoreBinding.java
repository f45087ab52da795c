/*
 * Abstract binding for the record popup's delete and share text views, with static factories that
 * inflate the popup_record_more layout without attaching it and return the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class PopupRecordMoreBinding extends ViewDataBinding {

    public final TextViewBeVNRegular deleteText;

    public final TextViewBeVNRegular shareText;

    public PopupRecordMoreBinding(Object obj, View root, int localFieldCount, TextViewBeVNRegular deleteText, TextViewBeVNRegular shareText) {
        super(obj, root, localFieldCount);
        this.deleteText = deleteText;
        this.shareText = shareText;
    }

    public static PopupRecordMoreBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupRecordMoreBinding inflate(LayoutInflater inflater, Object obj) {
        // With a null parent and attach set to false, the caller must place the returned binding's
        // root view in a window or parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_record_more, null, false, obj);
    }
}
