/*
 * Holds the fourteen views of one layout as final public fields, so code that uses the screen
 * reads them from the binding instead of looking them up by id. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and then stores each view once. The
 * views are an ad container, a back button, ten key images, a banner ad container and a top
 * container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityKalimbaBinding extends ViewDataBinding {

    public final com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView adContainer;
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageView keyA6Image;
    public final android.widget.ImageView keyB7Image;
    public final android.widget.ImageView keyC1Image;
    public final android.widget.ImageView keyC1LowImage;
    public final android.widget.ImageView keyD1Image;
    public final android.widget.ImageView keyD2Image;
    public final android.widget.ImageView keyE3Image;
    public final android.widget.ImageView keyE3LowImage;
    public final android.widget.ImageView keyF4Image;
    public final android.widget.ImageView keyG5Image;
    public final android.widget.LinearLayout bannerAdContainer;
    public final android.widget.RelativeLayout topContainer;

    /**
     * Arguments are matched by position only. Ten of them are ImageView, so swapping two key
     * images still compiles and silently binds the wrong view to a field. Callers must keep this
     * exact order.
     */
    public ActivityKalimbaBinding(Object bindingComponent, View root, int localFieldCount
        , com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView adContainer
        , android.widget.ImageButton backButton
        , android.widget.ImageView keyA6Image
        , android.widget.ImageView keyB7Image
        , android.widget.ImageView keyC1Image
        , android.widget.ImageView keyC1LowImage
        , android.widget.ImageView keyD1Image
        , android.widget.ImageView keyD2Image
        , android.widget.ImageView keyE3Image
        , android.widget.ImageView keyE3LowImage
        , android.widget.ImageView keyF4Image
        , android.widget.ImageView keyG5Image
        , android.widget.LinearLayout bannerAdContainer
        , android.widget.RelativeLayout topContainer
        ) {
        // Java requires the super call to come first, so ViewDataBinding receives its root and
        // local field count before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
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
