package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Binding with a RelativeLayout root and one text view, so it uses 2 slots: the root at 0 and
 * txv_ad_text at 1.
 */
public class ShimmerNative200BindingImpl extends ShimmerNative200Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    // batching
    public long dirtyFlags;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.txv_ad_text, 1);
    }

    public ShimmerNative200BindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public ShimmerNative200BindingImpl(@NonNull DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        super(component, root, 0
                , (TextViewBeVNRegular) bindings[1]
        );
        this.dirtyFlags = -1L;
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
         setRootTag(root);
        // rebind dirty flag
         invalidateAll();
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind() once the lock is released.
     */
    @Override
    public void invalidateAll() {
    synchronized(this) {
                this.dirtyFlags = 1;
        }
         requestRebind();
    }

    /**
     * No variables are handled, so this returns false for every argument.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
