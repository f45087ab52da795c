/*
 * Builds the portrait audio chooser binding. mapBindings fills four slots from viewsWithIds. The
 * second constructor casts slots 1 to 3 into the base fields, keeps the LinearLayout root from
 * slot 0, re-tags the root and calls invalidateAll. dirtyFlags alone records a pending rebind and
 * is always accessed under the instance lock.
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
 * Binds the audio chooser layout: back button, list and no-files text; no expressions.
 */
public class FragmentChooseAudioBindingImpl extends FragmentChooseAudioBinding {

    /**
     * Null, so mapBindings maps no included layout.
     */
    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootView;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.imb_fragment_choose_audio__back, 1);
        viewsWithIds.put(R.id.rcv_fragment_choose_audio__list, 2);
        viewsWithIds.put(R.id.txv_fragment_choose_audio__noFiles, 3);
    }

    public FragmentChooseAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is one past the highest slot (3); slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public FragmentChooseAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base parameters; the three types differ, so a mismatch fails
        // here with ClassCastException.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (RecyclerView) bindings[2], (TextViewBeVNRegular) bindings[3]);
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        rootView = (LinearLayout) bindings[0];
        // Clears the tag used during mapping before setRootTag links the root to this binding.
        rootView.setTag(null);
        setRootTag(root);
        // Called last so every final field is set before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Resets the flag only; no expression is applied to the views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Non-zero, including the initial -1, means a rebind is pending.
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
     * Sets the flag under the lock and calls requestRebind after leaving it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Always false: no local fields were given to super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
