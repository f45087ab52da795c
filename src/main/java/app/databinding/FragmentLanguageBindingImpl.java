/*
 * Builds a binding for a screen with a title container, a back button, a RecyclerView list, a
 * change button and an ad container. Five ids are mapped into a six-slot array, and the cast views
 * go to FragmentLanguageBinding's constructor in that class's order. Construction ends in
 * invalidateAll, which sets one dirty bit and requests a rebind. executeBindings has no
 * expressions to evaluate, so it just clears the flag, after which hasPendingBindings reports
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

/**
 * The public sIncludes, sViewsWithIds and rootLayout fields sit alongside the superclass's view
 * fields.
 */
public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers belong to this binding: title container 1, back 2, list 3, change 4, ad
    // container 5.
    sViewsWithIds.put(R.id.rll_fragment_language__titleContainer, 1);
    sViewsWithIds.put(R.id.imb_fragment_language__back, 2);
    sViewsWithIds.put(R.id.rcv_fragment_language__list, 3);
    sViewsWithIds.put(R.id.btn_fragment_language__change, 4);
    sViewsWithIds.put(R.id.rll_fragment_language__adContainer, 5);
  }
  // views
  public final RelativeLayout rootLayout;

  public FragmentLanguageBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 6 is five mapped ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass, not the slots: change (4), back (2), list (3), ad container
    // (5), title container (1).
    super(bindingComponent, root, 0
      , (ButtonBeVNBold) bindings[4]
      , (ImageButton) bindings[2]
      , (RecyclerView) bindings[3]
      , (RelativeLayout) bindings[5]
      , (RelativeLayout) bindings[1]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // dirtyFlags holds -1L from its initializer here, and invalidateAll() narrows it to 0x1L.
    invalidateAll();
  }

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
        // Any nonzero value means pending.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this is never a source of rebinds.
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
