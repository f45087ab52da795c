/*
 * Connects the kalimba screen's portrait layout to the fields of ActivityKalimbaBinding.
 * mapBindings fills a 15-slot array from the tree using viewIdMap. The long constructor casts the
 * slots into the base constructor in its parameter order, keeps the root, attaches itself to it
 * and schedules a first pass. The other methods only set, test or clear dirtyFlags under the
 * instance lock.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Binds the key images, back button, containers and ad views. No variables are bound.
 */
public class ActivityKalimbaBindingImpl extends ActivityKalimbaBinding  {

    /**
     * This is null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 14 hold the ids and slot 0 holds the root, so the bindings array has 15 slots.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * Holds the view from slot 0. The base class receives only slots 1 to 14.
     */
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Every bit is set at first. The constructor's invalidateAll stores 0x1, and executeBindings
     * later stores 0.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 1 is the top container and slot 2 the back button. The ten key images take slots 3
        // to 12 in this put order, not in name order.
        viewIdMap.put(R.id.rll_activity_kalimba__topContainer, 1);
        viewIdMap.put(R.id.imb_activity_kalimba__back, 2);
        viewIdMap.put(R.id.imv_activity_kalimba__d1, 3);
        viewIdMap.put(R.id.imv_activity_kalimba__b7, 4);
        viewIdMap.put(R.id.imv_activity_kalimba__g5, 5);
        viewIdMap.put(R.id.imv_activity_kalimba__e3, 6);
        viewIdMap.put(R.id.imv_activity_kalimba__c1, 7);
        viewIdMap.put(R.id.imv_activity_kalimba__d2, 8);
        viewIdMap.put(R.id.imv_activity_kalimba__f4, 9);
        viewIdMap.put(R.id.imv_activity_kalimba__a6, 10);
        viewIdMap.put(R.id.imv_activity_kalimba__c1Low, 11);
        viewIdMap.put(R.id.imv_activity_kalimba__e3Low, 12);
        // The two ad containers take slots 13 and 14. Slot 14 is the highest.
        viewIdMap.put(R.id.lnl_activity_kalimba__bannerAdContainer, 13);
        viewIdMap.put(R.id.activity_kalimba__nativeAdContainer, 14);
    }


    /**
     * The count passed to mapBindings must cover the highest slot in viewIdMap.
     */
    public ActivityKalimbaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    public ActivityKalimbaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are listed in the base's parameter order, not slot order. For example, a6 sits in
        // slot 10, so bindings[10] goes to keyA6Image as the third view. The ten key slots share
        // the ImageView type, so a swapped index still compiles and binds the wrong key.
        super(bindingComponent, root, 0
                , (com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView) bindings[14]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // Slot 0 always holds the root, so a top view of any other type fails this cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests the first rebind before the constructor returns.
        invalidateAll();
    }

    /**
     * Writes the single flag bit under the lock, then schedules a pass after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This is true from construction until executeBindings stores 0, and again after each later
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The local field count is 0, so no change is ever observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, because there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
