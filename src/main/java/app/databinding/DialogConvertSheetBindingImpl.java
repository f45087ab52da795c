/*
 * Connects a root, an input field and two buttons to one binding object. The short constructor has
 * mapBindings collect the views named in viewIdMap into a 4-slot array and forwards it. The long
 * constructor casts each slot to its view type, passes the three child views up, keeps the root
 * and queues a first rebind. dirtyFlags is guarded by this object's lock. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Binds the dialog's input field and its clear and convert buttons. No variables are bound, so
 * binding only clears the dirty flags.
 */
public class DialogConvertSheetBindingImpl extends DialogConvertSheetBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is the root LinearLayout, so the three ids take slots 1 to 3 and the bindings array
     * has 4 slots.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.edt_dialog_convert_sheet__input, 1);
        viewIdMap.put(R.id.btn_dialog_convert_sheet__clear, 2);
        viewIdMap.put(R.id.btn_dialog_convert_sheet__convert, 3);
    }


    public DialogConvertSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public DialogConvertSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Order follows the base constructor: clear (slot 2), convert (slot 3), then input (slot
        // 1).
        super(bindingComponent, root, 0
                , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium) bindings[2]
                , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium) bindings[3]
                , (com.melbeto.piano.learnpiano.ui.font.EditTextBeVNRegular) bindings[1]
        );
        // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag marks root as owned by this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending, and 0x1 is the only bit used.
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
        // Always false, because no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
