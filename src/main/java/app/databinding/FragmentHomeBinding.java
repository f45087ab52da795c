/*
 * Declares an abstract binding that exposes sixteen views of one screen as public final fields, so
 * screen code can reach each view directly instead of looking it up by id. A concrete subclass
 * finds the views in the inflated tree and passes them to the constructor. The constructor first
 * hands the binding component, root view and observed-field count to ViewDataBinding, then stores
 * each view. No field is reassigned afterwards, so a caller may keep any of these references for
 * as long as it holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNBold;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the sixteen views of the main screen as public final fields, each set once in the
 * constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Shimmer container from the Facebook shimmer library. It draws an animated shimmer over its
     * children while the shimmer is running.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public final ImageButton favoriteButton;

    public final ImageView instrumentImage;

    public final ImageView pianoImage;

    public final ImageButton settingButton;

    public final ImageButton vipButton;

    public final LinearLayout bannerAdContainer;

    public final LinearLayout nativeAdContainer;

    public final RelativeLayout adChildContainer;

    public final RelativeLayout adContainer;

    public final RelativeLayout instrumentContainer;

    public final RelativeLayout pianoContainer;

    public final RelativeLayout topContainer;

    public final TabLayout tabLayout;

    public final TextViewBeVNBold songLessonText;

    public final ViewPager2 viewPager;

    /**
     * Parameter order is fixed, and subclasses must pass views in exactly this sequence. Three
     * image buttons and five relative layouts share types, so a swap would compile yet bind the
     * wrong view.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerFrameLayout shimmerLayout, ImageButton favoriteButton, ImageView instrumentImage,
            ImageView pianoImage, ImageButton settingButton, ImageButton vipButton,
            LinearLayout bannerAdContainer, LinearLayout nativeAdContainer,
            RelativeLayout adChildContainer, RelativeLayout adContainer,
            RelativeLayout instrumentContainer, RelativeLayout pianoContainer,
            RelativeLayout topContainer, TabLayout tabLayout, TextViewBeVNBold songLessonText,
            ViewPager2 viewPager) {
        // The base constructor runs before any field is assigned, so no field is set while it
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the parameter of the same name. With several parameters sharing a type,
        // only the argument order a subclass uses decides which layout view ends up here.
        this.shimmerLayout = shimmerLayout;
        this.favoriteButton = favoriteButton;
        this.instrumentImage = instrumentImage;
        this.pianoImage = pianoImage;
        this.settingButton = settingButton;
        this.vipButton = vipButton;
        this.bannerAdContainer = bannerAdContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.adChildContainer = adChildContainer;
        this.adContainer = adContainer;
        this.instrumentContainer = instrumentContainer;
        this.pianoContainer = pianoContainer;
        this.topContainer = topContainer;
        this.tabLayout = tabLayout;
        this.songLessonText = songLessonText;
        this.viewPager = viewPager;
    }
}
