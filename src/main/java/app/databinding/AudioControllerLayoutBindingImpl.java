/*
 * Concrete audio controller binding. The short constructor has mapBindings fill an eight-slot
 * array from viewIdMap. The long one casts each slot into the base class fields, stores the
 * RelativeLayout root and starts the dirty-flag cycle. invalidateAll sets a single flag and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports it. All three lock on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Concrete binding for the audio controller, mapping seven views by id. It uses the same id set as
 * AudioControllerLayoutBindingLandImpl.
 */
public class AudioControllerLayoutBindingImpl extends AudioControllerLayoutBinding  {

    /**
     * Null because no binding layouts are included.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot numbers are the indexes the long constructor reads. For example, the play
        // button at 5 is passed second.
        viewIdMap.put(R.id.imb_audio_controller__close, 1);
        viewIdMap.put(R.id.imv_audio_controller__image, 2);
        viewIdMap.put(R.id.txv_audio_controller__name, 3);
        viewIdMap.put(R.id.txv_audio_controller__duration, 4);
        viewIdMap.put(R.id.imb_audio_controller__play, 5);
        viewIdMap.put(R.id.imv_audio_controller__volumeIcon, 6);
        viewIdMap.put(R.id.skb_audio_controller__volume, 7);
    }
    // views
    public final RelativeLayout root;

    public AudioControllerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root in slot 0 plus seven ids. This count must stay one above the
        // largest index in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    public AudioControllerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor: close, play, image, volume icon, seek bar, then
        // the two text views. That order takes slots 1, 5, 2, 6, 7, 4 and 3.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (AppCompatSeekBar) bindings[7]
            , (TextViewBeVNRegular) bindings[4]
            , (TextViewBeVNRegular) bindings[3]
            );
        // Slot 0 holds the root, which must be a RelativeLayout for this cast to succeed.
        this.root = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read while walking the layout.
        this.root.setTag(null);
        // Attaches this binding to the root view so it can be found from the view.
        setRootTag(root);
        // The field initializer has run by now, so this replaces all ones with 0x1 and requests
        // one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so this stays true from construction until the first
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; clearing the flag is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
