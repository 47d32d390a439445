/*
 * Pager adapter over a fixed list of prebuilt views; each page's key object is the view itself,
 * added to and removed from the pager by position.
 */
package com.calvera.guide.ui.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/*
 * 分页适配器
 */
public class PagerViewAdapter extends PagerAdapter {
    public List<View> pageViews;

    public PagerViewAdapter(List<View> pageViews) {
        this.pageViews = pageViews;
    }

    /**
     * Removes the same instance that instantiateItem added; the view stays in the list, so it can
     * be added again when the page returns.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position));
        return pageViews.get(position);
    }


    /**
     * The identity check works because instantiateItem returns the page view itself as its key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
