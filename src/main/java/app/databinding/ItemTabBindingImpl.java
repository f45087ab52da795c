/*
 * Connects an inflated tab item view tree to typed fields. mapBindings walks the tree from the
 * root, placing the root at slot 0 and the views with the two mapped ids at slots 1 and 2. The
 * second constructor casts those slots into the icon, label and root fields. No data is bound, so
 * the dirty flag is the only state: the constructor and invalidateAll set it and ask for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. Every read and write of the flag
 * happens while holding this object's lock.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Binds the tab's icon and label. No variables are bound.
 */
public class ItemTabBindingImpl extends ItemTabBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The two ids in slots 1 and 2 plus the root make 3 slots.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1, which is nonzero, so a rebind counts as pending even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tabIcon, 1);
        viewIdMap.put(R.id.tab_text, 2);
    }


    public ItemTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public ItemTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[2]
        );
        // The item's root must be a LinearLayout, or this cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
