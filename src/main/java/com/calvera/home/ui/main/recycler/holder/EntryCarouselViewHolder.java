/*
 * Shows a looping, auto-advancing hospital carousel. bindData stores the hospital list.
 * refreshPages then builds one image page per hospital, plus a copy of the last hospital at the
 * front and a copy of the first at the end, and one dot per hospital. updateViews hands these to
 * the ViewPagerAdapter. The real pages sit at positions 1 to n; when the pager lands on a copy,
 * onPageSelected2 jumps without animation to the matching real page, so swiping seems endless.
 * CarouselHandler advances currentPage every scrollInterval while autoScrolling is true. The page
 * listener pauses this during a drag and restarts it afterwards.
 */
package com.calvera.home.ui.main.recycler.holder;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.image.ImageLoader;
import app.base.common.screen.ScreenInfo;
import app.home.entry.model.TypedItem;

import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.home.R;
import com.calvera.home.ui.main.adapter.ViewPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图 布局
 */
public class EntryCarouselViewHolder extends EntryBaseViewHolder {

    public LinearLayout backgroundLayout;
    public TextView hospitalNameView;
    public ViewPager viewPager;
    public LinearLayout dotContainer;
    public ViewPagerAdapter pagerAdapter;

    public List<Hospital> hospitals;

    /**
     * For n hospitals this holds n+2 views (copy of last, the n real pages, copy of first), or
     * none; onPageSelected2 uses its size to recognise the copies.
     */
    public List<View> pageViews = new ArrayList<>();
    /**
     * One dot per hospital; dot i is selected when currentPage is i+1.
     */
    public List<View> dots;

    public boolean autoScrolling = true;
    /**
     * Index in pageViews of the shown real page, in 1..n once a page is selected; minus one, it
     * indexes dots and hospitals.
     */
    public int currentPage = 1;
    /**
     * Delay between automatic advances, in milliseconds.
     */
    public int scrollInterval = 3 * 1000;

    public CarouselHandler handler = new CarouselHandler(this);

