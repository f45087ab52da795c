/*
 * Binds the splash fragment layout: mapBindings fills five slots, with the root at 0 and the
 * background image, start button, banner ad container and VIP sale view at 1 to 4 by id, and the
 * constructor passes those four to the superclass. Nothing is data-bound, so the dirty flag only
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.custom.VipSaleView;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    /**
     * Null because the layout includes no other layouts, so slots are filled from the root and
     * viewsWithIds alone.
     */
    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final RelativeLayout rootView;
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.imv_fragment_splash_background, 1);
        viewsWithIds.put(R.id.btn_fragment_splash__start, 2);
        viewsWithIds.put(R.id.rll_fragment_splash__bannerAdContainer, 3);
        viewsWithIds.put(R.id.fragment_splash__vipSale, 4);
    }

    public FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: button from 2, VIP view from 4, image
        // from 1 and container from 3.
        super(bindingComponent, root, 0, (ButtonBeVNBold) bindings[2], (VipSaleView) bindings[4], (ImageView) bindings[1], (RelativeLayout) bindings[3]);
        rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until the pass scheduled by
            // requestRebind runs executeBindings and clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
