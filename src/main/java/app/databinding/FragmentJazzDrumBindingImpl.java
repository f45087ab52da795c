/*
 * Builds the drum-pad binding by walking the inflated tree once with mapBindings into eleven
 * slots: the root goes in slot 0 and the ten pads in slots 1 to 10. The slots are cast and passed
 * to the superclass in the same order. After tagging the root, invalidateAll sets one dirty bit
 * and requests a rebind. Since nothing is data-bound, a rebind only clears the flag. All access to
 * dirtyFlags locks on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;

/**
 * Binds the jazz drum pads. It has no bound expressions, so after construction only the dirty
 * flags change.
 */
public class FragmentJazzDrumBindingImpl extends FragmentJazzDrumBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 10 hold the ten pads in the order JazzDrumFragment pairs them with sounds.
    sViewsWithIds.put(R.id.imv_fragment_jazz_drum__bass, 1);
    sViewsWithIds.put(R.id.imv_fragment_jazz_drum__cowbell, 2);
    sViewsWithIds.put(R.id.imv_fragment_jazz_drum__crash3, 3);
    sViewsWithIds.put(R.id.imv_fragment_jazz_drum__crash4, 4);
    sViewsWithIds.put(R.id.imv_fragment_jazz_drum__fus, 5);
    sViewsWithIds.put(R.id.imv_fragment_jazz_drum__ride, 6);
    sViewsWithIds.put(R.id.imv_fragment_jazz_drum__snare, 7);
    sViewsWithIds.put(R.id.imv_fragment_jazz_drum__tom2, 8);
    sViewsWithIds.put(R.id.imv_fragment_jazz_drum__tom2Alt, 9);
    sViewsWithIds.put(R.id.imv_fragment_jazz_drum__tom3, 10);
  }
  // views
  public final RelativeLayout rootLayout;

  public FragmentJazzDrumBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size of 11 must stay one above the highest slot in sViewsWithIds, here 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public FragmentJazzDrumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unlike the instrument bindings, slot order matches the superclass parameter order exactly:
    // slot 1 goes to bassImage and slot 10 to tom3Image.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (ImageView) bindings[2]
      , (ImageView) bindings[3]
      , (ImageView) bindings[4]
      , (ImageView) bindings[5]
      , (ImageView) bindings[6]
      , (ImageView) bindings[7]
      , (ImageView) bindings[8]
      , (ImageView) bindings[9]
      , (ImageView) bindings[10]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // At construction the field initializer has already set -1L, because initializers run
        // right after super returns. This narrows it to 0x1.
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing to observe, so no change ever requests a rebind.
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
