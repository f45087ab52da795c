/*
 * Adds page titles to BasePagerAdapter. titles is a public list that callers fill by position, in
 * step with the pages.
 */
package adapters;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TitledPagerAdapter extends BasePagerAdapter {
    public List titles;

    public TitledPagerAdapter() {
        this.titles = new ArrayList();
    }



    @Override
    public CharSequence getPageTitle(int position) {
        Intrinsics.checkNotNull(titles);
        return (CharSequence) titles.get(position);
    }
}
