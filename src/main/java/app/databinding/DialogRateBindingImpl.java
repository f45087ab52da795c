/*
 * Ties a layout's LinearLayout root, five image buttons and one ButtonBeVNMedium to a binding
 * object that binds no data. mapBindings fills a 7-slot array from viewIdMap. The long constructor
 * passes six slots to DialogRateBinding in its parameter order, keeps slot 0 and queues the first
 * rebind through invalidateAll. mDirtyFlags is guarded by this object's lock. invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

/**
 * Binding for the rate dialog: five star buttons and a rate button. No data is bound.
 */
public class DialogRateBindingImpl extends DialogRateBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each slot number must stay below the size of 7 given to mapBindings, so adding a view
        // means raising that size too.
        viewIdMap.put(R.id.imb_dialog_rate__star1, 1);
        viewIdMap.put(R.id.imb_dialog_rate__star2, 2);
        viewIdMap.put(R.id.imb_dialog_rate__star3, 3);
        viewIdMap.put(R.id.imb_dialog_rate__star4, 4);
        viewIdMap.put(R.id.imb_dialog_rate__star5, 5);
        viewIdMap.put(R.id.btn_dialog_rate__rate, 6);
    }
    // views
    public final LinearLayout root;

    public DialogRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in slot 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    public DialogRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rate button sits in slot 6 but is passed first because the base constructor takes it
        // before the stars. Stars 1 to 5 match slots 1 to 5.
        super(bindingComponent, root, 0
            , (ButtonBeVNMedium) bindings[6]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, the View given to this object.
        setRootTag(root);
        // This runs after the initializer, so the flag becomes 0x1 and a rebind is queued.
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
        // With no observable fields, no change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
