/*
 * Binds the piano popup menu: mapBindings fills five slots from the root, finding the close button
 * and the show-notes, record and VIP text views through viewsWithIds, and the constructor passes
 * those to the superclass and keeps the root LinearLayout. Nothing is data-bound, so the dirty
 * flag moves from -1 to 1 on invalidateAll and to 0 once executeBindings runs.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

public class PopupPianoMenuBindingImpl extends PopupPianoMenuBinding {

    /**
     * Null since this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;
    public final LinearLayout container;
    public long dirtyFlags = -1L;

    public PopupPianoMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public PopupPianoMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass order differs from the slot order: close button from 1, then the record
        // text from 3, show-notes from 2 and VIP from 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[3]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[2]
                , (com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular) bindings[4]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // The root is not in viewsWithIds, so its tag is cleared after it has been found and
        // stored.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.imb_popup_piano_menu__close, 1);
        viewsWithIds.put(R.id.txv_popup_piano_menu__showNotes, 2);
        viewsWithIds.put(R.id.txv_popup_piano_menu__record, 3);
        viewsWithIds.put(R.id.txv_popup_piano_menu__vip, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
