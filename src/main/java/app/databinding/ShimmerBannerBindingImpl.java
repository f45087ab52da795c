/*
 * Concrete shimmer banner binding. Construction maps the tree into two slots, passes slot 1 to
 * ShimmerBannerBinding as the ad text, keeps slot 0 as the ConstraintLayout root, then calls
 * invalidateAll. dirtyFlags is declared near the end of the class, but it is still initialized to
 * -1 before the constructor body runs, so the 0x1 set by invalidateAll is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Binds the ad text layout. It has no bound expressions, so after construction only the dirty
 * flags change.
 */
public class ShimmerBannerBindingImpl extends ShimmerBannerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 1 is this binding's own slot for the ad text. Index 0 always holds the root.
    sViewsWithIds.put(R.id.txv_ad_text, 1);
  }
  // views
  public final ConstraintLayout rootLayout;

  public ShimmerBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 2 sizes the bindings array: the root at index 0 plus the one mapped id at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ShimmerBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are registered, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (TextViewBeVNRegular) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the slot 0 view's tag after mapping. setRootTag then stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules a rebind outside the lock. The later executeBindings clears the flag back to 0.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, means a rebind is pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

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
