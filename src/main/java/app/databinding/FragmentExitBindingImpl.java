/*
 * Connects the exit screen layout to FragmentExitBinding. sViewsWithIds assigns nine child ids to
 * slots 1 to 9, and the two-argument constructor has mapBindings fill ten slots. The
 * three-argument constructor casts them into the base fields out of slot order, keeps the
 * LinearLayout root, re-tags it and calls invalidateAll. mDirtyFlags is the only state: it starts
 * with all bits set, invalidateAll sets 1, executeBindings sets 0, and hasPendingBindings tests
 * for non-zero, each under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNRegular;
import com.melbeto.piano.learnpiano.ui.font.EditTextBeVNRegular;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Binds the exit screen: five feedback text views, a review field, and submit, exit and stay-here
 * buttons. It has no variables and observes no fields.
 */
public class FragmentExitBindingImpl extends FragmentExitBinding {

    /**
     * The included-layouts argument to mapBindings; null maps none.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root is index 0, and nine ids take 1 to 9, so mapBindings is sized 10. Adding a view
        // needs a new index and a larger count.
        sViewsWithIds.put(R.id.txv_fragment_exit__feedbackTop1, 1);
        sViewsWithIds.put(R.id.txv_fragment_exit__feedbackTop2, 2);
        sViewsWithIds.put(R.id.txv_fragment_exit__feedbackTop3, 3);
        sViewsWithIds.put(R.id.txv_fragment_exit__feedbackTop4, 4);
        sViewsWithIds.put(R.id.txv_fragment_exit__feedbackTop5, 5);
        sViewsWithIds.put(R.id.edt_fragment_exit__reviewText, 6);
        sViewsWithIds.put(R.id.btn_fragment_exit__submit, 7);
        sViewsWithIds.put(R.id.btn_fragment_exit__exit, 8);
        sViewsWithIds.put(R.id.btn_fragment_exit__stayHere, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentExitBinding's order: exit (8), stay here (9), submit (7),
        // review text (6), then feedback 1 to 5 (indices 1 to 5). Swapping two of the same-typed
        // feedback views would compile and bind the wrong one.
        super(bindingComponent, root, 0
            , (ButtonBeVNRegular) bindings[8]
            , (ButtonBeVNMedium) bindings[9]
            , (ButtonBeVNBold) bindings[7]
            , (EditTextBeVNRegular) bindings[6]
            , (TextViewBeVNRegular) bindings[1]
            , (TextViewBeVNRegular) bindings[2]
            , (TextViewBeVNRegular) bindings[3]
            , (TextViewBeVNRegular) bindings[4]
            , (TextViewBeVNRegular) bindings[5]
            );
        // Index 0 is the LinearLayout root, which the base class does not hold.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag from mapping before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending. executeBindings only resets the flag to 0.
        invalidateAll();
    }

    /**
     * Overwrites whatever flag is set with 1, then requests a rebind outside the lock. The
     * mDirtyFlags initializer at the end of the class equals -1L. Despite its position, it runs
     * right after super returns, so the constructor's call here still overwrites it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use; non-zero
     * means pending.
     */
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
     * Returns true for any id and stores nothing, leaving the flag as it was.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Always false: super received 0 local fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Sets the flag to 0 and writes no view; afterward hasPendingBindings is false until
     * invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
