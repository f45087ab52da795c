/*
 * Declares the binding for R.layout.vip_sale, with the buy button, gift image and cancel text as
 * final fields filled once by a subclass constructor. Instances come from the static inflate
 * methods. The three-argument form adds the default DataBindingComponent and calls the
 * four-argument form. That form passes the layout id to ViewDataBinding.inflateInternal and
 * returns the resulting subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNMedium;

public abstract class VipSaleBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBeVNBold buyButton;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextViewBeVNMedium cancelText;

  /**
   * The parameter order, with the buy button first, is the order the subclass must follow when it
   * casts its bindings array.
   */
  public VipSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBeVNBold buyButton, ImageView giftImage, TextViewBeVNMedium cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.giftImage = giftImage;
    this.cancelText = cancelText;
  }

  @NonNull
  public static VipSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result reaches the caller as VipSaleBinding through a generic cast, so a
    // ClassCastException arises if R.layout.vip_sale maps to a binding outside this hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_sale, root, attachToRoot, component);
  }
}
