/*
 * Keeps pager pages as a list of ready-made views. instantiateItem attaches the view at a position
 * to the container and returns that view itself as the page key. That is why isViewFromObject
 * compares by identity and getItemPosition looks the key up in the list.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class BasePagerAdapter extends PagerAdapter {
    public final ArrayList pages;

    public int addView(View view) {
        // Appends at the end and returns the new index.
        return addView(view, pages.size());
    }

    public int addView(View view, int position) {
        pages.add(position, view);
        return position;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view from the container; it stays in pages so it can be attached again
        // later.
        container.removeView((View) pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        int index = pages.indexOf(object);
        // To PagerAdapter, -1 means POSITION_UNCHANGED. A view no longer in the list is reported
        // as POSITION_NONE so the pager drops it.
        if (index == -1) {
            index = POSITION_NONE;
        }

        return index;
    }

    @Override
    public Object instantiateItem(
                    ViewGroup container, int position) {
        View view = (View) pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public BasePagerAdapter() {
        super();
        pages = new ArrayList();
    }


}
