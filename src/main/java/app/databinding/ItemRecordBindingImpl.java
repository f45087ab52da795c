/*
 * Wraps an inflated record row in typed view fields for the data binding runtime. The short
 * constructor has mapBindings fill eight slots by id from VIEW_IDS; the long one passes seven of
 * them to ItemRecordBinding, keeps slot 0 as rootLayout and schedules the first rebind. dirtyFlags
 * carries the binding's only state: invalidateAll sets it to 1, executeBindings resets it to 0,
 * and hasPendingBindings tests it, each inside a synchronized block on this.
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

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Item binding with a RelativeLayout root. Its 8 slots cover the root at 0 and the seven ids at 1
 * to 7.
 */
public class ItemRecordBindingImpl extends ItemRecordBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    // batching
    public long dirtyFlags;

    static {
        // Assigned in the static block because the final field has no initializer; null means no
        // included layouts are mapped.
        INCLUDED_LAYOUTS = null;
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_item_record__image, 1);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.txv_item_record__name, 2);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.tvx_item_record__duration, 3);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.lnl_item_record__play, 4);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.txv_item_record__play, 5);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_item_record__playIcon, 6);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imb_item_record__more, 7);
    }

    public ItemRecordBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Passing component and root on to the three-argument constructor keeps every cast in one
        // place.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public ItemRecordBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        // Arguments run in the alphabetical order of the id names, not slot order. Duration (3)
        // and name (2) are both TextViewBeVNRegular, so swapping their indices compiles but puts
        // each field on the other view.
        super(component, root, 0
                , (ImageButton) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[4]
                , (TextViewBeVNRegular) bindings[3]
                , (TextViewBeVNRegular) bindings[2]
                , (TextViewBeVNMedium) bindings[5]
        );
        // This value lasts only until invalidateAll() below sets the flag to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // Drops the plain tag left on the root after mapping; setRootTag below then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
         setRootTag(root);
        // rebind dirty flag
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until executeBindings() clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock used by every write, so a value set on another thread is seen.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
                this.dirtyFlags = 1;
        }
         // Outside the lock; the pass it schedules calls executeBindings, which clears the flag.
         requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so nothing can mark the row dirty this way.
        return false;
    }

}
