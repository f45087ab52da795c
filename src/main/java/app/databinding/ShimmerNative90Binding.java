package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

public abstract class ShimmerNative90Binding extends ViewDataBinding {

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final TextViewBeVNRegular messageText;
    @NonNull
    public final CardView secondCard;

    /**
     * Parameter order differs from field order, with messageText last here. firstCard and
     * secondCard share a type, so swapping them compiles.
     */
    public ShimmerNative90Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView firstCard, CardView secondCard,
                                  TextViewBeVNRegular messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.messageText = messageText;
    }

}
