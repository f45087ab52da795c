/*
 * Abstract holder for the three views of the tutorial screen: a fragment container, a full-screen
 * native ad view and an image. A subclass finds the views in the inflated layout and passes them
 * to the constructor, which stores each in a final field once; nothing here inflates a layout or
 * binds data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView;

public abstract class ActivityTutorialBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView activityTutorialFragmentContainer;
    @NonNull
    public final AdmobNativeFullScreenView activityTutorialNativeAdContainer;
    @NonNull
    public final android.widget.ImageView imvActivityTutorialOpenAdImage;

    /**
     * The three views arrive in this fixed order, which every subclass call must follow.
     */
    public ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView activityTutorialFragmentContainer
        , AdmobNativeFullScreenView activityTutorialNativeAdContainer
        , android.widget.ImageView imvActivityTutorialOpenAdImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTutorialFragmentContainer = activityTutorialFragmentContainer;
        this.activityTutorialNativeAdContainer = activityTutorialNativeAdContainer;
        this.imvActivityTutorialOpenAdImage = imvActivityTutorialOpenAdImage;
    }

}
