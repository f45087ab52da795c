/*
 * Fills the same unlock-playlist base binding for the landscape layout. Its VIEW_IDS numbers the
 * ids differently from the portrait class, so the three-argument constructor reads other indices
 * to put each view in the same base field. Construction runs mapBindings over five slots, casts
 * the views, clears and re-tags the root, then calls invalidateAll. The dirtyFlags field, guarded
 * by the instance lock, is the only state and only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

/**
 * Uses the same super call as DialogUnlockPlaylistBindingImpl, but here the image takes slot 1 and the
 * buttons move to slots 2 and 3.
 */
public class DialogUnlockPlaylistBindingLandImpl extends DialogUnlockPlaylistBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    // batching
    public long dirtyFlags;

    static {
        INCLUDED_LAYOUTS = null;
        // Slot numbers differ from DialogUnlockPlaylistBindingImpl. Each change here needs the
        // matching index change in the constructor below.
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_dialog_unlock_playlist__image, 1);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.btn_dialog_unlock_playlist__vip, 2);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.btn_dialog_unlock_playlist__watchAd, 3);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imb_dialog_unlock_playlist__close, 4);
    }

    /**
     * Five slots: the root plus the four ids, which matches the highest index, 4, read below.
     */
    public DialogUnlockPlaylistBindingLandImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public DialogUnlockPlaylistBindingLandImpl(@NonNull DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        // Indices must follow this class's VIEW_IDS, not the sibling's: vip is 2, watchAd 3, close
        // 4 and the image 1.
        super(component, root, 0
                , (ButtonBeVNMedium) bindings[2]
                , (ButtonBeVNMedium) bindings[3]
                , (ImageButton) bindings[4]
                , (View) bindings[1]
        );
        // This value lasts only until invalidateAll() below sets the flag to 1.
        this.dirtyFlags = -1L;
        // The root is cast to RelativeLayout; another root type throws ClassCastException here.
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
         setRootTag(root);
        // rebind dirty flag
         invalidateAll();
    }

    /**
     * Clears the flag. After this, hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    /**
     * True from construction until executeBindings runs, since invalidateAll leaves the flag at 1.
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

    /**
     * Sets the flag under the lock, then calls requestRebind outside it.
     */
    @Override
    public void invalidateAll() {
    synchronized(this) {
                this.dirtyFlags = 1;
        }
         requestRebind();
    }

    /**
     * Always false: no local fields are observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
