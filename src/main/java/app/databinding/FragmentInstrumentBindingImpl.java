/*
 * Builds the instrument binding from an inflated view tree. mapBindings walks the tree once and
 * fills a six-slot array: the root goes in slot 0 and each view whose id appears in viewIdMap goes
 * in its mapped slot. The second constructor casts those slots into the superclass fields.
 * Construction ends in invalidateAll, which sets one dirty bit and requests a rebind. When the
 * rebind runs, executeBindings only clears the flag, because no view reads a variable. Every read
 * and write of mDirtyFlags holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Binds the instrument picker: a back button and four instrument rows. No view takes data, so
 * binding only clears the dirty flag.
 */
public class FragmentInstrumentBindingImpl extends FragmentInstrumentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null and matches views by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imb_fragment_instrument__back, 1);
        viewIdMap.put(R.id.lnl_fragment_instrument__drum, 2);
        viewIdMap.put(R.id.lnl_fragment_instrument__saxophone, 3);
        viewIdMap.put(R.id.lnl_fragment_instrument__guitar, 4);
        viewIdMap.put(R.id.lnl_fragment_instrument__kalimba, 5);
    }
    // views
    public final LinearLayout root;

    public FragmentInstrumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the root in slot 0 plus the five ids in viewIdMap. Raise it whenever an id is
        // added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    public FragmentInstrumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the slot order, so slots 4 and
        // 5 are passed before slot 3.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root carrying this
        // binding in place of its layout marker.
        this.root.setTag(null);
        setRootTag(root);
        // This comes after the field initializer, so mDirtyFlags ends as 0x1 with one rebind
        // requested.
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
        // The superclass was given a local field count of 0, so nothing is observed, and a field
        // change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
