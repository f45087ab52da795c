/*
 * Binds no data to a layout with a LinearLayout root and one progress bar. The short constructor
 * has mapBindings fill a 2-slot array using viewsWithIds. The long one passes slot 1 to
 * DialogDownloadBinding, keeps slot 0 and queues a rebind. dirtyFlags is always read and written
 * under this object's lock. It is 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public class DialogDownloadBindingImpl extends DialogDownloadBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigned in the static block below, which runs at class initialization, so it is filled
     * before any constructor reads it.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    public final LinearLayout container;
    public long dirtyFlags = -1L;

    public DialogDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The array size 2 covers the root at index 0 and the progress bar at index 1. It must
        // exceed every index in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public DialogDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.container.setTag(null);
        setRootTag(root);
        // Overwrites the -1 initializer with flag 1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.prb_dialog_download__progress, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because this layout binds no expressions.
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never reports a change.
        return false;
    }

}
