/*
 * Concrete speed-popup binding. mapBindings fills a two-slot array with the root at 0 and the seek
 * bar at 1. The constructor passes slot 1 to PopupSpeedBinding, keeps slot 0 as mboundView0, then
 * marks the binding dirty. The only state is the dirty flag, which is always accessed under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Maps the layout the same way as PopupSpeedBindingImpl: one seek bar in slot 1 and the root in
 * slot 0.
 */
public class PopupSpeedBindingLandImpl extends PopupSpeedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skb_popup_speed__seek, 1);
    }
    /**
     * Starts nonzero so hasPendingBindings is true before the first executeBindings call.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public PopupSpeedBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PopupSpeedBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is no bound expression, so clearing the flag is all this does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returning inside the synchronized block means the flag is read under the same lock
            // its writers use.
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
        // The local field count is 0, so no observable is registered and this always returns
        // false.
        return false;
    }
}