    public EntryCarouselViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void initView(View itemView) {
        // initView runs from the base constructor before this class's field initialisers.
        // pageViews is therefore still null here, so the adapter starts with its own empty list.
        // handler, currentPage and the other initialised fields take their declared values only
        // after this returns.
        viewPager = findView(R.id.vp_home_horizontal);
        backgroundLayout = findView(R.id.bg_home_hos_page);
        hospitalNameView = findView(R.id.tv_home_hospital_name);
        dotContainer = findView(R.id.llayout_home_dot_container);
        // 设置默认的医院名称的背景色的透明度
        backgroundLayout.getBackground().setAlpha((int) (0.6 * 255));
        // Pager height is the screen width divided by this ratio, which is read from a string
        // resource. A missing or malformed value keeps 1.67, so a 1080-pixel-wide screen gives a
        // 646-pixel pager.
        float carouselScale = 1.67F;
        try {
            carouselScale = Float.parseFloat(context.getResources().getString(R.string.carousel_scale_ratio));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        FrameLayout.LayoutParams pagerLp = new FrameLayout.LayoutParams(FrameLayout
                .LayoutParams.MATCH_PARENT, (int) (ScreenInfo.screenWidth / carouselScale));
        viewPager.setLayoutParams(pagerLp);
        pagerAdapter = new ViewPagerAdapter<>(context, pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            /**
             * 是否因手动拖动而暂停了轮播
             */
            private boolean pausedByDrag = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onPageSelected2(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 在页面手动滑动的时候，暂停自动轮播
                // 一次触摸事件只需要处理一次就行
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        pausedByDrag = true;
                        pauseAutoScroll();
                        break;
                    // The restart happens as soon as a drag is released into a settle; clearing
                    // the flag turns the IDLE case that follows into a no-op.
                    case ViewPager.SCROLL_STATE_SETTLING:
                        // 重启自动滑动
                        if (pausedByDrag) {
                            pausedByDrag = false;
                            startAutoScroll();
                        }
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Reached when a drag ends without settling, so auto-scrolling still
                        // resumes.
                        if (pausedByDrag) {
                            pausedByDrag = false;
                            // 唤醒轮播
                            startAutoScroll();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 创建 ViewPager 每个页面 view
     */
    public List<View> createPageViews(List<Hospital> hospitals) {
        // Returns null for no hospitals; refreshPages calls this only with a non-empty list.
        if (hospitals == null || hospitals.size() == 0) {
            return null;
        }
        List<View> pageViews = new ArrayList<>();
        // With hospitals A, B, C the list becomes [C, A, B, C, A]: positions 1 to 3 are real and 0
        // and 4 are copies. Each copy is a separate view, since a view can sit in only one parent.
        View lastPageView = createPageView(hospitals.get(hospitals.size() - 1));

        pageViews.add(lastPageView);
        for (int i = 0; i < hospitals.size(); i++) {
            View pageView = createPageView(hospitals.get(i));
            pageViews.add(pageView);
        }
        View firstPageView = createPageView(hospitals.get(0));
        pageViews.add(firstPageView);
        return pageViews;
    }

    public void onPageSelected2(int position) {
        // With five views, position 4 gives currentPage 1 and position 0 gives 3. The unanimated
        // setCurrentPage below moves the pager to that real page, which reports the real position
        // back through this method.
        if (position == pageViews.size() - 1) {
            // 向右滑动到了最后一个的时候，当前页转到 可滑动的第一页
            currentPage = 1;
        } else if (position == 0) {
            currentPage = pageViews.size() - 2;
        } else {
            currentPage = position;
        }
        setCurrentPage(currentPage, false);
        // 选中当前页对应的点
        for (int i = 0; i < dots.size(); i++) {
            if (i == currentPage - 1) {
                dots.get(i).setSelected(true);
            } else {
                dots.get(i).setSelected(false);
            }
        }
        // Keeps the name lookup inside hospitals.
        if (hospitals.size() > currentPage - 1) {
            setHospitalName(hospitals.get(currentPage - 1).getName());
        }
    }

    /**
     * 暂停自动轮播
     */
    public void pauseAutoScroll() {
        // Clearing the flag stops the handler from rescheduling, and removing queued messages
        // drops the pending advance.
        autoScrolling = false;
        handler.removeMessages(CarouselHandler.SLIDE_CAROUSEL);
    }

    /**
     * 创建 轮播点
     */
    public View createDot() {
        // Each dot is 5 × ScreenInfo.densityDpi pixels square, with the same margin on both sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (5 * ScreenInfo.densityDpi), (int) (5 *
                ScreenInfo.densityDpi));
        params.leftMargin = (int) (5 * ScreenInfo.densityDpi);
        params.rightMargin = (int) (5 * ScreenInfo.densityDpi);
        View dot = new View(context);
        dot.setLayoutParams(params);
        // 添加 dot 选中的时候，背景的 selector
        dot.setBackgroundResource(R.drawable.home_bg_splash_dot_selector);
        return dot;
    }

    /**
     * 唤醒自动轮播
     */
    public void startAutoScroll() {
        // Does nothing when there are no pages, so an empty carousel schedules no messages.
        // Removing first keeps at most one slide message queued, even though refreshPages and
        // updateViews both call this.
        if (pageViews != null && pageViews.size() > 0) {
            autoScrolling = true;
            // 先取消已有的轮播消息
            handler.removeMessages(CarouselHandler.SLIDE_CAROUSEL);
            // 延迟发送轮播消息
            handler.sendEmptyMessageDelayed(CarouselHandler.SLIDE_CAROUSEL, scrollInterval);
        }
    }

    @Override
    public void bindData(TypedItem data) {
        // Unchecked cast: the data must be a List of Hospital. Pausing first drops any slide
        // message left from the previous data. A null or empty list is stored as an empty list, so
        // later size checks need no null test.
        List<Hospital> list = (List<Hospital>) data.getData();
        // 清理 动画消息
        pauseAutoScroll();

        if (list == null || list.size() == 0) {
            hospitals = new ArrayList<>();
        } else {
            hospitals = list;
        }
        // 刷新轮播图
        refreshPages();
    }

    /**
     * 根据 {@link #hospitals} 重新生成数据<br/>
     * 1. 轮播页面 {@link #pageViews}<br/>
     * 2. 轮播点 {@link #dots} <br/>
     * 3. 当前页 {@link #currentPage}<br/>
     * 同步更新轮播图、轮播动画<br/>
     */
    public void refreshPages() {
        // 轮播界面为空时
        if (hospitals == null || hospitals.size() == 0) {
            // With no hospitals the adapter receives an empty list, which removes every page, and
            // no advance is scheduled.
            dots = new ArrayList<>();
            pageViews = new ArrayList<>();
            updateViews(pageViews, dots);
        } else {
            pageViews = createPageViews(hospitals);
            // 创建轮播点
            dots = createDots(hospitals);
            // 默认显示第一项
            currentPage = 1;
            updateViews(pageViews, dots);
            // 启动自动 轮播动画
            startAutoScroll();
        }
    }

    /**
     * 界面随着数据的变化而更新<br/>
     * 1、轮播图更新<br/>
     * 2、轮播动画<br/>
     */
    public void updateViews(List<View> pageViews, List<View> dots) {
        // 先清理，后面会更新
        hospitalNameView.setText("");
        // Dots are rebuilt from scratch on every update, so dots never pile up in the container.
        dotContainer.removeAllViews();
        if (pageViews == null || pageViews.size() == 0) {
            // An empty page list still goes to the adapter so that old pages are removed.
            pagerAdapter.setItems(pageViews);
            return;
        }
        // 设置点容器
        for (int i = 0; i < dots.size(); i++) {
            View dotView = dots.get(i);
            // A dot still attached elsewhere is detached first; this removes every child of that
            // old parent.
            if (dotView.getParent() != null) {
                ((ViewGroup) dotView.getParent()).removeAllViews();
            }
            dotContainer.addView(dots.get(i));
        }
        // 更新轮播图
        pagerAdapter.setItems(pageViews);
        // 更新被显示的 当前页
        onPageSelected2(1);
        // 启动自动 轮播动画
        startAutoScroll();
    }

    /**
     * Returns null for no hospitals, like createPageViews; refreshPages never passes an empty
     * list.
     */
    public List<View> createDots(List<Hospital> hospitals) {
        if (hospitals == null || hospitals.size() == 0) {
            return null;
        }
        List<View> dots = new ArrayList<>();
        for (int i = 0; i < hospitals.size(); i++) {
            dots.add(createDot());
        }
        return dots;
    }

    /**
     * 设置 轮播图上 显示的 医院名称
     */
    public void setHospitalName(String name) {
        hospitalNameView.setText(name);
    }

    public void setCurrentPage(int page, boolean scroll) {
        // With five views, a request for page 5 or more is ignored, and so is any page while the
        // pager has fewer pages than requested.
        if (pagerAdapter == null) {
            return;
        }
        // 页数大于请求页的索引时，才进行跳转
        if (pagerAdapter.getCount() > page) {
            viewPager.setCurrentItem(page, scroll);
        }
    }

    /**
     * 创建 viewPager 一个页面 的 布局
     */
    public View createPageView(final Hospital hospital) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams((int) (5 * ScreenInfo.densityDpi), (int) (5 *
                ScreenInfo.densityDpi));
        dotLayoutParams.leftMargin = (int) (5 * ScreenInfo.densityDpi);
        dotLayoutParams.rightMargin = (int) (5 * ScreenInfo.densityDpi);
        ImageView image = new ImageView(context);
        image.setLayoutParams(lp);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // 图片加载逻辑
        String url = null;
        try {
            // The URL is the "default" entry of the first image. Any exception along that chain,
            // such as no images or a null map, leaves url null, and the stub image is shown.
            url = hospital.getImages().get(0).getSpecImageMap().get("default");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url, image, null);
        } else {
            image.setImageResource(R.drawable.ic_default_image_stub);
        }
        // ViewPagerAdapter's click listener reads this tag to open the hospital detail.
        image.setTag(hospital);

        return image;
    }

    /**
     * 自动轮播 Handler
     */
    public static class CarouselHandler extends Handler {
        // 自动轮播消息
        private static final int SLIDE_CAROUSEL = 4099;

        /**
         * Held weakly so queued messages do not keep the holder alive; once it is collected,
         * handleMessage returns without rescheduling, which ends the loop.
         */
        public final WeakReference<EntryCarouselViewHolder> holderRef;

        public CarouselHandler(EntryCarouselViewHolder holder) {
            holderRef = new WeakReference<>(holder);
        }

        @Override
        public void handleMessage(Message msg) {
            EntryCarouselViewHolder holder = holderRef.get();
            if (holder == null) {
                return;
            }
            if (msg.what == SLIDE_CAROUSEL) {
                try {
                    if (holder.autoScrolling) {
                        // The next advance is scheduled before this one is applied, so the loop
                        // repeats every scrollInterval until pauseAutoScroll removes it.
                        sendEmptyMessageDelayed(SLIDE_CAROUSEL, holder.scrollInterval);
                        // With three hospitals, currentPage 3 becomes 4, the copy of the first
                        // page; the page-change callback then maps position 4 back to 1 without
                        // animation.
                        ++holder.currentPage;
                        // 设置当前 页面
                        holder.setCurrentPage(holder.currentPage, true);
                        if (holder.hospitals.size() > 0) {
                            holder.setHospitalName(holder.hospitals.get(holder.currentPage - 1).getName());
                        }
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        }
    }
}
