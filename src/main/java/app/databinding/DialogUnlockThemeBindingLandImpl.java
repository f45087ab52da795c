/*
 * Fills the unlock-theme base binding for the landscape layout. Here the image holds slot 1, and
 * the vip, watch-ad and close controls hold slots 2 to 4. The three-argument constructor casts
 * those slots into the superclass fields, keeps the root as mboundView0, tags it and calls
 * invalidateAll. mDirtyFlags is read and written under the instance lock and only records that a
 * rebind is pending; executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogUnlockThemeBindingLandImpl extends DialogUnlockThemeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each layout ID to its slot in the bindings array. Slot 0 is reserved for the root
        // view, so the IDs start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imv_dialog_unlock_theme__image, 1);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.btn_dialog_unlock_theme__vip, 2);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.btn_dialog_unlock_theme__watchAd, 3);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_dialog_unlock_theme__close, 4);
    }

    /**
     * The layout root from slot 0; the superclass holds only the four children.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1 so every flag bit reads as dirty until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public DialogUnlockThemeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root plus the four IDs mapped above. Adding an ID needs both a
        // new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogUnlockThemeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, vipButton is
        // slot 2 and imageView is slot 1.
        super(bindingComponent, root, 0
            , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium) bindings[2]
            , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag left from mapping so that setRootTag can then link the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests the first rebind once every field is assigned.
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

    /**
     * Returns true for any id and ignores the value; no state or flag changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Always false: super got 0 local fields, so none is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0, so hasPendingBindings turns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
