/*
 * Fills the unlock-feature dialog's base binding from an inflated view tree. sViewsWithIds gives
 * four child ids their array slots. The two-argument constructor has mapBindings build the
 * five-slot array, and the three-argument constructor casts the slots into the superclass fields
 * and keeps slot 0 as rootLayout. No expressions are bound, so dirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings puts it back to 0, and
 * hasPendingBindings reports whether it is non-zero, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;

public class DialogUnlockFeatureBindingLandImpl extends DialogUnlockFeatureBinding {
  /**
   * Passed to mapBindings as the included-layouts argument; null maps no included layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 hold the image, title, vip button and close button. Slot 0 is the root.
    sViewsWithIds.put(R.id.imv_dialog_unlock_feature__image, 1);
    sViewsWithIds.put(R.id.txv_dialog_unlock_feature__title, 2);
    sViewsWithIds.put(R.id.btn_dialog_unlock_feature__vip, 3);
    sViewsWithIds.put(R.id.imb_dialog_unlock_feature__close, 4);
  }
  // views
  public final RelativeLayout rootLayout;

  public DialogUnlockFeatureBindingLandImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the four mapped ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogUnlockFeatureBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order is vip button, close button, image, title, which takes slots 3, 4, 1,
    // 2. The image slot is cast only to View, so any view type at that id passes.
    super(bindingComponent, root, 0
      , (ButtonBeVNMedium) bindings[3]
      , (ImageButton) bindings[4]
      , (View) bindings[1]
      , (TextViewBeVNMedium) bindings[2]
      );
    // Slot 0 is the root; it is cast to RelativeLayout, so a different root type in this layout
    // throws ClassCastException here.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll() changes dirtyFlags from its initial -1L to 0x1L, so hasPendingBindings() returns true until executeBindings() runs.
    invalidateAll();
  }

  /**
   * The flag is set inside the lock, but requestRebind is called after this method leaves the
   * lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Always false: super was given 0 local fields, so no observed field can make this binding
   * dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
