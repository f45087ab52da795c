/*
 * Concrete binding for the record popup with share and delete entries. mapBindings collects the
 * root and the two id'd views into three slots. The constructor passes slots 2 and 1 to the
 * superclass, keeps slot 0 as rootLayout, and ends by calling invalidateAll. mDirtyFlags is
 * declared at the end of the class, but its initializer runs before the constructor body, so the
 * write made by invalidateAll is not overwritten.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Binds the record popup's share and delete text views. The layout has no variables or observed
 * fields, so a rebind only clears the dirty flag.
 */
public class PopupRecordMoreBindingImpl extends PopupRecordMoreBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 is kept for the root, so these ids take 1 and 2 and mapBindings is sized 3.
        sViewsWithIds.put(R.id.txv_popup_record_more__share, 1);
        sViewsWithIds.put(R.id.txv_popup_record_more__delete, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PopupRecordMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopupRecordMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order: delete (index 2) is passed before
        // share (index 1).
        super(bindingComponent, root, 0
            , (TextViewBeVNRegular) bindings[2]
            , (TextViewBeVNRegular) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root before setRootTag stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones (-1, nonzero). This sets it to 1, which is still
                // nonzero, so a rebind stays pending until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for any id and keeps no value; nothing is marked dirty.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports here.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
