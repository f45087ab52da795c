/*
 * Concrete binding for the full-screen native ad layout that has a content text container. The
 * short constructor has mapBindings fill a ten-slot array from the id table. The long one casts
 * the slots into the base fields in the base's parameter order, keeps the root and starts the
 * dirty-flag cycle. invalidateAll, executeBindings and hasPendingBindings share one long flag
 * under a lock on this; with no bound expressions, a rebind only clears that flag.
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
 * Binding for the full-screen native ad layout. Nine views are mapped into slots 1 to 9, with the
 * root in slot 0.
 */
public class AdmobCustomAdAppInstallFullscreenBindingImpl extends AdmobCustomAdAppInstallFullscreenBinding  {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order of these entries. The superclass arguments below reach
        // into this table by slot number, so renumbering an entry means updating those indexes
        // too.
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.admob_fullscreen__nativeAdView, 1);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.appinstall_media, 2);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.txv_ad_text, 3);
        sViewsWithIds.put(R.id.lnl_appinstall__contentTextContainer, 4);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.appinstall_app_icon, 5);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.appinstall_headline, 6);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.admob_ad_body, 7);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.appinstall_call_to_action_300dp, 8);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_admob_closeAd, 9);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public AdmobCustomAdAppInstallFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must hold at least ten entries, as the short constructor builds it. If an id is not
     * found in the layout, its slot stays null and that null reaches the base field.
     */
    public AdmobCustomAdAppInstallFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, adBody comes first and
        // reads slot 7, and nativeAdView reads slot 1. Each cast must match the view's type in the
        // layout.
        super(bindingComponent, root, 0
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[7]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[8]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[6]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[3]
            );
        // Slot 0 is always the root view, which must be a RelativeLayout or the cast throws
        // ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so the library can look it up from the view.
        setRootTag(root);
        // Replaces the all-ones start value with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with the clear in executeBindings and the read in
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so this is true from construction until the first
            // executeBindings, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change callback never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so rebinding only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
