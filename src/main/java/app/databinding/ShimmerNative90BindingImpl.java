package app.databinding;

import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public class ShimmerNative90BindingImpl extends ShimmerNative90Binding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public ShimmerNative90BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Size 4 fits the root at index 0 and the two cards and the ad text at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ShimmerNative90BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The cards go in index order 1 then 2, followed by the text at index 3, matching the base
        // constructor's parameters.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty (flag 1) and schedules a rebind. hasPendingBindings stays true
        // until executeBindings clears it.
        invalidateAll();
    }

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.cardView, 1);
        viewsWithIds.put(R.id.cardView2, 2);
        viewsWithIds.put(R.id.txv_ad_text, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
