/*
 * Builds the record binding from an inflated tree: mapBindings fills four slots, with the
 * LinearLayout root at 0 and the three mapped views at 1 to 3. The second constructor casts slots
 * 1 to 3 into the superclass fields in their natural order and keeps the root as mboundView0.
 * invalidateAll then sets the single dirty bit and requests a rebind. executeBindings only resets
 * the flag, since no view takes data. All flag access locks on the instance.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike the playlist and language bindings, the slot order here matches the superclass parameter
 * order one to one.
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Uses the same three IDs, in the same slots, as FragmentRecordBindingLandImpl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imb_fragment_record__back, 1);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.rcv_fragment_record__list, 2);
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.txv_fragment_record__noRecord, 3);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * The initializer runs right after super returns, so the constructor's invalidateAll replaces
     * -1 with 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0 and the three IDs above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 map in order to backButton, recyclerView and noRecordText, and each
        // cast throws if the layout view has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last. It marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so a single bit is enough.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Locked, so a concurrent invalidateAll cannot interleave with this write.
            mDirtyFlags = 0;
        }
    }
}
