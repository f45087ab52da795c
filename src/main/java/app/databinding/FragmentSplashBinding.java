package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melbeto.piano.learnpiano.ui.custom.VipSaleView;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

public abstract class FragmentSplashBinding extends ViewDataBinding {

    public final ButtonBeVNBold actionButton;
    public final VipSaleView vipSaleView;
    public final ImageView imageView;
    public final RelativeLayout containerLayout;

    /**
     * The four parameters have distinct types, so a misordered call fails to compile rather than
     * wiring the wrong view.
     */
    public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonBeVNBold buttonBeVNBold, VipSaleView vipSaleView, ImageView imageView, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = buttonBeVNBold;
        this.vipSaleView = vipSaleView;
        this.imageView = imageView;
        this.containerLayout = relativeLayout;
    }
}
