/*
 * Binds the landscape electric drum layout into the same base class fields as the portrait
 * binding. mapBindings fills a 12-slot array from the id table. The array constructor casts the
 * slots into the base fields and keeps the root. dirtyFlags, read and written under this object's
 * lock, tells whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;
import com.melbeto.piano.learnpiano.ui.custom.RecordButtonMini;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Binds the landscape variant of the electric drum activity layout. Its id table, slots and cast order match
 * ActivityElectricDrumBindingImpl entry for entry.
 */
public class ActivityElectricDrumBindingLandImpl extends ActivityElectricDrumBinding {
  /**
   * Null: this layout has no include tags.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Static and filled once when the class loads, so all instances share one table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers are fixed by this table. Slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.frl_activity_electric_drum__fragmentContainer, 1);
    sViewsWithIds.put(R.id.imb_activity_electric_drum__back, 2);
    sViewsWithIds.put(R.id.txv_activity_electric_drum__name, 3);
    sViewsWithIds.put(R.id.lnl_activity_electric_drum__musicContainer, 4);
    sViewsWithIds.put(R.id.imb_activity_electric_drum__record, 5);
    sViewsWithIds.put(R.id.imb_activity_electric_drum__addSong, 6);
    sViewsWithIds.put(R.id.imb_activity_electric_drum__play, 7);
    sViewsWithIds.put(R.id.txv_activity_electric_drum__play, 8);
    sViewsWithIds.put(R.id.rll_activity_electric__bannerAdContainer, 9);
    sViewsWithIds.put(R.id.frl_activity_electric_drum__fragmentChooseMusicContainer, 10);
    sViewsWithIds.put(R.id.activity_electric_drum__nativeAdContainer, 11);
  }
  // views
  public final RelativeLayout rootLayout;

  /**
   * Inflation entry: maps views by the id table and passes the array straight to the array
   * constructor.
   */
  public ActivityElectricDrumBindingLandImpl(DataBindingComponent bindingComponent,
      View root) {
    // 12 is the eleven mapped ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivityElectricDrumBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, starting with slot 11. A layout view of another
    // type throws ClassCastException here.
    super(bindingComponent, root, 0
      , (AdmobNativeFullScreenView) bindings[11]
      , (FrameLayout) bindings[10]
      , (FrameLayout) bindings[1]
      , (ImageButton) bindings[6]
      , (ImageButton) bindings[2]
      , (ImageButton) bindings[7]
      , (RecordButtonMini) bindings[5]
      , (LinearLayout) bindings[4]
      , (RelativeLayout) bindings[9]
      , (TextViewBeVNMedium) bindings[3]
      , (TextViewBeVNRegular) bindings[8]
      );
    // Slot 0 is the root; if it is not a RelativeLayout, this cast throws ClassCastException.
    this.rootLayout = (RelativeLayout) bindings[0];
    // The plain tag is cleared after mapping, then setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The last step, so every view field is already set. dirtyFlags moves from -1L to 0x1L.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every dirtyFlags access happens under this object's lock.
        dirtyFlags = 0x1L;
    }
    // Requested after the monitor is released, so the rebind request never runs under the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        // Any set bit counts as pending.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields passed to the base class, no observed field can report a change, so
    // this always declines a rebind.
    return false;
  }

  // dirty flag
  public long dirtyFlags = -1L;

  // no bound expressions; only clears the dirty flags
  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind only marks the binding clean.
      dirtyFlags = 0L;
    }
  }
}
