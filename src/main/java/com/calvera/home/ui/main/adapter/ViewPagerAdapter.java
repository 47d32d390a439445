/*
 * Pages a ViewPager through a list of ready-made views. instantiateItem detaches each view from
 * any earlier parent, adds a click listener and attaches it to the pager. The listener routes by
 * the view's tag: a Hospital opens the hospital detail page, and an AdvertisingItem opens its own
 * router URI when that URI is not empty. getItemPosition always returns POSITION_NONE, so every
 * notifyDataSetChanged from clear or setItems rebuilds all pages from the current list.
 */
package com.calvera.home.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.calvera.baselibrary.model.hospital.entity.Hospital;

import app.home.entry.model.AdvertisingItem;

import router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 适配器
 */
public class ViewPagerAdapter<T extends View> extends PagerAdapter {
    /**
     * Holds the caller's list itself, not a copy, so clear also empties the list the caller passed
     * in.
     */
    public List<T> items = new ArrayList<>();

    public ViewPagerAdapter(Context mContext, List<T> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        //要移除视图，必须重写此方法，且返回值为POSITION_NONE
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so the page key is matched by identity.
        return view == object;
    }

    public void clear() {
        // Empties the list in place and rebuilds the pager with no pages.
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
            Object object) {
        // After clear or setItems the list may no longer hold the old page, so the view that
        // instantiateItem returned is removed directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = items.get(position);
        // A view can have only one parent, and addView rejects a child that still has one; pages
        // reused across refreshes are detached from their old container first.
        ViewGroup vp = (ViewGroup) view.getParent();
        if (vp != null) {
            vp.removeView(view);
        }

        // 页面点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pages without a tag ignore clicks.
                if (v.getTag() == null) {
                    return;
                }
                if (v.getTag() instanceof Hospital) {

                    final Hospital hospital = (Hospital) v.getTag();
                    // Hospital pages are tagged by the carousel holder; the hospital id goes into
                    // the query string of the detail URI.
                    String routerUri = "calvera://biz/user/hospital/detail" + "?hospital_id=" + hospital
                            .getId();
                    Router.Holder.INSTANCE.open(routerUri);
                } else if (v.getTag() instanceof AdvertisingItem) {
                    AdvertisingItem item = (AdvertisingItem) v.getTag();
                    // 当广告跳转路径不为空时，处理广告点击事件
                    if (!TextUtils.isEmpty(item.getRouterUri())) {
                        Router.Holder.INSTANCE.open(item.getRouterUri());

                    }
                }
            }
        });

        container.addView(view);

        // This is the same view added above, so it is the key that isViewFromObject and
        // destroyItem receive.
        return items.get(position);
    }

    public void setItems(List<T> items) {
        // Replaces the list reference; because getItemPosition returns POSITION_NONE,
        // notifyDataSetChanged then destroys and rebuilds every page.
        this.items = items;
        notifyDataSetChanged();
    }
}
