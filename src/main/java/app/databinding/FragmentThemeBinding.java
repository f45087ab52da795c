/*
 * Holds the theme fragment's apply button, back button, top bar and theme pager as final public
 * fields, each assigned once by the subclass constructor after the superclass has stored the root
 * and its count of observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;

public abstract class FragmentThemeBinding extends ViewDataBinding {

    public final ButtonBeVNMedium applyButton;

    public final ImageButton backButton;

    public final RelativeLayout topContainer;

    public final ViewPager themeList;

    public FragmentThemeBinding(Object obj, View root, int localFieldCount, ButtonBeVNMedium applyButton, ImageButton backButton, RelativeLayout topContainer, ViewPager themeList) {
        super(obj, root, localFieldCount);
        this.applyButton = applyButton;
        this.backButton = backButton;
        this.topContainer = topContainer;
        this.themeList = themeList;
    }
}
