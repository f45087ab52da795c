/*
 * Holds final references to a back button, a banner ad container, a tab container, a ScrollView
 * named tabLayout and a ViewPager2. The constructor passes its first three arguments to
 * ViewDataBinding and stores the rest in fields of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentPlaylistBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LinearLayout bannerAdContainer;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final ScrollView tabLayout;
    @NonNull
    public final ViewPager2 pager;

    /**
     * tabContainer and bannerAdContainer are both LinearLayout, so swapping those two arguments
     * compiles and binds the wrong view.
     */
    public FragmentPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , LinearLayout bannerAdContainer
        , LinearLayout tabContainer
        , ScrollView tabLayout
        , ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bannerAdContainer = bannerAdContainer;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

}
