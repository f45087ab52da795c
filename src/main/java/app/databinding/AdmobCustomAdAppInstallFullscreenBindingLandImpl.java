/*
 * Concrete binding for the full-screen ad layout that has no content text container. mapBindings
 * fills a nine-slot array from the eight-entry id table. The long constructor casts the slots into
 * the shared base fields, passes null for the container, keeps the root and starts the dirty-flag
 * cycle. One flag, guarded by a lock on this, is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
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

/**
 * Landscape variant of the full-screen ad binding. It shares the same abstract base but maps only
 * eight views.
 */
public class AdmobCustomAdAppInstallFullscreenBindingLandImpl extends AdmobCustomAdAppInstallFullscreenBinding  {

    /**
     * Null, since this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight ids take slots 1 to 8. Unlike the full variant, this table has no content text
        // container entry.
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.admob_fullscreen__nativeAdView, 1);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.appinstall_media, 2);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.txv_ad_text, 3);
        // From here each slot is one lower than in the other variant (icon at 4, not 5), so the
        // indexes the constructor reads differ as well.
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.appinstall_app_icon, 4);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.appinstall_headline, 5);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.admob_ad_body, 6);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.appinstall_call_to_action_300dp, 7);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_admob_closeAd, 8);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public AdmobCustomAdAppInstallFullscreenBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AdmobCustomAdAppInstallFullscreenBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentTextContainer gets null because this layout maps no such view. Code that reaches
        // it through this variant gets null. The other arguments follow the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[6]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[7]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[5]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) null
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[3]
            );
        // Slot 0 is the root; if the layout's root is not a RelativeLayout, this cast throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Links the root view back to this binding for later lookup.
        setRootTag(root);
        // Replaces the all-ones start value with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this, like every other read and write of the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field initializer sets all ones, so this is nonzero from construction until the
        // first executeBindings, and again after any invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change callback never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, the rebind just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
