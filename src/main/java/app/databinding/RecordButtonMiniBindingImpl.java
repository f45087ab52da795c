/*
 * Wires the mini record button's inflated tree to typed fields. mapBindings returns a four-slot
 * array, and the three-argument constructor casts slots 2, 1 and 3 into the base fields and keeps
 * slot 0 in root. A mapped view of the wrong type therefore fails with ClassCastException at
 * construction. There are no variables, so state is limited to mDirtyFlags, which is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;

/**
 * Binding for the mini record button: background, red dot and duration text. No data is bound.
 */
public class RecordButtonMiniBindingImpl extends RecordButtonMiniBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.rll_record_button__background, 1);
        viewIdMap.put(R.id.imv_record_button__redDot, 2);
        viewIdMap.put(R.id.txv_record_button__duration, 3);
    }
    // views
    public final RelativeLayout root;

    public RecordButtonMiniBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public RecordButtonMiniBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The red dot (slot 2) goes first and the background (slot 1) second, following the
        // superclass parameters rather than the map order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextViewBeVNMedium) bindings[3]
            );
        this.root = (RelativeLayout) bindings[0];
        // Clears the tag on the slot 0 view that mapBindings has already read.
        this.root.setTag(null);
        setRootTag(root);
        // This comes after the field initializers, so the flag is set to 0x1 and a rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, after the flag has been set.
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
        // The superclass is given a field count of 0, so no observable exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; no view is changed by a bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
