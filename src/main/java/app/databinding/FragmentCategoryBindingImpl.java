/*
 * Binds the category fragment layout: a RecyclerView in slot 1 under a RelativeLayout root in slot
 * 0. Construction maps two slots, passes the list to the base class, keeps the root as
 * categoryContainer, tags it and calls invalidateAll. dirtyFlags is the only state and only
 * records a pending rebind.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled in the static block further down. Static initializers run at class load, before any
     * constructor can read this map.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    public final RelativeLayout categoryContainer;
    /**
     * Starts at -1; invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Array size 2: the root RelativeLayout at index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The list comes from slot 1; a view at that id that is not a RecyclerView throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.categoryContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that data binding used to locate the root while mapping.
        this.categoryContainer.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. Until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rcv_fragment_category__list, 1);
    }

    /**
     * Sets the flag to 0 and writes no view.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Non-zero, including the starting -1, means a rebind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change is handled.
        return false;
    }

}
