/*
 * Builds the landscape audio chooser binding with the same ids, slots and casts as the portrait
 * class. The second constructor fills the base fields from slots 1 to 3, keeps the LinearLayout
 * root from slot 0, re-tags it and calls invalidateAll. dirtyFlags is touched only under the
 * instance lock and tracks whether a rebind is pending, nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Maps the same three views as FragmentChooseAudioBindingImpl to the same slots, so both fill the base
 * identically.
 */
public class FragmentChooseAudioBindingLandImpl extends FragmentChooseAudioBinding {

    /**
     * Passed to mapBindings; null means no included layout is mapped.
     */
    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootView;
    /**
     * Holds -1 until the constructor's invalidateAll sets 1; executeBindings later sets 0.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.imb_fragment_choose_audio__back, 1);
        viewsWithIds.put(R.id.rcv_fragment_choose_audio__list, 2);
        viewsWithIds.put(R.id.txv_fragment_choose_audio__noFiles, 3);
    }

    public FragmentChooseAudioBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, back button, list, no-files text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    /**
     * Slot indices match viewsWithIds above. Because the three types differ, any mismatch fails
     * with ClassCastException.
     */
    public FragmentChooseAudioBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (RecyclerView) bindings[2], (TextViewBeVNRegular) bindings[3]);
        // Slot 0 is the root; a root that is not a LinearLayout fails this cast.
        rootView = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then links the view back to this
        // binding.
        rootView.setTag(null);
        setRootTag(root);
        // Runs after every field is set and requests the first rebind.
        invalidateAll();
    }

    /**
     * Only clears the flag, so hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True while the flag is non-zero, from construction until executeBindings runs.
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
     * Sets the flag under the lock and requests a rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so false: a field change never requests a rebind.
        return false;
    }
}
