/*
 * Binds the guitar layout: 33 views looked up by id plus a RelativeLayout root. mapBindings fills
 * a 34-slot array using VIEW_IDS. The array constructor casts each slot into the
 * ActivityGuitarBinding fields in that class's parameter order and keeps the root here. After
 * construction the binding tracks only a dirty flag, under its own lock. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;
import com.melbeto.piano.learnpiano.ui.custom.RecordButtonMiniHorizontal;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Binding for the guitar layout with a RelativeLayout root. onFieldChange() returns false for every argument.
 */
public class ActivityGuitarBindingImpl extends ActivityGuitarBinding{

    /**
     * Null: the layout has no include tags, so mapBindings resolves none.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Assigned at declaration and final, so it is never null; the static block fills it before any
     * instance exists.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The root from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    // batching
    public long dirtyFlags;

    static {
        INCLUDED_LAYOUTS = null;
        // Slots 1 to 33 each get one id and slot 0 is the root, hence the 34 passed below. A new
        // id needs a new slot, a larger count and a matching argument in the super call.
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imb_activity_guitar__back, 1);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imb_activity_guitar__addSong, 2);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imb_activity_guitar__play, 3);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.txv_activity_guitar__play, 4);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imb_activity_guitar__record, 5);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.ctl_activity_guitar__chordContainer, 6);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.rll_activity_guitar__chord1, 7);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__am, 8);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__bm, 9);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__dm, 10);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__em, 11);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.rll_activity_guitar__chord2, 12);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__c, 13);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__e, 14);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__f, 15);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__g, 16);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.img_bg, 17);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.lnl_activity_guitar__stringContainer, 18);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.rll_activity_guitar__string1, 19);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__string1, 20);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.rll_activity_guitar__string2, 21);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__string2, 22);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.rll_activity_guitar__string3, 23);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__string3, 24);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.rll_activity_guitar__string4, 25);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__string4, 26);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.rll_activity_guitar__string5, 27);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__string5, 28);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.rll_activity_guitar__string6, 29);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_activity_guitar__string6, 30);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.lnl_activity_guitar__bannerAdContainer, 31);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.frl_activity_guitar__fragmentChooseMusicContainer, 32);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.activity_guitar__nativeAdContainer, 33);
    }

    public ActivityGuitarBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the inflated tree from root and puts each view whose id is in VIEW_IDS
        // at its slot. The count must be at least the highest slot plus one, or a slot falls
        // outside the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 34, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    /**
     * The array must come from mapBindings with VIEW_IDS. If an id is missing from the layout its
     * slot stays null, and the cast passes null through, since casting null always succeeds. So
     * the base class receives a null field rather than this constructor failing.
     */
    public ActivityGuitarBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        // Arguments follow the id names alphabetically, not slot order: am (8), bm (9), c (13), dm
        // (10) and so on. The eight chord images and six string images are all ImageView, and the
        // string rows are all RelativeLayout, so a misplaced index compiles and binds the wrong
        // view.
        super(component, root, 0
                , (AdmobNativeFullScreenView) bindings[33]
                , (ConstraintLayout) bindings[6]
                , (FrameLayout) bindings[32]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[3]
                , (RecordButtonMiniHorizontal) bindings[5]
                , (ImageView) bindings[17]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[14]
                , (ImageView) bindings[11]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[20]
                , (ImageView) bindings[22]
                , (ImageView) bindings[24]
                , (ImageView) bindings[26]
                , (ImageView) bindings[28]
                , (ImageView) bindings[30]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[29]
                , (TextViewBeVNRegular) bindings[4]
        );
        // This value lasts only until invalidateAll() below sets the flag to 1.
        this.dirtyFlags = -1L;
        // Slot 0 is the root; a root of another type throws ClassCastException. Next, setTag(null)
        // clears its plain tag, and setRootTag stores this binding on root.
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
         setRootTag(root);
        // rebind dirty flag
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // No expressions are evaluated, so a rebind leaves every view unchanged and only
                // marks the binding clean.
                this.dirtyFlags = 0;
        }
    }

    /**
     * The flag is read under the same lock that executeBindings() and invalidateAll() write it under. This matters because
     * an unsynchronised read of a non-volatile long may see a torn 64-bit value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // Non-zero includes -1L, so the binding reports pending work any time before the
                // first executeBindings.
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty under the lock. requestRebind() runs only after the monitor is released.
     */
    @Override
    public void invalidateAll() {
    synchronized(this) {
                // Every invalidation writes the same value; only zero versus non-zero is ever
                // tested.
                this.dirtyFlags = 1;
        }
         // Called once the lock is released, so the rebind request does not run under the monitor.
         requestRebind();
    }

    /**
     * No variables are handled here, so every field id and variable is rejected.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returning false for every notification means no field change ever schedules a rebind.
        return false;
    }

}
