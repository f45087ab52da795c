/*
 * Builds the playlist binding from an inflated tree. mapBindings collects the RelativeLayout root
 * and five id-mapped views into six slots, and the second constructor passes them to the
 * superclass in that class's parameter order. The dirty flag has no initializer, so it is 0 when
 * super returns. The constructor body sets it to -1 and then invalidateAll sets it to 1 and
 * requests a rebind. executeBindings only resets it to 0. Every access to dirtyFlags synchronizes
 * on the instance, so invalidateAll, executeBindings and hasPendingBindings each see one
 * consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Playlist fragment binding. Its 6 slots cover the RelativeLayout root at 0 and the five ids at 1
 * to 5.
 */
public class FragmentPlaylistBindingImpl extends FragmentPlaylistBinding {

    /**
     * It is assigned null in the static block. Being final, it can be set only there.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * The ids come from the fully qualified R class, and each maps to the slot index read back in
     * the second constructor.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    // batching
    public long dirtyFlags;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imb_fragment_playlist__back, 1);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.scv_fragment_playlist__tabLayout, 2);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.lnl_fragment_playlist__tabContainer, 3);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.vpg_fragment_playlist__pager, 4);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.lnl_fragment_playlist__bannerAdContainer, 5);
    }

    public FragmentPlaylistBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public FragmentPlaylistBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        // Order follows the id names alphabetically: back (1), bannerAdContainer (5), tabContainer
        // (3), tabLayout (2), pager (4). The two LinearLayouts share a type, so swapping 5 and 3
        // still compiles.
        super(component, root, 0
                , (ImageButton) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (ScrollView) bindings[2]
                , (ViewPager2) bindings[4]
        );
        // This value lasts only until invalidateAll() below sets the flag to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
         setRootTag(root);
        // rebind dirty flag
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is data-bound, so clearing the flag ends the pass.
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until executeBindings() clears the flag. The read is locked so the long is
     * never seen half-written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
                // The value 1 here is the same single bit as 0x1L in the other bindings.
                this.dirtyFlags = 1;
        }
         requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
