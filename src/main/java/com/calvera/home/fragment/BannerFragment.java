/*
 * Shows a swiping image banner built from the fragment arguments. onAttach turns JSON strings from
 * the arguments into lists of image URLs and titles. A non-empty list of AdvertisingItem replaces
 * both lists, and afterwards neither list is null. onCreateView inflates the layout, sizes the
 * banner from screen width and aspect ratio, then configures and starts it with those lists, so
 * onAttach must run first. The transformer and background color are static and shared by every
 * instance.
 */
package com.calvera.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.user.AppUtils;
import app.core.base.util.json.JsonUtils;
import app.home.entry.model.AdvertisingItem;
import shared.module.home.widget.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import shared.module.home.widget.banner.loader.BannerImageLoader;

import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.home.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannerFragment extends BaseLogicFragment implements OnBannerListener {

    public static Class<? extends ViewPager.PageTransformer> defaultPageTransformer = BannerConfig.defaultTransformer;
    public static final int defaultColor = R.color.colorPrimary;

    /**
     * Static and mutable: a value assigned to pageTransformer or backgroundColor applies to every
     * banner whose view is created afterwards, not to one instance.
     */
    public static Class<? extends ViewPager.PageTransformer> pageTransformer = defaultPageTransformer;
    public static int backgroundColor = defaultColor;

    public Banner banner;

    public List<AdvertisingItem> bannerBeans = null;
    /**
     * When filled from bannerBeans, imageUrls and titles are index-aligned: entry i of each comes
     * from item i, even when that value is null.
     */
    public List<String> imageUrls = null;
    public List<String> titles = null;
    /**
     * Width divided by height; with the default 2, a 1080-pixel-wide screen gives a 540-pixel-tall
     * banner.
     */
    public double aspectRatio = 2d;
    /**
     * Passed unchanged to setBannerStyle; onAttach uses the same default 8 when the key is absent.
     */
    public int bannerStyle = 8;
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If there are no arguments or a JSON string fails to parse, the exception is swallowed,
        // later keys are not read, and fields keep the values set so far.
        try {
            String imgUrlListStr = getArguments().getString("IMG_URL_LIST_KEY");
            if (!TextUtils.isEmpty(imgUrlListStr)) {
                imageUrls = JsonUtils.parseList(imgUrlListStr, String.class);
            }
            String titleListStr = getArguments().getString("TITLE_LIST_KEY");
            if (!TextUtils.isEmpty(titleListStr)) {
                titles = JsonUtils.parseList(titleListStr, String.class);
            }

            String bannerListStr = getArguments().getString("BANNER_BEAN_LIST_KEY");
            if (!TextUtils.isEmpty(bannerListStr)) {
                bannerBeans = JsonUtils.parseList(bannerListStr, AdvertisingItem.class);
                // Banner items take precedence: a non-empty list discards any URLs and titles
                // parsed above.
                if (bannerBeans != null && bannerBeans.size() > 0) {
                    imageUrls = new ArrayList<>();
                    titles = new ArrayList<>();

                    for (AdvertisingItem bannerBean : bannerBeans) {
                        imageUrls.add(bannerBean.getImgUrl());
                        titles.add(bannerBean.getTitle());
                    }
                }
            }

            aspectRatio = getArguments().getDouble("ASPECT_RATIO_KEY", 2d);
            bannerStyle = getArguments().getInt("BANNER_STYLE_KEY", 8);

        } catch (Exception e) {/*ignored*/}

        // Ensures the banner always gets non-null lists, even when nothing was passed; an empty
        // list is still handed to setImages.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        if (titles == null) {
            titles = new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_banner, null);

        // activity is set here because the color lookup below needs a context.
        activity = getActivity();
        banner = rootView.findViewById(R.id.banner);
        // Height is screen width over aspect ratio, truncated to int; for example 1080 / 1.5 =
        // 720.
        banner.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (AppUtils.screenWidth / aspectRatio)));

        //setting background color
        banner.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor));

        banner
                //设置图片集合
                .setImages(imageUrls)
                //设置标题集合（当banner样式有显示title时）
                .setBannerTitles(titles)
                //设置图片加载器
                .setImageLoader(new BannerImageLoader())
                //图片加载框架图片点击监听
                .setOnBannerListener(this)
                //设置banner样式
                .setBannerStyle(bannerStyle)
                //设置翻页的动画效果
                .setBannerAnimation(pageTransformer)
                //banner设置方法全部调用完毕时最后调用
                .start();

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void OnBannerClick(int position) {



    }
}
