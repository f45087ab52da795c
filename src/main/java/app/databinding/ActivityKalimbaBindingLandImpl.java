/*
 * Connects the kalimba screen's landscape layout to the fields of ActivityKalimbaBinding, using
 * the same fourteen ids and slots as the portrait binding. The short constructor has mapBindings
 * fill a 15-slot array using sViewsWithIds. The long constructor casts the slots into the base
 * constructor, keeps the root in mboundView0, attaches itself and schedules a first pass. Later
 * calls only set, test or clear mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;

public class ActivityKalimbaBindingLandImpl extends ActivityKalimbaBinding {

    /**
     * This is null because the layout includes no other layouts, so no nested bindings exist.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow this put order, not key order: d1 is slot 3 and c1 is slot 7. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_activity_kalimba__topContainer, 1);
        sViewsWithIds.put(R.id.imb_activity_kalimba__back, 2);
        sViewsWithIds.put(R.id.imv_activity_kalimba__d1, 3);
        sViewsWithIds.put(R.id.imv_activity_kalimba__b7, 4);
        sViewsWithIds.put(R.id.imv_activity_kalimba__g5, 5);
        sViewsWithIds.put(R.id.imv_activity_kalimba__e3, 6);
        sViewsWithIds.put(R.id.imv_activity_kalimba__c1, 7);
        sViewsWithIds.put(R.id.imv_activity_kalimba__d2, 8);
        sViewsWithIds.put(R.id.imv_activity_kalimba__f4, 9);
        sViewsWithIds.put(R.id.imv_activity_kalimba__a6, 10);
        sViewsWithIds.put(R.id.imv_activity_kalimba__c1Low, 11);
        sViewsWithIds.put(R.id.imv_activity_kalimba__e3Low, 12);
        sViewsWithIds.put(R.id.lnl_activity_kalimba__bannerAdContainer, 13);
        sViewsWithIds.put(R.id.activity_kalimba__nativeAdContainer, 14);
    }

    /**
     * Holds the root view from slot 0, which is not among the base constructor's views.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Every bit is set at first. The constructor's invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityKalimbaBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root plus the fourteen IDs above. The count must cover the
        // highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityKalimbaBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, so slot numbers jump. adContainer is slot
        // 14, keyA6Image is slot 10 and keyB7Image is slot 4. All ten key views are ImageViews, so
        // a wrong slot compiles and swaps keys.
        super(bindingComponent, root, 0
            , (AdmobNativeFullScreenView) bindings[14]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            );
        // Slot 0 holds the root, so a top view of another type fails this cast.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first pass sees a complete binding.
        invalidateAll();
    }

    /**
     * Writes the single flag bit under the lock, then schedules a pass outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This is true from construction until executeBindings stores 0, and again after each later
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables. Every id is reported as accepted, and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The local field count is 0, so no field change is ever observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, because no expressions exist.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
