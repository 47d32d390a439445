/*
 * Shows a horizontally paged banner of AdvertisingItem pictures, with a row of indicator dots and
 * a title bar. initViews sizes the ViewPager from the screen width and a ratio resource, creates
 * the adapter, and wires the page and attach listeners. bindData then stores the list and sets the
 * title background's opacity, and refreshPictures builds the pages and dots that populate hands to
 * the adapter. Pages form a loop, with a copy of the last picture first and a copy of the first
 * picture last; selectPage jumps off those copies onto the real pages so that swiping seems
 * endless. Dragging and attach changes call stopAutoScroll and startAutoScroll.
 */
package com.calvera.home.ui.main.recycler.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.user.AppUtils;
import app.image.ImageLoader;
import app.home.entry.model.AdvertisingItem;
import app.home.entry.model.TypedItem;

import com.calvera.home.R;
import com.calvera.home.ui.main.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图的ViewHolder
 *
 */

public class PictureCarouselViewHolder extends EntryBaseViewHolder {

    /**
     * After bindData this is never null; it is an empty list when the item has no data.
     */
    public List<AdvertisingItem> pictures;
    public ViewPagerAdapter adapter;
    /**
     * An index into pageViews that selectPage keeps within 1..pictures.size(), so it always points
     * at a real page rather than a loop copy.
     */
    public int currentPosition;
    public List<View> pageViews; //存放大页面的view的列表
    public List<View> dots; //存放小圆点的view的列表
    public LinearLayout backgroundLayout;
    public TextView hospitalName;
    public ViewPager viewPager;
    public LinearLayout dotContainer;

