/*
 * Binds the piano screen's view tree to typed fields: mapBindings walks the root once and fills a
 * 30-slot array, with slot 0 the root, 1 the shimmer frame, 2 the binding of the included
 * shimmer_banner layout and 3 to 29 the views listed in viewsWithIds. The array constructor casts
 * those slots into the superclass fields, registers the nested binding and marks everything dirty.
 * Nothing is data-bound here, so executeBindings, invalidateAll, hasPendingBindings and
 * setLifecycleOwner mainly manage the dirty flag and pass each call on to the nested binding.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPianoBindingImpl extends ActivityPianoBinding {

    /**
     * The count 30 must equal the size given to mapBindings and covers slots 0 to 29.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(30);
    /**
     * Maps each view id to the array slot mapBindings stores that view in.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    public final ShimmerBannerBinding bindingForShimmerBanner;
    /**
     * Nonzero means a rebind is pending; it is read and written only under the instance lock.
     */
    public long dirtyFlags = -1L;

    public ActivityPianoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, viewsWithIds));
    }

    /**
     * Each cast must match the view inflated at that slot, or a ClassCastException ends
     * construction; arguments follow the superclass parameter order, not slot order, so the audio
     * controller comes from slot 17 and the native ad view from slot 29. The 0 means no observable
     * local fields.
     */
    public ActivityPianoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.melbeto.piano.learnpiano.ui.custom.AudioController) bindings[17]
                , (com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView) bindings[29]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (com.melbeto.piano.learnpiano.ui.custom.RecordButton) bindings[18]
                , (android.widget.FrameLayout) bindings[28]
                , (android.widget.ImageButton) bindings[20]
                , (android.widget.ImageButton) bindings[22]
                , (android.widget.ImageButton) bindings[24]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageButton) bindings[23]
                , (android.widget.ImageButton) bindings[14]
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.ImageButton) bindings[16]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (com.oblabex.pianoview.view.PianoView) bindings[25]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.SeekBar) bindings[21]
                , (androidx.appcompat.widget.SwitchCompat) bindings[12]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[10]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[7]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[9]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[15]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[13]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[8]
        );
        // Slots 0 and 1 have no id entry, so mapBindings found them by their view tags; the tags
        // are cleared once the views are held.
        this.shimmerLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bindingForShimmerBanner = (ShimmerBannerBinding) bindings[2];
        // Links the nested binding to this one as its container; it is also kept in a field so the
        // overrides below can forward to it.
        setContainedBinding(this.bindingForShimmerBanner);
        setRootTag(root);
        // Sets dirtyFlags to 1, dirties the nested binding and schedules the first pass.
        invalidateAll();
    }

    static {
        // the shimmer_banner layout is included inside the view at index 1
        includes.setIncludes(1, new String[]{"shimmer_banner"}, new int[]{2}, new int[]{com.melbeto.piano.learnpiano.R.layout.shimmer_banner});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.lnl_activity_piano__main, 3);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_activity_piano__topContainer, 4);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_activity_piano__autoPlayContainer, 5);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_activity_piano__home, 6);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.txv_activity_piano__instrument, 7);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.txv_activity_piano__theme, 8);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.txv_activity_piano__mode, 9);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.txv_activity_piano__addMusic, 10);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.lnl_activity_piano__learnContainer, 11);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.swc_activity_piano__learn, 12);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.txv_activity_piano__speed, 13);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_activity_piano__play, 14);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.txv_activity_piano__playName, 15);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_activity_piano__setting, 16);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.activity_piano__audioControlContainer, 17);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.btn_activity_piano__record, 18);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_activity_piano__prev, 19);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_activity_piano__backward, 20);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.seekbar, 21);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_activity_piano__forward, 22);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_activity_piano__next, 23);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_activity_piano__fullSize, 24);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.pianoView, 25);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_activity_piano__AdContainer, 26);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.lnl_activity_piano__bannerAdContainer, 27);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.frl_activity_piano__fragmentContainer, 28);
        viewsWithIds.put(com.melbeto.piano.learnpiano.R.id.activity_piano__nativeAdContainer, 29);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No expression is bound on this layout, so the only work is running the nested binding's
        // pending bindings right away.
        ViewDataBinding.executeBindingsOn(this.bindingForShimmerBanner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // True even when dirtyFlags is 0 but shimmer_banner was invalidated on its own.
        if (bindingForShimmerBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The nested binding is dirtied before requestRebind, so the scheduled pass finds work in
        // it as well.
        bindingForShimmerBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout then uses the same lifecycle owner as the screen.
        bindingForShimmerBanner.setLifecycleOwner(lifecycleOwner);
    }

}
