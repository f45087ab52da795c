/*
 * Has the same shape as DialogDownloadBindingImpl and binds no data. mapBindings places the root
 * and progress bar in two slots, the progress bar goes up to DialogDownloadBinding and the root
 * stays here. After that, dirtyFlags carries all the state. invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings resets it, both under this object's lock.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public class DialogDownloadBindingLandImpl extends DialogDownloadBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;
    public final LinearLayout container;
    /**
     * Every bit is set at first, until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public DialogDownloadBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two slots: the root LinearLayout at 0 and the progress bar at 1, as listed in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public DialogDownloadBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // Records this binding on root after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // This is the same progress bar id as the download dialog layout. The index must stay
        // below the array size of 2.
        viewsWithIds.put(R.id.prb_dialog_download__progress, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; there are no expressions to evaluate.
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
        // A single bit marks everything dirty. Any nonzero value makes hasPendingBindings return
        // true.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed.
        return false;
    }

}
