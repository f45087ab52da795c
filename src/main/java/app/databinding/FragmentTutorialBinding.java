/*
 * Stores seven tutorial-screen views handed in by a subclass constructor, after first passing the
 * binding component, root and observable-field count up to the base class. The fields are final,
 * so each reference is fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

/**
 * Holds the tutorial screen's views: the next and get-started buttons, the ad containers and
 * shimmer, and the page ViewPager. No inflate helper is declared, so a subclass supplies the views.
 */
public abstract class FragmentTutorialBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ButtonBeVNBold getStartedButton;
    @NonNull
    public final ButtonBeVNBold nextButton;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final LinearLayout nativeAdContainer;
    @NonNull
    public final RelativeLayout adChildContainer;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final ViewPager viewPager;

    /**
     * getStartedButton and nextButton share a type, as do adChildContainer and adContainer, so
     * swapping either pair in a call still compiles but wires the wrong view.
     */
    public FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBeVNBold getStartedButton
        , ButtonBeVNBold nextButton
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , LinearLayout nativeAdContainer
        , RelativeLayout adChildContainer
        , RelativeLayout adContainer
        , ViewPager viewPager
    ) {
        // Java requires this call first, so the fields below are assigned only after the base
        // class is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.getStartedButton = getStartedButton;
        this.nextButton = nextButton;
        this.shimmerLayout = shimmerLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.adChildContainer = adChildContainer;
        this.adContainer = adContainer;
        this.viewPager = viewPager;
    }

}
