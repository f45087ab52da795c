/*
 * Gives a layout with a LinearLayout root and two buttons a binding object that binds no data.
 * mapBindings fills slots from viewsWithIds. The long constructor passes slots 1 and 2 up, keeps
 * slot 0 and queues the first rebind through invalidateAll. dirtyFlags is guarded by this object's
 * lock. It is 1 while a rebind is pending and 0 once executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

/**
 * Exit dialog binding with two buttons and no expressions.
 */
public class DialogExitAppBindingImpl extends DialogExitAppBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootView;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.btn_dialog_exit__cancel, 1);
        viewsWithIds.put(R.id.btn_dialog_exit__exit, 2);
    }

    public DialogExitAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3: root in slot 0, the cancel and exit buttons in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public DialogExitAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both slots share ButtonBeVNMedium, so swapping them compiles and swaps cancel with exit.
        super(bindingComponent, root, 0, (ButtonBeVNMedium) bindings[1], (ButtonBeVNMedium) bindings[2]);
        rootView = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on root.
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind. hasPendingBindings then returns false until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }
}
