package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Binds a layout with a RelativeLayout root in slot 0 and seven views in slots 1 to 7: a
 * ViewPager, two buttons, two nested RelativeLayouts, a ShimmerFrameLayout and a LinearLayout. The
 * constructor casts each slot in the parent's parameter order, which differs from the slot order.
 * With no binding expressions, executeBindings only clears the dirty flag.
 */
public class FragmentTutorialBindingImpl extends FragmentTutorialBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example of the order mismatch: the pager takes slot 1 yet is the parent's last view
        // argument, while the button in slot 3 is passed first.
        sViewsWithIds.put(R.id.vpg_fragment_tutorial__pager, 1);
        sViewsWithIds.put(R.id.btn_fragment_tutorial__next, 2);
        sViewsWithIds.put(R.id.btn_fragment_tutorial__getStarted, 3);
        sViewsWithIds.put(R.id.rll_fragment_tutorial__adContainer, 4);
        sViewsWithIds.put(R.id.rll_fragment_tutorial__adChilContainer, 5);
        // Slot 6 is cast to ShimmerFrameLayout, so the layout must use that class for this id.
        sViewsWithIds.put(R.id.fragment_tutorial__shimmerRoot, 6);
        sViewsWithIds.put(R.id.lnl_fragment_tutorial__nativeAdContainer, 7);
    }
    public long mDirtyFlags = -1L;
    /**
     * Typed through the imported RelativeLayout, while the constructor's cast spells out the full
     * class name; both name the same class.
     */
    public final RelativeLayout mboundView0;

    public FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 covers the root slot 0 plus ids 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold) bindings[3]
            , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
