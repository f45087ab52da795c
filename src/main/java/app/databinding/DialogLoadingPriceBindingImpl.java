/*
 * Binds a four-view dialog layout: slot 0 holds the root LinearLayout, and slots 1 to 3 hold a
 * progress bar, a container and a button, which mapBindings finds by id. The layout has no binding
 * expressions, so the dirty flag only tracks whether the rebind requested at construction is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public class DialogLoadingPriceBindingImpl extends DialogLoadingPriceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slots must match the constructor's cast indices; for example, the ProgressBar is
        // read from bindings[1] yet passed as the parent's last view argument.
        sViewsWithIds.put(R.id.prb_dialog_loading_price__progress, 1);
        sViewsWithIds.put(R.id.lnl_dialog_loading_price__errorContainer, 2);
        sViewsWithIds.put(R.id.btn_dialog_loading_price__ok, 3);
    }
    /**
     * Starting at -1L makes the binding report pending work until its first executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public DialogLoadingPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root in slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogLoadingPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // The root is a LinearLayout here; its cast must follow the layout's root element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
