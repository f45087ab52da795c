/*
 * Binds one playlist home item: mapBindings walks the root and fills a six-slot array by id, and
 * the second constructor casts five slots into the superclass's fields and keeps slot 0 as
 * rootLayout. dirtyFlags is the only mutable state. invalidateAll sets it to 1 and requests a
 * rebind, executeBindings sets it to 0, and hasPendingBindings reports whether it is nonzero, each
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public class ItemPlaylistHomeBindingImpl extends ItemPlaylistHomeBinding {
  /**
   * Null because no included layouts are mapped.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers are local to this binding and start at 1, because slot 0 holds the root.
    sViewsWithIds.put(R.id.imv_item_playlist_home__image, 1);
    sViewsWithIds.put(R.id.txv_item_playlist_home__level, 2);
    sViewsWithIds.put(R.id.txv_item_playlist_home__name, 3);
    sViewsWithIds.put(R.id.txv_item_playlist_home__playCount, 4);
    sViewsWithIds.put(R.id.imb_item_playlist_home__favorite, 5);
  }
  // views
  public final RelativeLayout rootLayout;

  public ItemPlaylistHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the five mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemPlaylistHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass: favorite (slot 5), image (1), level (2), name (3),
    // play count (4). Level and play count share a type, so a swapped slot still compiles.
    super(bindingComponent, root, 0
      , (ImageButton) bindings[5]
      , (ImageView) bindings[1]
      , (TextViewBeVNRegular) bindings[2]
      , (TextViewBeVNBold) bindings[3]
      , (TextViewBeVNRegular) bindings[4]
      );
    // Slot 0 is the root; the cast must match the layout's top element.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the plain tag after mapping has read it. setRootTag then stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The dirtyFlags initializer has already run, so this changes -1 to 1 and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Made after the lock is released; the scheduled pass ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as the writes, so another thread's update is visible.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so no field change is ever handled.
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
