/*
 * Connects the saxophone layout to ActivitySaxophoneBinding. The short constructor has mapBindings
 * fill a 27-slot array using sViewsWithIds. The long constructor casts twenty-six slots into the
 * base constructor, keeps the root, attaches itself and schedules a first pass. mDirtyFlags,
 * declared at the end, gets its all-ones value when super returns, before the rest of the
 * constructor runs. After that, the methods only set, test or clear it under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;
import com.melbeto.piano.learnpiano.ui.custom.RecordButtonMini;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Binds the saxophone screen: back button, fifteen numbered key buttons, record, add-song and play
 * controls, a banner and a native ad container, and a fragment container. No view takes a value
 * from a variable.
 */
public class ActivitySaxophoneBindingImpl extends ActivitySaxophoneBinding {

    /**
     * This is null because the layout includes no other layouts, so no nested bindings exist.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 is the root, so these 26 ids take 1 to 26 and mapBindings is sized 27. A new id
        // must take 27 and raise that count.
        sViewsWithIds.put(R.id.imb_activity_saxophone__back, 1);
        // Slot 2 is the background image, cast to ImageView below.
        sViewsWithIds.put(R.id.imv_activity_saxophone, 2);
        // Key buttons take slots 3 to 17 out of numeric order. Key N sits at slot 18 − N for keys
        // 10 to 15, for example key 15 at slot 3. It sits at 16 − N for keys 1 to 7, for example
        // key 1 at slot 15. Keys 8 and 9 take slots 16 and 17.
        sViewsWithIds.put(R.id.imb_activity_saxophone__15, 3);
        sViewsWithIds.put(R.id.imb_activity_saxophone__14, 4);
        sViewsWithIds.put(R.id.imb_activity_saxophone__13, 5);
        sViewsWithIds.put(R.id.imb_activity_saxophone__12, 6);
        sViewsWithIds.put(R.id.imb_activity_saxophone__11, 7);
        sViewsWithIds.put(R.id.imb_activity_saxophone__10, 8);
        sViewsWithIds.put(R.id.imb_activity_saxophone__7, 9);
        sViewsWithIds.put(R.id.imb_activity_saxophone__6, 10);
        sViewsWithIds.put(R.id.imb_activity_saxophone__5, 11);
        sViewsWithIds.put(R.id.imb_activity_saxophone__4, 12);
        sViewsWithIds.put(R.id.imb_activity_saxophone__3, 13);
        sViewsWithIds.put(R.id.imb_activity_saxophone__2, 14);
        sViewsWithIds.put(R.id.imb_activity_saxophone__1, 15);
        sViewsWithIds.put(R.id.imb_activity_saxophone__8, 16);
        sViewsWithIds.put(R.id.imb_activity_saxophone__9, 17);
        // Slot 18 is cast to LinearLayout and slot 19 to TextViewBeVNMedium. The record button at
        // slot 20 is cast to RecordButtonMini.
        sViewsWithIds.put(R.id.rll_activity_saxophone__recordContainer, 18);
        sViewsWithIds.put(R.id.txv_activity_saxophone__songName, 19);
        sViewsWithIds.put(R.id.imb_activity_saxophone__record, 20);
        sViewsWithIds.put(R.id.imb_activity_saxophone__addSong, 21);
        sViewsWithIds.put(R.id.imb_activity_saxophone__play, 22);
        sViewsWithIds.put(R.id.txv_activity_saxophone__play, 23);
        // The ad and fragment containers close the map, and slot 26 is the highest.
        sViewsWithIds.put(R.id.lnl_activity_saxophone__bannerAdContainer, 24);
        sViewsWithIds.put(R.id.frl_activity_saxophone__fragmentContainer, 25);
        sViewsWithIds.put(R.id.activity_saxophone__nativeAdContainer, 26);
    }
    /**
     * Holds the root from slot 0, because the base class receives only slots 1 to 26.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivitySaxophoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivitySaxophoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order. Key 1 at index 15
        // is passed before key 10 at index 8. Keys 8 and 9 at indices 16 and 17 come after key 7.
        // A cast that does not match the layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AdmobNativeFullScreenView) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[22]
            , (RecordButtonMini) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (TextViewBeVNRegular) bindings[23]
            , (TextViewBeVNMedium) bindings[19]
            );
        // Index 0 is the RelativeLayout root, which is not among the views passed to the
        // superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, leaving the flag at 1 and a rebind scheduled.
        invalidateAll();
    }

    /**
     * Writes the single flag bit under the lock, then schedules a pass after the lock is released.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded, and true is returned for any id.
        return true;
    }

    /**
     * The local field count is 0, so no field change ever requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Takes the same lock as invalidateAll, so a flag set on another thread is either cleared here
     * or seen by the next check.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
