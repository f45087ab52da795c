/*
 * Concrete binding for the layout above: it finds every id-carrying view once, passes them to the
 * abstract parent and keeps a one-bit dirty flag that the base class's rebind cycle sets and
 * clears. A static table maps resource ids to slots in an Object array filled by mapBindings, and
 * the second constructor casts each slot to the widget type in the parent's parameter order. The
 * layout has no binding expressions, so executeBindings only clears the flag and onFieldChange
 * never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings has no child
     * bindings to create.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource id to array slot. Slot 0 is reserved for the root view, so the table uses
     * slots 1 to 34 and the array passed to mapBindings needs 35 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id imv_activity_vip__topImage lands in bindings[1], which the
        // constructor casts to ImageView and passes as the parent's topImage argument.
        sViewsWithIds.put(R.id.imv_activity_vip__topImage, 1);
        sViewsWithIds.put(R.id.vdv_activity_vip__videoView, 2);
        sViewsWithIds.put(R.id.txv_activity_vip__vipBenefit, 3);
        sViewsWithIds.put(R.id.rll_activity_vip__monthly, 4);
        sViewsWithIds.put(R.id.imv_activity_vip__monthlyBackground, 5);
        sViewsWithIds.put(R.id.txv_activity_vip__monthlySubText, 6);
        sViewsWithIds.put(R.id.lnl_activity_vip__monthlyPriceContainer, 7);
        sViewsWithIds.put(R.id.txv_activity_vip__monthlyPrice, 8);
        sViewsWithIds.put(R.id.txv_activity_vip__monthlyDuration, 9);
        sViewsWithIds.put(R.id.rll_activity_vip__yearly, 10);
        sViewsWithIds.put(R.id.imv_activity_vip__yearlyBackground, 11);
        sViewsWithIds.put(R.id.txv_activity_vip__yearlySubText, 12);
        sViewsWithIds.put(R.id.lnl_activity_vip__yearlyPriceContainer, 13);
        sViewsWithIds.put(R.id.txv_activity_vip__yearlyPrice, 14);
        sViewsWithIds.put(R.id.txv_activity_vip__yearlyDuration, 15);
        sViewsWithIds.put(R.id.rll_activity_vip__yearlyBestSeller, 16);
        sViewsWithIds.put(R.id.txv_activity_vip_saleText, 17);
        sViewsWithIds.put(R.id.txv_activity_vip__freeTrial, 18);
        sViewsWithIds.put(R.id.rll_activity_vip__lifetime, 19);
        sViewsWithIds.put(R.id.imv_activity_vip__lifetimeBackground, 20);
        sViewsWithIds.put(R.id.txv_activity_vip__lifetimeSubText, 21);
        sViewsWithIds.put(R.id.lnl_activity_vip__lifetimePriceContainer, 22);
        sViewsWithIds.put(R.id.txv_activity_vip__lifetimePrice, 23);
        sViewsWithIds.put(R.id.txv_activity_vip__vipBenefit2, 24);
        sViewsWithIds.put(R.id.imv_activity_vip__noAdBackground, 25);
        sViewsWithIds.put(R.id.imv_activity_vip__playlistBackground, 26);
        sViewsWithIds.put(R.id.imv_activity_vip__audioBackground, 27);
        sViewsWithIds.put(R.id.imv_activity_vip__themeBackground, 28);
        // Slot 29 is read first in the constructor, because closeButton is the parent's first view
        // parameter; slot numbers and parameter order are independent of each other.
        sViewsWithIds.put(R.id.imb_activity_vip__close, 29);
        sViewsWithIds.put(R.id.rll_activity_vip__buyContainer, 30);
        sViewsWithIds.put(R.id.lnl_activity_vip_buyNow, 31);
        sViewsWithIds.put(R.id.lnl_activity_vip__privacyContainer, 32);
        sViewsWithIds.put(R.id.txv_activity_vip__privacy, 33);
        sViewsWithIds.put(R.id.txv_activity_vip__term, 34);
    }
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; afterwards only the values 1 and 0 are ever written.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout, taken from slot 0; it is kept here because the parent class has no
     * field for the root.
     */
    public final android.widget.RelativeLayout mboundView0;

    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 35 must reach slot 34, the highest slot in sViewsWithIds, so it is that
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since nothing is registered for change tracking. Each argument
        // casts the slot that sViewsWithIds gave to that view, so a widget whose class differs
        // from its cast throws ClassCastException right here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium) bindings[18]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[23]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[21]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium) bindings[9]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[8]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[6]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[33]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[17]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[34]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[3]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[24]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium) bindings[15]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[14]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[12]
            , (com.sprylab.android.widget.TextureVideoView) bindings[2]
            );
        // bindings[0] is the root view itself, which mapBindings fills apart from the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root view once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the base class can later find the binding from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so that one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Every access to mDirtyFlags happens under this object's lock, so writes from different
        // threads are seen consistently.
        synchronized(this) {
            // There is nothing to evaluate, so running the bindings only marks them clean;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true both for the initial -1L and for the 1 written by invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flag instead of ORing into it, since a single bit is the only state
            // tracked.
            mDirtyFlags = 1;
        }
        // Runs outside the lock; requestRebind lets the base class schedule executeBindings
        // instead of running it inline here.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }
}
