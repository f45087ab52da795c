package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;

/**
 * Holds the home screen's views: two bold buttons, a shimmer container, top and bottom containers
 * and the instrument ViewPager. No inflate helper is declared, so a subclass supplies the views.
 */
public abstract class FragmentTutorialBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ButtonBeVNBold btnFragmentHomeTutorial;
    @NonNull
    public final ButtonBeVNBold clickbackFragmentHome;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout llContent11;
    @NonNull
    public final LinearLayout llFragmentHomeTopContainer;
    @NonNull
    public final RelativeLayout rllFragmentHomeBottomContainer;
    @NonNull
    public final RelativeLayout rllFragmentHomeTopContainer;
    @NonNull
    public final ViewPager vpgFragmentHomeInstruments;

    public FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBeVNBold btnFragmentHomeTutorial
        , ButtonBeVNBold clickbackFragmentHome
        , com.facebook.shimmer.ShimmerFrameLayout llContent11
        , LinearLayout llFragmentHomeTopContainer
        , RelativeLayout rllFragmentHomeBottomContainer
        , RelativeLayout rllFragmentHomeTopContainer
        , ViewPager vpgFragmentHomeInstruments
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFragmentHomeTutorial = btnFragmentHomeTutorial;
        this.clickbackFragmentHome = clickbackFragmentHome;
        this.llContent11 = llContent11;
        this.llFragmentHomeTopContainer = llFragmentHomeTopContainer;
        this.rllFragmentHomeBottomContainer = rllFragmentHomeBottomContainer;
        this.rllFragmentHomeTopContainer = rllFragmentHomeTopContainer;
        this.vpgFragmentHomeInstruments = vpgFragmentHomeInstruments;
    }

}
