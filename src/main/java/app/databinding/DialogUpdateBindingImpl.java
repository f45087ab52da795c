/*
 * Connects the update dialog layout to DialogUpdateBinding. sViewsWithIds assigns eight child ids
 * to slots 1 to 8, and mapBindings builds a nine-slot array. The three-argument constructor casts
 * each slot into the matching base field, keeps the root as mboundView0, re-tags it and calls
 * invalidateAll. mDirtyFlags is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings returns it to 0, and hasPendingBindings reports whether it is non-zero, all
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    /**
     * Passed to mapBindings as the included-layouts argument; null maps none.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // IDs take slots 1 to 8 in put order. Slot 0 stays reserved for the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnl_dialog__contentContainer, 1);
        sViewsWithIds.put(R.id.imv_dialog_update__image, 2);
        sViewsWithIds.put(R.id.imb_dialog_update__close, 3);
        sViewsWithIds.put(R.id.txv_dialog_loading__text, 4);
        sViewsWithIds.put(R.id.txv_dialog_update_app__versionName, 5);
        sViewsWithIds.put(R.id.txv_dialog_update_app__whatNews, 6);
        sViewsWithIds.put(R.id.btn_dialog_update__later, 7);
        sViewsWithIds.put(R.id.btn_dialog_update__update, 8);
    }

    /**
     * Slot 0, the root. It is cast to RelativeLayout, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Any non-zero value, including this -1, makes hasPendingBindings true.
     */
    public long mDirtyFlags = -1L;

    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root plus the eight IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the base constructor's order, so the slots run 7, 8, 3, 2, 1, 4,
        // 5, 6. Slots 7 and 8 are both ButtonBeVNMedium, so swapping them compiles but crosses the
        // later and update buttons.
        super(bindingComponent, root, 0
            , (ButtonBeVNMedium) bindings[7]
            , (ButtonBeVNMedium) bindings[8]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextViewBeVNBold) bindings[4]
            , (TextViewBeVNMedium) bindings[5]
            , (TextViewBeVNRegular) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag left from mapping before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the binding is attached to the root before a rebind is
        // scheduled.
        invalidateAll();
    }

    /**
     * Requests a rebind after releasing the lock; the value 1 is the only bit ever used.
     */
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
     * Returns true for every id and keeps nothing, so setting a variable never marks the binding
     * dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Always false: 0 local fields were given to super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view text or state is written here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
