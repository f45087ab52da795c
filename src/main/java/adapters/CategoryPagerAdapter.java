/*
 * Supplies one CategoryFragment page per category to a ViewPager2. Each page gets its category's
 * piano list and the grid-mode flag current at the moment the page is created.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melbeto.piano.learnpiano.model.CategoryModel;
import com.melbeto.piano.learnpiano.ui.fragment.CategoryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * Replaced by setCategories rather than changed in place.
     */
    private ArrayList categories;
    public boolean gridMode;

    public final void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
    }

    public CategoryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.categories = new ArrayList();
        // Pages start in grid mode until setGridMode is called.
        this.gridMode = true;

    }

    public final List getCategories() {
        return this.categories;
    }

    /**
     * Copies data into a fresh list, so later changes to the caller's list do not reach the pager.
     * It then notifies so ViewPager2 rebuilds its pages.
     */
    public final void setCategories(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.categories = new ArrayList();
        this.categories.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        // gridMode is read only here, so a change reaches pages created afterwards, not pages
        // already built.
        return CategoryFragment.Companion.newInstance(((CategoryModel) this.categories.get(position)).getPianoList(), gridMode);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
