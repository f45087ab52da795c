/*
 * Ties a layout's LinearLayout root and one text view to a binding object that binds no data. The
 * short constructor has mapBindings fill a 2-slot array from sViewsWithIds. The long one passes
 * slot 1 up and keeps slot 0. mDirtyFlags is the only changing state and is guarded by this
 * object's lock. invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it to
 * 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;

/**
 * Binds the loading dialog's single medium-weight text view. It has no variables and observes no
 * fields.
 */
public class DialogLoadingBindingImpl extends DialogLoadingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root takes index 0, so the only id takes 1 and mapBindings is sized 2.
        sViewsWithIds.put(R.id.txv_dialog_loading__text, 1);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewBeVNMedium) bindings[1]
            );
        // Index 0 is the LinearLayout root, held here because the superclass gets only the text
        // view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the binding starts with a pending rebind. hasPendingBindings stays true
        // until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is reported as set, though the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
