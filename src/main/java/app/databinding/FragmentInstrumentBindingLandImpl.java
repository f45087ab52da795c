/*
 * Gives a second concrete binding for the instrument screen with the same slot map, casts and
 * dirty-flag logic as the other implementation. A view tree is walked once by mapBindings into six
 * slots, and the slots are cast into the superclass's back button and four rows. Construction
 * finishes by marking one dirty bit and requesting a rebind. The later executeBindings call only
 * resets the flag to 0. Both flag writes and the pending check lock on the instance, so they see
 * one consistent value.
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
 * Binding for the instrument picker using the same five ids as FragmentInstrumentBindingImpl. Nothing
 * is bound from data.
 */
public class FragmentInstrumentBindingLandImpl extends FragmentInstrumentBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are layout view ids and values are slot indexes in the array that mapBindings returns.
     * Two ids mapped to one slot would leave one of the views unbound.
     */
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

    public FragmentInstrumentBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and slots 1 to 5 for the mapped ids. Adding an id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    public FragmentInstrumentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor order puts guitar (4) and kalimba (5) before saxophone (3),
        // so the slot order is not followed.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        // The root is cast to LinearLayout. A layout with a different root type would throw
        // ClassCastException here, before the binding is tagged onto the root.
        this.root.setTag(null);
        setRootTag(root);
        // The initializer has already run at this point, so the start value of all ones is
        // overwritten by 0x1 and a rebind is queued.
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
        // No observable fields are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so resetting the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
