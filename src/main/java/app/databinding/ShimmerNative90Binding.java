package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class ShimmerNative90Binding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextViewBeVNRegular adText;
    @NonNull
    public final CardView cardView2;

    /**
     * Parameter order differs from field order, with adText last here. cardView and
     * cardView2 share a type, so swapping them compiles.
     */
    public ShimmerNative90Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView cardView, CardView cardView2,
                                  TextViewBeVNRegular adText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.adText = adText;
    }

}
