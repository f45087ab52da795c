/*
 * Concrete binding for the dialog_confirm_delete layout, mapping a cancel button and an ok button
 * by id. mapBindings fills a three-slot array, and the long constructor passes the two buttons up
 * in slot order and keeps the LinearLayout root. invalidateAll, executeBindings and
 * hasPendingBindings share one dirty flag under a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

public class DialogConfirmDeleteBindingImpl extends DialogConfirmDeleteBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Cancel takes slot 1 and ok takes slot 2, the positions the superclass constructor expects.
    sViewsWithIds.put(R.id.btn_dialog_confirm_delete__cancel, 1);
    sViewsWithIds.put(R.id.btn_dialog_confirm_delete__ok, 2);
  }
  // views
  public final LinearLayout rootLayout;

  public DialogConfirmDeleteBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 3 is the two mapped ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DialogConfirmDeleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ButtonBeVNMedium) bindings[1]
      , (ButtonBeVNMedium) bindings[2]
      );
    // Slot 0 is the root, cast to LinearLayout. A different root type in the layout throws
    // ClassCastException here.
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the tag that mapBindings left on the root.
    this.rootLayout.setTag(null);
    // Links the root back to this binding.
    setRootTag(root);
    // Moves dirtyFlags from -1 to 1 and queues the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Defers executeBindings to a later pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flag, and again after each
      // invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields were registered.
    return false;
  }

  // dirty flag
  public long dirtyFlags = -1L;

  // no bound expressions; only clears the dirty flags
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