    protected PictureCarouselViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void initViews(final View itemView) {
        //初始化轮播图
        viewPager = (ViewPager) findView(R.id.vp_home_horizontal);
        backgroundLayout = (LinearLayout) findView(R.id.bg_home_hos_page);
        hospitalName = (TextView) findView(R.id.tv_home_hospital_name);
        dotContainer = (LinearLayout) findView(R.id.llayout_home_dot_container);

        //修改ViewPage高度

        float scaleRatio = 1.67f;
        // Falls back to 1.67 when the string resource is missing or not a number. For example, a
        // 1080 px screen width gives 1080 / 1.67 = 646.7, which is cast to a 646 px pager height.
        try {
            scaleRatio = Float.parseFloat(context.getResources().getString(R.string.carousel_scale_ratio));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        int pagerHeight = (int) (AppUtils.screenWidth / scaleRatio);
        ViewGroup.LayoutParams LP_picture = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pagerHeight);
        viewPager.setLayoutParams(LP_picture);
        // The adapter receives its real pages later, through setViews in populate.
        adapter = new ViewPagerAdapter(context, pageViews);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Set only by a user drag, so startAutoScroll runs once when that drag settles or goes
            // idle, not after page changes made through setCurrentItem.
            public boolean scrolling = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The jump made inside selectPage lands on a real page, so any nested selection
                // callback it causes maps to the same page and stops there.
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //用户滑动
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        scrolling = true;
                        stopAutoScroll();
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        if (scrolling) {
                            scrolling = false;
                            startAutoScroll();
                        }
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (scrolling) {
                            scrolling = false;
                            startAutoScroll();
                        }
                        break;
                }
            }
        });
        // Ties the scroll calls to the item view entering and leaving the window, as happens when
        // its list scrolls it on or off screen.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startAutoScroll();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopAutoScroll();
            }
        });

    }

    /**
     * With pictures [A,B,C], pageViews is [C,A,B,C,A]. Position 4 (the copy of A) maps to 1,
     * position 0 (the copy of C) maps to 3, and positions 1 to 3 stay as they are. The dot and the
     * picture that match a page are both at currentPosition - 1.
     */
    public void selectPage(int position) {
        //选择显示的View，同时切换最前面和最后面所对应的页面
        if (position == pageViews.size() - 1) {
            currentPosition = 1;
        } else if (position == 0) {
            currentPosition = pageViews.size() - 2;
        } else {
            currentPosition = position;
        }
        setCurrentPage(currentPosition, false);

        //修改指示小圆点的状态，显示当前view对应的小圆点
        for (int i = 0; i < dots.size(); i++) {
            if (i == currentPosition - 1) {
                dots.get(i).setSelected(true);
            } else {
                dots.get(i).setSelected(false);
            }
        }
        // Guards the title lookup. For example, with [A,B,C] and currentPosition 3, the title
        // comes from C.
        if (pictures.size() > currentPosition - 1) {
            setTitle(pictures.get(currentPosition - 1).getTitle());
        }
    }

    public void setTitle(String title) {
        hospitalName.setText(title);
    }


    public void setCurrentPage(int pageIndex, boolean animate) {
        if (adapter == null) {
            return;
        }
        // Ignores indices at or past the adapter's page count, which keeps setViews and the page
        // list in step.
        if (adapter.getCount() > pageIndex) {
            viewPager.setCurrentItem(pageIndex, animate);
        }
    }

    public View createPictureView(AdvertisingItem picturePojo) {
        ViewGroup.LayoutParams LP_picture = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LinearLayout.LayoutParams LP_Dot = new LinearLayout.LayoutParams((int) (5 * AppUtils.dpiScale), (int) (5 * AppUtils.dpiScale));
        LP_Dot.leftMargin = (int) (5 * AppUtils.dpiScale);
        LP_Dot.rightMargin = (int) (5 * AppUtils.dpiScale);
        ImageView view = new ImageView(context);
        view.setLayoutParams(LP_picture);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String imgLink = null;
        try {
            imgLink = picturePojo.getImgUrl();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty URL shows the stub drawable instead of loading an image.
        if (!TextUtils.isEmpty(imgLink)) {
            ImageLoader.getInstance().displayImage(imgLink, view, null);
        } else {
            // 没有图片地址时显示默认图片
            view.setImageResource(R.drawable.ic_default_image_stub);
        }
        // The tag carries the item for whoever handles the page.
        view.setTag(picturePojo);
        return view;
    }

    /**
     * Makes a 5 dp square dot with 5 dp side margins; with dpiScale 3 that is 15 px for each. Its
     * selected state, set in selectPage, drives the selector background.
     */
    public View createDotView() {
        LinearLayout.LayoutParams LP_Dot = new LinearLayout.LayoutParams((int) (5 * AppUtils.dpiScale), (int) (5 * AppUtils.dpiScale));
        LP_Dot.leftMargin = (int) (5 * AppUtils.dpiScale);
        LP_Dot.rightMargin = (int) (5 * AppUtils.dpiScale);
        View view = new View(context);
        view.setLayoutParams(LP_Dot);
        view.setBackgroundResource(R.drawable.home_bg_splash_dot_selector);
        return view;
    }

    @Override
    public void bindData(TypedItem item) {
        List<AdvertisingItem> list = (List<AdvertisingItem>) item.getData();
        stopAutoScroll();
        if (list == null || list.size() == 0) {
            pictures = new ArrayList<>();
        } else {
            pictures = list;
        }
        // The title bar starts fully transparent and becomes 255 * 3 / 5 = 153 alpha (60% opacity)
        // only when at least one picture has a non-empty title.
        Drawable drawable = backgroundLayout.getBackground();
        drawable.setAlpha(0);
        //如果没有titile，则隐藏标题
        for (int i = 0; i < pictures.size(); i++) {
            if (!TextUtils.isEmpty(pictures.get(i).getTitle())) {
                drawable = backgroundLayout.getBackground();
                drawable.setAlpha(255 * 3 / 5);
                break;
            }
        }
        // Old pages are dropped from both the adapter and the pager before the new ones are built.
        adapter.clearViews();
        viewPager.removeAllViews();
        refreshPictures();
    }

    public void refreshPictures() {
        // With no pictures, empty lists are passed, so populate only clears the title and the
        // dots.
        if (pictures == null || pictures.size() == 0) {
            dots = new ArrayList<>();
            pageViews = new ArrayList<>();
            populate(pageViews, dots);
            return;
        }
        // createLoopViews and createDotViews return null only for empty input, which the check
        // above has already handled.
        pageViews = createLoopViews(pictures);
        dots = createDotViews(pictures);
        currentPosition = 1;
        populate(pageViews, dots);
    }

    public void stopAutoScroll() {
        throw new NullPointerException();
    }

    /**
     * Returns pictures.size() + 2 views. For [A,B,C] the views show C,A,B,C,A; a single picture A
     * gives A,A,A.
     */
    public List<View> createLoopViews(List<AdvertisingItem> pictures) {
        if (pictures == null || pictures.size() == 0) {
            return null;
        }
        List<View> views = new ArrayList<>();
        views.add(createPictureView(pictures.get(pictures.size() - 1)));
        for (int i = 0; i < pictures.size(); i++) {
            views.add(createPictureView(pictures.get(i)));
        }
        views.add(createPictureView(pictures.get(0)));
        return views;
    }

    public List<View> createDotViews(List<AdvertisingItem> pictures) {
        if (pictures == null || pictures.size() == 0) {
            return null;
        }
        List<View> dots = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            dots.add(createDotView());
        }

        return dots;
    }

    /**
     * The title and the dots are cleared first, so empty input leaves a blank indicator row.
     */
    public void populate(List<View> pageViews, List<View> dots) {
        hospitalName.setText("");
        dotContainer.removeAllViews();
        if (pageViews == null || pageViews.size() == 0) {
            return;
        }

        //将小圆点添加
        View parent;
        for (int i = 0; i < dots.size(); i++) {
            parent = dots.get(i);
            // Android's addView refuses a child that already has a parent, so any old container
            // holding the dot is emptied first.
            if (parent.getParent() != null) {
                ((ViewGroup) parent.getParent()).removeAllViews();
            }
            dotContainer.addView(dots.get(i));
        }

        //假的刷新，相当于populate
        adapter.setViews(pageViews);
        // Shows the first real picture along with its dot and title.
        selectPage(1);
        startAutoScroll();
        viewPager.invalidate();
    }

    public void startAutoScroll() {
        if (pageViews != null && pageViews.size() > 0) {
            throw new NullPointerException();
        }
    }
}
