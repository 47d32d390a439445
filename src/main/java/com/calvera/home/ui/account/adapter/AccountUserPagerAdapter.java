/*
 * Serves a caller-supplied list of ready-made views as ViewPager pages: each page object is the
 * view itself, added to the container when instantiated and removed when destroyed, so the list
 * must be assigned before the pager asks for its count.
 */
package com.calvera.home.ui.account.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class AccountUserPagerAdapter extends PagerAdapter {
    public List<View> views;


    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page's view as its key
        // object.
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
}
