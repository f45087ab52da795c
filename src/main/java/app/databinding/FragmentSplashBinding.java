/*
 * Abstract holder for a splash screen's start button, sale view, background image and banner ad
 * container; a subclass maps the views and passes them to the constructor, which stores each once
 * in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.custom.VipSaleView;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

public abstract class FragmentSplashBinding extends ViewDataBinding {

    public final ButtonBeVNBold startButton;
    public final VipSaleView vipSaleView;
    public final ImageView backgroundImage;
    public final RelativeLayout bannerAdContainer;

    /**
     * The four parameters have distinct types, so a misordered call fails to compile rather than
     * wiring the wrong view.
     */
    public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonBeVNBold startButton, VipSaleView vipSaleView, ImageView backgroundImage, RelativeLayout bannerAdContainer) {
        // The local field count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.vipSaleView = vipSaleView;
        this.backgroundImage = backgroundImage;
        this.bannerAdContainer = bannerAdContainer;
    }
}
