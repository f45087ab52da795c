/*
 * Binds no data; it only connects views to a binding object and tracks whether a rebind is
 * pending. The two-argument constructor has mapBindings collect the root and the views listed in
 * VIEW_IDS into a 3-slot array, then hands that array to the three-argument constructor. That
 * constructor passes the buttons up, keeps the root and queues a rebind. dirtyFlags is the only
 * changing state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, always under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

/**
 * Binding for a layout with a LinearLayout root and two ButtonBeVNMedium views. onFieldChange() returns false
 * for every argument.
 */
public class DialogConfirmDeleteBindingLandImpl extends DialogConfirmDeleteBinding{

    /**
     * Null, so mapBindings is given no included layouts to look for.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    // batching
    public long dirtyFlags;

    static {
        INCLUDED_LAYOUTS = null;
        // Slot 0 is the root and these ids take slots 1 and 2, so the array given to the second
        // constructor needs at least 3 entries, as B is asked for here.
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.btn_dialog_confirm_delete__cancel, 1);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.btn_dialog_confirm_delete__ok, 2);
    }

    public DialogConfirmDeleteBindingLandImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public DialogConfirmDeleteBindingLandImpl(@NonNull DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        // Both buttons have the same type, so swapping bindings[1] and bindings[2] still compiles
        // but swaps cancel and ok.
        super(component, root, 0
                , (ButtonBeVNMedium) bindings[1]
                , (ButtonBeVNMedium) bindings[2]
        );
        // This value lasts only until invalidateAll() below sets the flag to 1.
        this.dirtyFlags = -1L;
        // Slot 0 holds the root, kept here because the superclass receives only the two buttons.
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the root's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
         setRootTag(root);
        // rebind dirty flag
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Clearing the flag is the whole bind, since no expression writes to any view.
                // hasPendingBindings then returns false until invalidateAll runs again.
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

    @Override
    public void invalidateAll() {
    synchronized(this) {
                this.dirtyFlags = 1;
        }
         requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }

}
