package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View fields that have an ID in the layout file.
 */
@SuppressWarnings("unused")
public abstract class ActivityKalimbaBindingBase extends ViewDataBinding {

    public final com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView adContainer;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageView keyA6Image;

    @NonNull
    public final ImageView keyB7Image;

    @NonNull
    public final ImageView keyC1Image;

    @NonNull
    public final ImageView keyC1LowImage;

    @NonNull
    public final ImageView keyD1Image;

    @NonNull
    public final ImageView keyD2Image;

    @NonNull
    public final ImageView keyE3Image;

    @NonNull
    public final ImageView keyE3LowImage;

    @NonNull
    public final ImageView keyF4Image;

    @NonNull
    public final ImageView keyG5Image;

    @NonNull
    public final LinearLayout bannerAdContainer;

    @NonNull
    public final RelativeLayout topContainer;

    /**
     * Views are passed strictly by position. Ten parameters share the ImageView type, so passing
     * keyB7Image where keyA6Image belongs still compiles and silently swaps the two keys.
     */
    protected ActivityKalimbaBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView adContainer,
            ImageButton backButton, ImageView keyA6Image, ImageView keyB7Image,
            ImageView keyC1Image, ImageView keyC1LowImage, ImageView keyD1Image,
            ImageView keyD2Image, ImageView keyE3Image, ImageView keyE3LowImage,
            ImageView keyF4Image, ImageView keyG5Image, LinearLayout bannerAdContainer,
            RelativeLayout topContainer) {
        // The base class receives the binding component, root and observed-field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.keyA6Image = keyA6Image;
        this.keyB7Image = keyB7Image;
        this.keyC1Image = keyC1Image;
        this.keyC1LowImage = keyC1LowImage;
        this.keyD1Image = keyD1Image;
        this.keyD2Image = keyD2Image;
        this.keyE3Image = keyE3Image;
        this.keyE3LowImage = keyE3LowImage;
        this.keyF4Image = keyF4Image;
        this.keyG5Image = keyG5Image;
        this.bannerAdContainer = bannerAdContainer;
        this.topContainer = topContainer;
    }

}
