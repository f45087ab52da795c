/*
 * A second record-popup binding under PopupRecordMoreBinding, with the same three-slot layout.
 * Slot 0 is the LinearLayout root kept in rootLayout, and slots 1 and 2 are share and delete. It
 * has no variables or bound expressions, and a single long flag, read and written only under this
 * object's lock, tracks whether a rebind is pending. The field initializer sets the flag to all
 * ones after super() returns, the constructor narrows it to 1 through invalidateAll, and
 * executeBindings drops it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Binds the same share and delete ids as PopupRecordMoreBindingImpl, under the same superclass, and
 * adds the LinearLayout root.
 */
public class PopupRecordMoreBindingLandImpl extends PopupRecordMoreBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 belongs to the root, so share and delete take 1 and 2 and mapBindings is sized
        // 3.
        sViewsWithIds.put(R.id.txv_popup_record_more__share, 1);
        sViewsWithIds.put(R.id.txv_popup_record_more__delete, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PopupRecordMoreBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopupRecordMoreBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects delete first (index 2), then share (index 1). Both are the same
        // type, so swapping them would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (TextViewBeVNRegular) bindings[2]
            , (TextViewBeVNRegular) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view before setRootTag attaches this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag becomes 1 and a rebind is requested, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings, which for this layout only clears the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once this is 0, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
