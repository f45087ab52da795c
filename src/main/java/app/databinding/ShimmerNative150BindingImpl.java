/*
 * Concrete binding for the four-view shimmer layout. The two-argument constructor maps the tree
 * into five slots. The three-argument one casts slots 1 to 4 into the base fields and slot 0 into
 * rootLayout, so any view whose type differs from its cast fails construction with
 * ClassCastException. With no expressions, the only runtime state is dirtyFlags: -1 from its
 * initializer, 0x1 after the constructor's invalidateAll, and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public class ShimmerNative150BindingImpl extends ShimmerNative150Binding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 are local to this binding. txv_ad_text sits at slot 4 here and at slot 1 in
    // ShimmerBannerBindingImpl.
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.cardView2, 2);
    // The shimmer_ads_button id lands in slot 3, which the constructor casts to CardView and
    // passes on as shimmerAdsCard.
    sViewsWithIds.put(R.id.shimmer_ads_button, 3);
    sViewsWithIds.put(R.id.txv_ad_text, 4);
  }
  // views
  public final RelativeLayout rootLayout;

  public ShimmerNative150BindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the four mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ShimmerNative150BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three CardView slots go in order 1, 2, 3 to cardView, cardView2 and shimmerAdsCard.
    super(bindingComponent, root, 0
      , (CardView) bindings[1]
      , (CardView) bindings[2]
      , (CardView) bindings[3]
      , (TextViewBeVNRegular) bindings[4]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag on the slot 0 view once mapBindings has read it, before setRootTag ties this
    // binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock is held for every dirtyFlags access, so hasPendingBindings() sees the latest write.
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 local fields, so no observable is ever registered and this always
    // returns false.
    return false;
  }

  // dirty flag
  public long dirtyFlags = -1L;

  // no bound expressions; only clears the dirty flags
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings() return false until invalidateAll() sets a flag again.
      dirtyFlags = 0L;
    }
  }
}
