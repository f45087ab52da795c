/*
 * Binds a music list item. The two-argument constructor asks mapBindings for a six-slot array,
 * with slot 0 the root RelativeLayout and slots 1 to 5 the ids registered in sViewsWithIds. The
 * three-argument constructor passes those views into ItemMusicBinding. The binding has no
 * variables, so its lifecycle is only the dirty-flag cycle: invalidateAll, then requestRebind,
 * then executeBindings zeroing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public class ItemMusicBindingImpl extends ItemMusicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.melbeto.piano.learnpiano.R.id.imv_item_music__image, 1);
        sViewsWithIds.put(R.id.txv_item_music__name, 2);
        sViewsWithIds.put(R.id.tvx_item_music__duration, 3);
        sViewsWithIds.put(R.id.imv_item_music__play, 4);
        // The view with id lnl_item_music__import takes slot 5 and is cast below to
        // ButtonBeVNMedium, so the layout must declare that id on a view of that type.
        sViewsWithIds.put(R.id.lnl_item_music__import, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the duration id) goes to the duration parameter and slot 2 (the name id) goes to
        // name. Both have the same type, so a swapped index would compile yet put each text in the
        // other view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium) bindings[5]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[3]
            , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings clears the flags.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since the local field count is 0 and no field changes are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
