package com.calvera.home.view.entryview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * description ：PageAdapter
 */
public class EntryPagerAdapter extends PagerAdapter {

    public List<View> pages;

    public EntryPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    public void setPages(List<View> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Throws if pages is null.
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page view itself is used as the key object returned by instantiateItem.
        return view == o;
    }

    /**
     * 作用：获取当前要滑动的VIew（类似ListView的getItemView）
     * 参数：
     * container：It's a ViewPager
     * position：索引
     * <p>
     * Return a View representing the data for the page at position.
     * The page at position should already be created as representing the data for that position,
     * you can "return it back".
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 1. 获得当前View
        // 2. 获得ViewPager，把当前View添加到ViewPager，必须添加
        container.addView(pages.get(position));
        // The same view instance serves as the key, matching isViewFromObject.
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in pages and is re-added on the next instantiateItem.
        container.removeView((View) object);
    }
}
