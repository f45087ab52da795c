/*
 * Declares an abstract binding that holds ten pad images as final fields. All ten are ImageView,
 * so the compiler cannot catch a swapped argument: each field is only as correct as the argument
 * order its subclass uses. The constructor forwards the component, root and field count to
 * ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the ten drum pad images as final fields. There is no inflate helper here, so instances come only
 * from a subclass constructor.
 */
public abstract class FragmentJazzDrumBinding extends ViewDataBinding {

    public final ImageView bassImage;

    public final ImageView cowbellImage;

    public final ImageView crash3Image;

    public final ImageView crash4Image;

    public final ImageView fusImage;

    public final ImageView rideImage;

    public final ImageView snareImage;

    public final ImageView tom2Image;

    public final ImageView tom2AltImage;

    public final ImageView tom3Image;

    /**
     * Each pad image is stored from the parameter of the same name.
     */
    public FragmentJazzDrumBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView bassImage, ImageView cowbellImage, ImageView crash3Image, ImageView crash4Image, ImageView fusImage, ImageView rideImage, ImageView snareImage, ImageView tom2Image, ImageView tom2AltImage, ImageView tom3Image) {
        // The count is passed through unchanged. The shown subclass passes 0 because it observes
        // no fields.
        super(bindingComponent, root, localFieldCount);
        this.bassImage = bassImage;
        this.cowbellImage = cowbellImage;
        this.crash3Image = crash3Image;
        this.crash4Image = crash4Image;
        this.fusImage = fusImage;
        this.rideImage = rideImage;
        this.snareImage = snareImage;
        this.tom2Image = tom2Image;
        this.tom2AltImage = tom2AltImage;
        this.tom3Image = tom3Image;
    }
}
