/*
 * Connects the guitar screen's landscape layout to the fields of ActivityGuitarBinding. The short
 * constructor has mapBindings walk the inflated tree and fill a 34-slot array, using viewIdMap to
 * place each view that has an id. The long constructor casts those slots into the base
 * constructor, keeps the root and schedules a first pass. After that, invalidateAll,
 * hasPendingBindings and executeBindings only set, test or clear dirtyFlags under the instance
 * lock.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Holds the layout's views under fixed slots. It binds no variables, so binding only clears the
 * dirty flags.
 */
public class ActivityGuitarBindingLandImpl extends ActivityGuitarBinding  {

    /**
     * This is null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 33. A new id needs the next free slot and a larger count in the first
     * constructor.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * Holds the view from slot 0, which the base constructor never receives.
     */
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 0x1 before
     * construction ends.
     */
    public long dirtyFlags = -1;

    static {
        // Keys are resource ids and values are slots. mapBindings stores each view whose id it
        // finds here at that slot of the array.
        viewIdMap.put(R.id.imb_activity_guitar__back, 1);
        viewIdMap.put(R.id.imb_activity_guitar__addSong, 2);
        viewIdMap.put(R.id.imb_activity_guitar__play, 3);
        viewIdMap.put(R.id.txv_activity_guitar__play, 4);
        viewIdMap.put(R.id.imb_activity_guitar__record, 5);
        // Slots 6 to 16 must match the casts below: slot 6 is cast to ConstraintLayout, slots 7
        // and 12 to RelativeLayout, and the other slots to ImageView.
        viewIdMap.put(R.id.ctl_activity_guitar__chordContainer, 6);
        viewIdMap.put(R.id.rll_activity_guitar__chord1, 7);
        viewIdMap.put(R.id.imv_activity_guitar__am, 8);
        viewIdMap.put(R.id.imv_activity_guitar__bm, 9);
        viewIdMap.put(R.id.imv_activity_guitar__dm, 10);
        viewIdMap.put(R.id.imv_activity_guitar__em, 11);
        viewIdMap.put(R.id.rll_activity_guitar__chord2, 12);
        viewIdMap.put(R.id.imv_activity_guitar__c, 13);
        viewIdMap.put(R.id.imv_activity_guitar__e, 14);
        viewIdMap.put(R.id.imv_activity_guitar__f, 15);
        viewIdMap.put(R.id.imv_activity_guitar__g, 16);
        // Slot 17 is cast to ImageView and passed after the buttons but before the chord images.
        viewIdMap.put(R.id.img_bg, 17);
        viewIdMap.put(R.id.lnl_activity_guitar__stringContainer, 18);
        // String rows and images alternate. Each RelativeLayout row takes an odd slot from 19 to
        // 29, and its ImageView takes the even slot after it, from 20 to 30.
        viewIdMap.put(R.id.rll_activity_guitar__string1, 19);
        viewIdMap.put(R.id.imv_activity_guitar__string1, 20);
        viewIdMap.put(R.id.rll_activity_guitar__string2, 21);
        viewIdMap.put(R.id.imv_activity_guitar__string2, 22);
        viewIdMap.put(R.id.rll_activity_guitar__string3, 23);
        viewIdMap.put(R.id.imv_activity_guitar__string3, 24);
        viewIdMap.put(R.id.rll_activity_guitar__string4, 25);
        viewIdMap.put(R.id.imv_activity_guitar__string4, 26);
        viewIdMap.put(R.id.rll_activity_guitar__string5, 27);
        viewIdMap.put(R.id.imv_activity_guitar__string5, 28);
        viewIdMap.put(R.id.rll_activity_guitar__string6, 29);
        viewIdMap.put(R.id.imv_activity_guitar__string6, 30);
        // The last three ids take slots 31 to 33. Slot 33 is the highest, which sets the array
        // size of 34 used below.
        viewIdMap.put(R.id.lnl_activity_guitar__bannerAdContainer, 31);
        viewIdMap.put(R.id.frl_activity_guitar__fragmentChooseMusicContainer, 32);
        viewIdMap.put(R.id.activity_guitar__nativeAdContainer, 33);
    }


    public ActivityGuitarBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 34 is the highest slot, 33, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIdMap));
    }

    /**
     * Takes an array already filled by mapBindings. Each named slot must hold a view of the cast
     * type or null, since a cast lets null through.
     */
    public ActivityGuitarBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, so bindings[33]
        // comes first. A cast throws ClassCastException if the view under that id has another
        // type. 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[32]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[3]
                , (com.melbeto.piano.learnpiano.ui.custom.RecordButtonMiniHorizontal) bindings[5]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[29]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[4]
        );
        // Slot 0 always holds the root, so the layout's top view must be a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once the views are mapped. setRootTag then ties the binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single flag bit used here, then schedules a pass. requestRebind runs only after the
     * lock is released.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags takes this lock.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    /**
     * Storing 0 under the same lock as invalidateAll means a flag set on another thread is either
     * cleared here or seen on the next check.
     */
    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
