/*
 * Binding that maps only the root of the banner ad container layout. The short constructor asks
 * mapBindings for a one-slot array, and the long one casts slot 0, tags the root and calls
 * invalidateAll. dirtyFlags starts at -1 (all bits set), becomes 1 after invalidateAll, and drops
 * to 0 once executeBindings runs, which is all a rebind does.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the banner ad container layout, whose only mapped view is its root RelativeLayout.
 */
public class BannerAdContainerLayoutBindingImpl extends PlainBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No ids are mapped, so mapBindings gets a null map and a count of 1 for the root alone.
     */
    public static final android.util.SparseIntArray viewIdMap = null;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Nonzero from the start, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1;


    public BannerAdContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    public BannerAdContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass gets no views, only the component, the root and a local field count of 0.
        super(bindingComponent, root, 0
        );
        // The root must be a RelativeLayout, or this cast throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used on the root before the root is tagged with this
        // binding.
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
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
