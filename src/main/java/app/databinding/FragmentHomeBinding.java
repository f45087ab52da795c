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
    public final ShimmerFrameLayout shimmerLayout;

    public final ImageButton menuButton;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageButton searchButton;

    public final ImageButton settingsButton;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public final RelativeLayout firstTabContainer;

    public final RelativeLayout secondTabContainer;

    public final RelativeLayout thirdContainer;

    public final RelativeLayout fourthContainer;

    public final RelativeLayout fifthContainer;

    public final TabLayout tabLayout;

    public final TextViewBeVNBold titleText;

    public final ViewPager2 viewPager;

    /**
     * Parameter order is fixed, and subclasses must pass views in exactly this sequence. Three
     * image buttons and five relative layouts share types, so a swap would compile yet bind the
     * wrong view.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerFrameLayout shimmerLayout, ImageButton menuButton, ImageView firstIcon,
            ImageView secondIcon, ImageButton searchButton, ImageButton settingsButton,
            LinearLayout leftContainer, LinearLayout rightContainer,
            RelativeLayout firstTabContainer, RelativeLayout secondTabContainer,
            RelativeLayout thirdContainer, RelativeLayout fourthContainer,
            RelativeLayout fifthContainer, TabLayout tabLayout, TextViewBeVNBold titleText,
            ViewPager2 viewPager) {
        // The base constructor runs before any field is assigned, so no field is set while it
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.menuButton = menuButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.searchButton = searchButton;
        this.settingsButton = settingsButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.firstTabContainer = firstTabContainer;
        this.secondTabContainer = secondTabContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
