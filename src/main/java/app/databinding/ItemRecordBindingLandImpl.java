/*
 * Gives the landscape record row the same typed view fields and rebind state as the portrait row.
 * mapBindings fills eight slots from VIEW_IDS, the second constructor passes slots 7, 1, 6, 4, 3,
 * 2 and 5 to ItemRecordBinding and keeps slot 0 as rootLayout, and invalidateAll starts the first
 * rebind. dirtyFlags is the only state that changes, and every read and write of it happens while
 * holding the instance lock.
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
 * Its slot table and super arguments match ItemRecordBindingImpl exactly. The root is at 0 and the
 * seven ids are at 1 to 7, giving the 8 slots below.
 */
public class ItemRecordBindingLandImpl extends ItemRecordBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    // batching
    public long dirtyFlags;

    static {
        // Null because no included layouts are mapped; set here since the final field has no
        // initializer.
        INCLUDED_LAYOUTS = null;
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_item_record__image, 1);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.txv_item_record__name, 2);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.tvx_item_record__duration, 3);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.lnl_item_record__play, 4);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.txv_item_record__play, 5);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imv_item_record__playIcon, 6);
        VIEW_IDS.put(com.melbeto.piano.learnpiano.R.id.imb_item_record__more, 7);
    }

    public ItemRecordBindingLandImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Passes everything to the three-argument constructor so the slot casts live in one place.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public ItemRecordBindingLandImpl(@NonNull DataBindingComponent component, @NonNull View root, @Nullable Object[] bindings) {
        // Arguments follow the id names alphabetically. The two TextViewBeVNRegular slots (3
        // duration, 2 name) and the two ImageView slots (1, 6) can be swapped without a compile
        // error.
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
        // Slot 0 is the root view, cast to the layout's top RelativeLayout.
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
         // Records this binding on the root view so it can be found from that view.
         setRootTag(root);
        // rebind dirty flag
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // No expressions are bound, so a pass only marks the row clean.
                this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true while the flag is nonzero, which holds from construction until executeBindings() runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
         // Called after the lock is released; the scheduled pass reaches executeBindings.
         requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With no observables registered, a field change never requests a rebind.
        return false;
    }

}
