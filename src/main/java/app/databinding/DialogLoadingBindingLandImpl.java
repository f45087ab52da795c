/*
 * Gives a layout with a LinearLayout root and a single text view a binding object that holds the
 * views but binds no data. Construction maps the views into two slots, passes the text view up and
 * keeps the root. After that, mDirtyFlags is guarded by this object's lock. invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;

/**
 * Binds the same single text id as DialogLoadingBindingImpl, under the same superclass, and keeps its
 * LinearLayout root separately.
 */
public class DialogLoadingBindingLandImpl extends DialogLoadingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 is the root, so the text view takes 1 and mapBindings is sized 2.
        sViewsWithIds.put(R.id.txv_dialog_loading__text, 1);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogLoadingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogLoadingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewBeVNMedium) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the views are set, so the first rebind sees them. It leaves the flag at 1
        // until executeBindings.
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
        // The value is ignored, and true comes back for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so always false.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
