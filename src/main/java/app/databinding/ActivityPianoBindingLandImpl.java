/*
 * Connects the piano screen's landscape layout to the fields of ActivityPianoBinding and to a
 * nested binding for an included layout. mapBindings fills 30 slots: the root, a tagged view, the
 * nested binding it builds from includedLayouts, and the views placed by viewsWithIds. The long
 * constructor casts these into the base constructor and keeps the root and the nested binding. It
 * registers itself as that binding's container and then schedules a first pass. Each later call
 * acts on dirtyFlags under the lock first and on the nested binding second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;
import com.melbeto.piano.learnpiano.ui.custom.AudioController;
import com.melbeto.piano.learnpiano.ui.custom.RecordButton;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;
import com.oblabex.pianoview.view.PianoView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Piano screen binding; its only nested binding is the included shimmer banner, which every pass,
 * pending check, invalidation and lifecycle change is forwarded to.
 */
public class ActivityPianoBindingLandImpl extends ActivityPianoBinding {

    /**
     * Taken from slot 2, which mapBindings fills with a binding built for the included layout.
     */
    public final ShimmerBannerBinding shimmerBanner;
    /**
     * Gives mapBindings the array size and the place of the include. It is filled once in the
     * static block below.
     */
    public static final IncludedLayouts includedLayouts;

    static {
        // 30 slots: slot 0 is the root, 1 the tagged shimmer view, 2 the included banner binding
        // and 3 to 29 the id-mapped views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        // The include sits inside the view in slot 1; its binding goes to slot 2 and is built from
        // the shimmer_banner layout.
        includedLayouts.setIncludes(1, new String[]{"shimmer_banner"}, new int[]{2}, new int[]{R.layout.shimmer_banner});
    }

    /**
     * Several of these slots are cast to custom types below: slot 17 to AudioController, 18 to
     * RecordButton, 25 to PianoView and 29 to AdmobNativeFullScreenView.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lnl_activity_piano__main, 3);
        viewsWithIds.put(R.id.rll_activity_piano__topContainer, 4);
        viewsWithIds.put(R.id.rll_activity_piano__autoPlayContainer, 5);
        viewsWithIds.put(R.id.imb_activity_piano__home, 6);
        viewsWithIds.put(R.id.txv_activity_piano__instrument, 7);
        viewsWithIds.put(R.id.txv_activity_piano__theme, 8);
        viewsWithIds.put(R.id.txv_activity_piano__mode, 9);
        viewsWithIds.put(R.id.txv_activity_piano__addMusic, 10);
        viewsWithIds.put(R.id.lnl_activity_piano__learnContainer, 11);
        viewsWithIds.put(R.id.swc_activity_piano__learn, 12);
        viewsWithIds.put(R.id.txv_activity_piano__speed, 13);
        viewsWithIds.put(R.id.imb_activity_piano__play, 14);
        viewsWithIds.put(R.id.txv_activity_piano__playName, 15);
        viewsWithIds.put(R.id.imb_activity_piano__setting, 16);
        viewsWithIds.put(R.id.activity_piano__audioControlContainer, 17);
        viewsWithIds.put(R.id.btn_activity_piano__record, 18);
        viewsWithIds.put(R.id.imb_activity_piano__prev, 19);
        viewsWithIds.put(R.id.imb_activity_piano__backward, 20);
        viewsWithIds.put(R.id.seekbar, 21);
        viewsWithIds.put(R.id.imb_activity_piano__forward, 22);
        viewsWithIds.put(R.id.imb_activity_piano__next, 23);
        viewsWithIds.put(R.id.imb_activity_piano__fullSize, 24);
        viewsWithIds.put(R.id.pianoView, 25);
        viewsWithIds.put(R.id.rll_activity_piano__AdContainer, 26);
        viewsWithIds.put(R.id.lnl_activity_piano__bannerAdContainer, 27);
        viewsWithIds.put(R.id.frl_activity_piano__fragmentContainer, 28);
        viewsWithIds.put(R.id.activity_piano__nativeAdContainer, 29);
    }

    /**
     * Holds the root from slot 0, which the base constructor does not receive.
     */
    public final RelativeLayout rootView;
    /**
     * Every bit is set at first. The constructor's invalidateAll stores 1.
     */
    public long dirtyFlags = -1;

    /**
     * The count 30 matches the size given to includedLayouts, and both must cover slot 29.
     */
    public ActivityPianoBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewsWithIds));
    }

    public ActivityPianoBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the base parameter order; many neighbours share ImageButton or
        // TextViewBeVNRegular, so a wrong index still compiles and wires the wrong view.
        super(bindingComponent, root, 0, (AudioController) bindings[17], (AdmobNativeFullScreenView) bindings[29], (ShimmerFrameLayout) bindings[1], (RecordButton) bindings[18], (FrameLayout) bindings[28], (ImageButton) bindings[20], (ImageButton) bindings[22], (ImageButton) bindings[24], (ImageButton) bindings[6], (ImageButton) bindings[23], (ImageButton) bindings[14], (ImageButton) bindings[19], (ImageButton) bindings[16], (LinearLayout) bindings[27], (LinearLayout) bindings[11], (LinearLayout) bindings[3], (PianoView) bindings[25], (RelativeLayout) bindings[26], (RelativeLayout) bindings[5], (RelativeLayout) bindings[4], (SeekBar) bindings[21], (SwitchCompat) bindings[12], (TextViewBeVNRegular) bindings[10], (TextViewBeVNRegular) bindings[7], (TextViewBeVNRegular) bindings[9], (TextViewBeVNRegular) bindings[15], (TextViewBeVNRegular) bindings[13], (TextViewBeVNRegular) bindings[8]);
        // Slot 1 is found by layout tag rather than by id, so its tag is cleared here like the
        // root's.
        shimmerLayout.setTag(null);
        // Slot 0 holds the root, so the layout's top view must be a RelativeLayout or this cast
        // throws.
        rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        // setContainedBinding and invalidateAll below both call into this binding, so it must be
        // assigned first.
        shimmerBanner = (ShimmerBannerBinding) bindings[2];
        // Registers this binding as the banner's parent so the banner's rebind requests go through
        // it.
        setContainedBinding(shimmerBanner);
        // Attaches this binding to the root view once the tags are cleared.
        setRootTag(root);
        // Also invalidates the included binding, so both start out pending.
        invalidateAll();
    }

    /**
     * This binding has no expressions, so its own share of the pass is only clearing the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the banner's pass after this binding's own flag is cleared.
        executeBindingsOn(shimmerBanner);
    }

    /**
     * Checks this binding's flag under the lock first, and queries the banner only after the lock
     * is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the banner has work even when this binding's own flag is 0.
        if (shimmerBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The steps run in order: first this binding's flag, then the banner, then one rebind request
     * for this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        shimmerBanner.invalidateAll();
        requestRebind();
    }

    /**
     * The local field count is 0, so no field change is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * super records the owner for this binding first. The banner then gets the same owner, so both
     * follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBanner.setLifecycleOwner(lifecycleOwner);
    }
}
