/*
 * Gives a second record binding with the same three ids and four slots as the other
 * implementation. mapBindings walks the inflated tree once. The second constructor casts slots 1
 * to 3 into the superclass fields and keeps the LinearLayout root as mboundView0. It then clears
 * the root's tag, tags this binding onto the root, and calls invalidateAll, which sets one dirty
 * bit and requests a rebind. executeBindings just clears the flag because nothing reads a
 * variable. Every access to mDirtyFlags holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Only the public static maps, the root field and the dirty flag are added to
 * FragmentRecordBinding's three views.
 */
public class FragmentRecordBindingLandImpl extends FragmentRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Uses the same IDs and slots as FragmentRecordBindingImpl, so both bind the same three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imb_fragment_record__back, 1);
        sViewsWithIds.put(R.id.rcv_fragment_record__list, 2);
        sViewsWithIds.put(R.id.txv_fragment_record__noRecord, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * This value holds only until the constructor's invalidateAll sets it to 1. Initializers run
     * after super returns.
     */
    public long mDirtyFlags = -1L;

    public FragmentRecordBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root plus the three IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentRecordBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows FragmentRecordBinding: back button, then list, then noRecordText, which
        // receives the noRecord text view from slot 3.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextViewBeVNRegular) bindings[3]
            );
        // The root must be a LinearLayout, or this cast throws before the binding is tagged.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once the root carries this binding, so the requested rebind acts on a fully
        // built instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces whatever value the flag held, including the initial -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as every write to mDirtyFlags, so a rebind requested from
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind. Clearing the flags is all that makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
