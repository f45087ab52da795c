/*
 * Turns an inflated playlist row into typed view fields and keeps the one-bit rebind state the
 * data binding runtime expects. mapBindings fills eight slots by id, the second constructor passes
 * seven of them to ItemPlaylistBinding in its parameter order and keeps slot 0 as the root, and
 * invalidateAll schedules a first pass. invalidateAll, hasPendingBindings and executeBindings
 * touch mDirtyFlags only while holding the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Row binding for a playlist item with seven mapped views. Nothing is bound from data.
 */
public class ItemPlaylistBindingImpl extends ItemPlaylistBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table shared by every instance and filled once when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.txv_item_playlist__index, 1);
        viewIdMap.put(R.id.imv_item_playlist__image, 2);
        viewIdMap.put(R.id.txv_item_playlist__name, 3);
        viewIdMap.put(R.id.txv_item_playlist__duration, 4);
        viewIdMap.put(R.id.lnl_item_playlist__action, 5);
        viewIdMap.put(R.id.txv_item_playlist__actionText, 6);
        viewIdMap.put(R.id.imv_item_playlist__actionImage, 7);
    }
    // views
    public final RelativeLayout root;

    public ItemPlaylistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root in slot 0 and the seven ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    /**
     * TextViewBeVNMedium appears three times and ImageView twice in this call, so a swapped index
     * among those still compiles.
     */
    public ItemPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor fixes the order, so slots are taken as 7, 2, 5, 6, 4, 1, 3. For
        // example, the action image comes from slot 7 and the index text from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextViewBeVNMedium) bindings[6]
            , (TextViewBeVNRegular) bindings[4]
            , (TextViewBeVNMedium) bindings[1]
            , (TextViewBeVNMedium) bindings[3]
            );
        // Slot 0 holds the root view, so this cast must match the layout's top element.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // This comes after the field initializer, so mDirtyFlags is set to 0x1 and one rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the pass it schedules ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Before the first bind this is 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag ends the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
