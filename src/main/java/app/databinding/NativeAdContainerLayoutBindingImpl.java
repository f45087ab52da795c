/*
 * Concrete binding for the native ad container layout. Construction runs mapBindings over the
 * inflated tree into a three-slot array. It then passes slots 2 and 1 to the base fields and keeps
 * slot 0 as the outer view. There are no variables or expressions: a single dirty flag, guarded by
 * this object's lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.config.ad.preload.ShimmerGroupView;

public class NativeAdContainerLayoutBindingImpl extends NativeAdContainerLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The shimmer view takes slot 1 and the root layout takes slot 2. This is the reverse of
        // the base constructor's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ad__shimmer, 1);
        sViewsWithIds.put(R.id.lnl_native_ad__root, 2);
    }

    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * The initial -1 is nonzero, so hasPendingBindings is true from the start. The constructor
     * then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public NativeAdContainerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the outer RelativeLayout at 0 plus the two IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NativeAdContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is slot 2, not the outer view. The outer view in slot 0 is kept separately as
        // mboundView0.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ShimmerGroupView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears slot 0's tag after mapping has read it. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value or marking anything dirty.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed above is 0), so no change is ever
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
