/*
 * Abstract binding that exposes three CardView fields and an ad text view. All are final and
 * assigned once by the constructor from values a subclass takes from its mapped view array.
 * ShimmerNative150BindingImpl passes slots 1 to 4 in that order.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class ShimmerNative150Binding extends ViewDataBinding {
  public final CardView cardView;

  public final CardView cardView2;

  public final CardView shimmerAdsCard;

  public final TextViewBeVNRegular adText;

  /**
   * Three consecutive CardView parameters. Swapping them still compiles and binds the wrong card,
   * so pass them as cardView, cardView2, shimmerAdsCard.
   */
  public ShimmerNative150Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardView2, CardView shimmerAdsCard, TextViewBeVNRegular adText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.shimmerAdsCard = shimmerAdsCard;
    this.adText = adText;
  }
}
