/*
 * Ties a layout's LinearLayout root and its one ButtonBeVNBold to a binding object that binds no
 * data. It extends DialogNoInternetBinding, which passes the button up. The short constructor has
 * mapBindings fill a 2-slot array from viewIdMap. The long one passes slot 1 up, keeps slot 0 and
 * queues a rebind. mDirtyFlags is read and written only under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

/**
 * Binding for a layout with one mapped view, the done button. Nothing is bound from data, so the
 * dirty flag only records whether a first bind is still pending.
 */
public class DialogPurchaseDoneBindingImpl extends DialogNoInternetBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.btn_dialog_purchase__done, 1);
    }
    // views
    public final LinearLayout root;

    public DialogPurchaseDoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 is the root in slot 0 plus the one id in viewIdMap. Keep it one above the largest
        // index in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    public DialogPurchaseDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ButtonBeVNBold) bindings[1]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, not the field.
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the all-ones start value is replaced by
        // 0x1 and a rebind is queued.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so always false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views here; clearing the flag is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
