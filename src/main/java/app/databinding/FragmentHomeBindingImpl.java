/*
 * Binds the home fragment layout: a top bar of image buttons, ad containers with a
 * ShimmerFrameLayout, piano and instrument tiles, a TabLayout and a ViewPager2. The first
 * constructor has mapBindings fill a 17-slot array, with slot 0 for the root RelativeLayout and
 * slots 1 to 16 for the views listed in sViewsWithIds. The second constructor passes those slots
 * to the FragmentHomeBinding base in the base's parameter order, not in slot order. With no bound
 * variables, the only state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings
 * clears.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put pairs a view id with its slot in the bindings array, and the slots run from 1
        // to 16 with no gaps. Adding a view therefore needs a new slot number, a larger array size
        // in the constructor and a matching cast in the second constructor.
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_home__topContainer, 1);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imv_fragment_home__setting, 2);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imv_fragment_home__vip, 3);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imv_fragment_home__favorite, 4);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_home__adContainer, 5);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_home__adChilContainer, 6);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.fragment_home__shimmerRoot, 7);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.lnl_fragment_home__nativeAdContainer, 8);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_home__piano, 9);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imv_fragment_home__piano, 10);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rll_fragment_home__instrument, 11);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imv_fragment_home__instrument, 12);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.txv_fragment_home__songLesson, 13);
        sViewsWithIds.put(R.id.tlGroup, 14);
        sViewsWithIds.put(R.id.vpg_fragment_home__categoryPager, 15);
        sViewsWithIds.put(R.id.lnl_fragment_home__bannerAdContainer, 16);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: index 0 for the root plus 16 id-mapped views. A smaller number
        // would leave some mapped ids with no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 7 (the shimmer root) comes first
        // and slot 4 (the favorite button) second. Each cast must match the view's class in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones start to 1 and requests a rebind, so executeBindings
        // runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields are registered with a local field count
        // of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
