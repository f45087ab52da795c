/*
 * Fills the portrait unlock-theme binding from an inflated tree. viewIdMap assigns four ids to
 * slots, and mapBindings builds a five-slot array. The three-argument constructor casts the slots
 * into the base fields, keeps the RelativeLayout root, tags it and calls invalidateAll. dirtyFlags
 * alone tracks a pending rebind and is read and written only inside synchronized blocks.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Binds the two buttons, the image and the close button. No variables are bound.
 */
public class DialogUnlockThemeBindingImpl extends DialogUnlockThemeBinding  {

    /**
     * Null: mapBindings maps no included layout for this binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The four ids in slots 1 to 4 plus the root make the 5 passed to mapBindings.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    public final android.widget.RelativeLayout rootLayout;
    /**
     * The initializer runs after super returns and before the constructor body, so -1 holds only
     * until invalidateAll sets 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.btn_dialog_unlock_theme__vip, 1);
        viewIdMap.put(R.id.btn_dialog_unlock_theme__watchAd, 2);
        viewIdMap.put(R.id.imv_dialog_unlock_theme__image, 3);
        viewIdMap.put(R.id.imb_dialog_unlock_theme__close, 4);
    }


    public DialogUnlockThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public DialogUnlockThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Order is vip (slot 1), watch ad (slot 2), close (slot 4), image (slot 3). The image slot
        // is cast to a plain View, so any view type there is accepted.
        super(bindingComponent, root, 0
                , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium) bindings[1]
                , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium) bindings[2]
                , (android.widget.ImageButton) bindings[4]
                , (android.view.View) bindings[3]
        );
        // Slot 0 is the root RelativeLayout, which the base class does not store.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag, including the initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * False for every input, because no local fields were given to super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag without touching any view; there are no expressions to apply.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
