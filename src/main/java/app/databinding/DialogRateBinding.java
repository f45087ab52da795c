/*
 * Keeps typed, final references to one layout's rate button and five star image buttons, set once
 * by the constructor, which first hands the root view and local field count to the ViewDataBinding
 * base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

public abstract class DialogRateBinding extends ViewDataBinding {

    public final ButtonBeVNMedium rateButton;

    public final ImageButton star1;

    public final ImageButton star2;

    public final ImageButton star3;

    public final ImageButton star4;

    public final ImageButton star5;

    public DialogRateBinding(Object bindingComponent, View root, int localFieldCount,
            ButtonBeVNMedium rateButton, ImageButton star1, ImageButton star2, ImageButton star3, ImageButton star4, ImageButton star5) {
        // The base class takes the binding component, root view and local field count before any
        // view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.rateButton = rateButton;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }
}
