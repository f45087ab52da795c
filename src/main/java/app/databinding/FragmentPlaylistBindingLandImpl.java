/*
 * Gives a second playlist binding with the same five ids and slots as the other implementation.
 * mapBindings fills six slots from the inflated tree, and the second constructor casts slots 1 to
 * 5 into the superclass views in base parameter order. It also stores the RelativeLayout root and
 * tags the binding onto it. The dirty flag starts at -1 from its initializer. invalidateAll
 * replaces that with 1 and requests a rebind, and executeBindings clears it. Each of these steps
 * locks on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Binds the back button, tab strip, pager and banner container. No variables are bound.
 */
public class FragmentPlaylistBindingLandImpl extends FragmentPlaylistBinding  {

    /**
     * A null value tells mapBindings there are no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The ids take slots 1 to 5 and slot 0 holds the root, hence the 6 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    /**
     * The initializer runs after super returns, so the constructor's invalidateAll always
     * overwrites this value.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.imb_fragment_playlist__back, 1);
        viewIdMap.put(R.id.scv_fragment_playlist__tabLayout, 2);
        viewIdMap.put(R.id.lnl_fragment_playlist__tabContainer, 3);
        viewIdMap.put(R.id.vpg_fragment_playlist__pager, 4);
        viewIdMap.put(R.id.lnl_fragment_playlist__bannerAdContainer, 5);
    }


    public FragmentPlaylistBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public FragmentPlaylistBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the base parameter order. bindings[2] must be a ScrollView in the
        // layout, or the cast throws.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ScrollView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared first so setRootTag can attach this binding to the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the starting -1, so a single bit marks the pending rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observables, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate here. Clearing the flags makes hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
