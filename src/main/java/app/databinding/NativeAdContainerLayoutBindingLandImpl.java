/*
 * A second concrete binding for the native ad container base class, built the same way as
 * NativeAdContainerLayoutBindingImpl. mapBindings fills three slots: slot 2 becomes rootLayout,
 * slot 1 becomes shimmerView and slot 0 is kept as mboundView0. No variables or expressions exist,
 * so the only state is a dirty flag held under the object's lock. The constructor sets it through
 * invalidateAll and executeBindings clears it.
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

public class NativeAdContainerLayoutBindingLandImpl extends NativeAdContainerLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Uses the same IDs and slots as NativeAdContainerLayoutBindingImpl: the shimmer at 1 and the root layout at
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ad__shimmer, 1);
        sViewsWithIds.put(R.id.lnl_native_ad__root, 2);
    }

    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Begins at -1 so a binding is pending from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    public NativeAdContainerLayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots, and the outer RelativeLayout occupies slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NativeAdContainerLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is rootLayout then shimmerView, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ShimmerGroupView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the tag that mapBindings read from the outer view before setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, which will only clear the flag again.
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

    /**
     * Zero observed fields were registered, so there is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
