/*
 * Builds a music row binding from an inflated landscape view tree, turning a six-slot array from
 * mapBindings into typed fields. The second constructor hands five views to ItemMusicBinding in
 * its parameter order and keeps the root itself, then invalidateAll schedules a first pass.
 * mDirtyFlags is the only mutable state: invalidateAll sets it to 1, executeBindings clears it,
 * and hasPendingBindings reports it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Row binding for a music item: image, name, duration, play icon and import button.
 */
public class ItemMusicBindingLandImpl extends ItemMusicBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imv_item_music__image, 1);
        viewIdMap.put(R.id.txv_item_music__name, 2);
        viewIdMap.put(R.id.tvx_item_music__duration, 3);
        viewIdMap.put(R.id.imv_item_music__play, 4);
        viewIdMap.put(R.id.lnl_item_music__import, 5);
    }
    // views
    public final RelativeLayout root;

    public ItemMusicBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 plus the five mapped ids. The count must stay one above
        // the largest map index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    public ItemMusicBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, slots 1, 4, 5, 3 and 2. A reordered
        // map needs these indices and casts changed together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ButtonBeVNMedium) bindings[5]
            , (TextViewBeVNRegular) bindings[3]
            , (TextViewBeVNRegular) bindings[2]
            );
        // The RelativeLayout cast must match the layout's root element.
        this.root = (RelativeLayout) bindings[0];
        // This clears the tag mapBindings used on the root. setRootTag then attaches this binding
        // to the root view so it can be found from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag moves from -1 to 1 and one rebind is
        // scheduled.
        invalidateAll();
    }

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
            // Checked under the lock that guards every write, so a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so no change notification can mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
