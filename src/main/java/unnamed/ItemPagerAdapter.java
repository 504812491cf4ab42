/*
 * Pager adapter whose pages come from a StylePage array: newView creates a page's view and adds it
 * to the pager, bindView removes it, and views match items by equals.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ItemPagerAdapter extends PagedAdapter {

    public StylePage[] items;

    @Override
    public final void bindView(StyleViewPager pager, int position, Object item) {
        pager.removeView((View) item);
    }

    @Override
    public final int getCount() {
        // A null items array counts as zero pages rather than failing.
        int len = 0;
        if (items != null) {
            len = items.length;
        }
        return len;
    }

    @Override
    public final View newView(StyleViewPager pager, int position) {
        ViewGroup view = items[position].createView(pager);
        pager.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
