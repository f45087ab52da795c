/*
 * Binding for the horizontal mini record button, built like the vertical one. mapBindings fills
 * four slots, and slots 2, 1 and 3 go to the base constructor as red dot, background and duration
 * text. Slot 0 is kept as root. No variables exist, so the long flag is the only state:
 * invalidateAll sets it to 1 along with a rebind request, and executeBindings resets it to 0.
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
 * Concrete binding for the horizontal mini record button. It uses the same three ids as
 * RecordButtonMiniBindingImpl.
 */
public class RecordButtonMiniHorizontalBindingImpl extends RecordButtonMiniHorizontalBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.rll_record_button__background, 1);
        viewIdMap.put(R.id.imv_record_button__redDot, 2);
        viewIdMap.put(R.id.txv_record_button__duration, 3);
    }
    // views
    public final RelativeLayout root;

    public RecordButtonMiniHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 and three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public RecordButtonMiniHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The red dot (slot 2) comes before the background (slot 1) to match the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextViewBeVNMedium) bindings[3]
            );
        this.root = (RelativeLayout) bindings[0];
        // Clears the slot 0 view's tag after mapBindings has read it.
        this.root.setTag(null);
        setRootTag(root);
        // The initializer has already set all ones, and this narrows the flag to 0x1 and queues a
        // rebind.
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
            // The flag is read under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is never handed one and returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
