/*
 * Fills the portrait unlock-playlist binding: two buttons of the same type, a close button and an
 * image, under a RelativeLayout root. VIEW_IDS gives each id a slot, and mapBindings builds the
 * array. The three-argument constructor casts the slots into the base fields, tags the root and
 * requests the first rebind. dirtyFlags is the only state: invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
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
 * Slot 0 is the RelativeLayout root, so 5 slots cover the ids at 1 to 4.
 * DialogUnlockPlaylistBindingLandImpl numbers the same ids differently.
 */
public class DialogUnlockPlaylistBindingImpl extends DialogUnlockPlaylistBinding{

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
        // The constructor indexes by these slot numbers. vip and watchAd are both
        // ButtonBeVNMedium, so exchanging their slots here alone still compiles and runs, but the
        // two buttons are swapped.
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.btn_dialog_unlock_playlist__vip, 1);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.btn_dialog_unlock_playlist__watchAd, 2);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_dialog_unlock_playlist__image, 3);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imb_dialog_unlock_playlist__close, 4);
    }

    /**
     * The count 5 must exceed the highest slot, 4, because the constructor reads bindings[4].
     */
    public DialogUnlockPlaylistBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public DialogUnlockPlaylistBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        // Arguments follow the id names in alphabetical order, not slot order. That is why close
        // (4) comes before the image (3), which is typed only as View.
        super(component, root, 0
                , (ButtonBeVNMedium) bindings[1]
                , (ButtonBeVNMedium) bindings[2]
                , (ImageButton) bindings[4]
                , (View) bindings[3]
        );
        // This value lasts only until invalidateAll() below sets the flag to 1.
        this.dirtyFlags = -1L;
        // Slot 0 holds the root, which is kept here because the base class takes only the four
        // children.
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
         setRootTag(root);
        // rebind dirty flag
         invalidateAll();
    }

    /**
     * Only resets the flag; no view is written because no expression is bound.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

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
     * Sets the flag under the same lock that executeBindings() and hasPendingBindings() use, then calls requestRebind() after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
    synchronized(this) {
                this.dirtyFlags = 1;
        }
         requestRebind();
    }

    /**
     * False for every change: 0 local fields were passed to super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
