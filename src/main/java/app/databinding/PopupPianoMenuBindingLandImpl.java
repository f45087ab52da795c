/*
 * Binds the piano menu popup's close button and three text views. mapBindings fills five slots
 * from the view tree. The constructor hands slots 1 to 4 to the base constructor, keeps slot 0 as
 * the LinearLayout root, then marks the binding dirty. With nothing to bind, the long flag held
 * under this object's lock is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings sets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Popup menu binding with no expressions; only the dirty flag is kept.
 */
public class PopupPianoMenuBindingLandImpl extends PopupPianoMenuBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout rootView;
    /**
     * Starts at -1 so a bind is pending before the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // These numbers index the array mapBindings returns. The constructor passes slot 3
        // (record) before slot 2 (showNotes).
        viewsWithIds.put(R.id.imb_popup_piano_menu__close, 1);
        viewsWithIds.put(R.id.txv_popup_piano_menu__showNotes, 2);
        viewsWithIds.put(R.id.txv_popup_piano_menu__record, 3);
        viewsWithIds.put(R.id.txv_popup_piano_menu__vip, 4);
    }

    public PopupPianoMenuBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 is one past the highest slot (4); slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public PopupPianoMenuBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three text views share one type, so swapping their slots compiles and runs but wires the
        // wrong view.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (TextViewBeVNRegular) bindings[3], (TextViewBeVNRegular) bindings[2], (TextViewBeVNRegular) bindings[4]);
        rootView = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then ties this binding to the
        // view.
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so no change is ever handled.
        return false;
    }

}
