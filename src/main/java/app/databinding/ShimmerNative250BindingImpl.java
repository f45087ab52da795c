package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Binds the ad label under a RelativeLayout root. Nothing else is bound.
 */
public class ShimmerNative250BindingImpl extends ShimmerNative250Binding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The one id in slot 1 plus the root make the 2 passed to mapBindings.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.txv_ad_text, 1);
    }


    public ShimmerNative250BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public ShimmerNative250BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[1]
        );
        // Slot 0 is the root, so the layout's top view must be a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all that executing does, and hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }
}
