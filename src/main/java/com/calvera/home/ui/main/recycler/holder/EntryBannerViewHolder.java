/*
 * Shows advertisement images in a Banner. bindData takes the list of AdvertisingItem from the
 * item's data, and refreshBanner sizes the banner and gives it image URLs and titles built in
 * parallel from that list. Clicks go to AdvertisingClickHandler, which receives the same items, so
 * a click position matches the image order. With no items the banner gets zero height.
 */
package com.calvera.home.ui.main.recycler.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.base.common.screen.ScreenInfo;
import home.advertising.click.AdvertisingClickHandler;
import app.home.entry.model.AdvertisingItem;
import app.home.entry.model.TypedItem;
import app.base.home.widget.banner.Transformers;
import app.base.home.widget.banner.loader.BannerImageLoader;

import com.calvera.home.R;
import com.calvera.home.view.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告条布局
 */
public class EntryBannerViewHolder extends EntryBaseViewHolder {

    /**
     * 广告条
     */
    public Banner banner;
    public List<AdvertisingItem> items;

    public EntryBannerViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void initView(View itemView) {
        // The lookup goes through the base class's view cache.
        banner = findCachedView(R.id.banner);
        banner.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_global_light));
    }

    @Override
    public void bindData(TypedItem data) {
        // Unchecked cast: the data must be a List of AdvertisingItem; null or empty hides the
        // banner.
        items = (List<AdvertisingItem>) data.getData();
        refreshBanner();
    }


    /**
     * 根据广告数据，刷新广告位
     */
    public void refreshBanner() {
        if (items != null && items.size() > 0) {
            // 广告显示 长宽比为 2：1
            LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, ScreenInfo.screenWidth / 2);
            // The height is half the screen width: 1080 pixels wide gives 540 pixels high.
            banner.setLayoutParams(bannerParams);

            List<String> urls = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // urls and titles are filled in items order, so index i of each list refers to the
            // same advertisement.
            for (AdvertisingItem item : items) {
                urls.add(item.getImgUrl());
                titles.add(item.getTitle());
            }
            banner.setImages(urls)
                    .setBannerTitles(titles)
                    .setImageLoader(new BannerImageLoader())
                    .setOnBannerClickListener(new AdvertisingClickHandler(context, items))
                    .setBannerStyle(7)
                    .setBannerAnimation(Transformers.DEFAULT)
                    .start();
        } else {
            LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, 0);
            // Zero height hides the banner but keeps the holder in the list.
            banner.setLayoutParams(bannerParams);
        }
    }
}
