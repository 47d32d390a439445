/*
 * Shows one volunteer activity's details. onCreate finds the views, sizes the photo pager and
 * queries the activity by the id from the intent, passing the reply to
 * ActiveDetailResponseListener. Photos advance on a fixed interval through ActiveSlideHandler,
 * which startAutoPlay and stopAutoPlay control through a single message code. The praise icon
 * sends a toggle request for logged-in users. The expand button switches the HTML introduction
 * between a short fixed height and its full height through renderIntro. Fields such as introHtml,
 * images and pagerAdapter are shared with the listeners, which receive this activity.
 */
package com.calvera.activity.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.activity.ui.listener.ActiveDetailResponseListener;
import app.activity.ui.listener.PraiseResponseListener;
import app.user.AppUtils;
import app.anim.WebViewPageClient;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import common.util.StringUtils;

import com.calvera.activity.R;
import com.calvera.activity.model.command.CreateVolunteerActivityPraiseRecordCommand;
import com.calvera.activity.model.qo.VolunteerActivityQO;
import com.calvera.activity.ui.adapter.ActivePagerAdapter;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baseresource.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 义诊详情
 *
 * @des 显示义诊的时间,名称,地址,图片,点赞数等详细信息
 */
public class ActiveDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 活动ID
     */
    public String activityId;
    /**
     * 指示点列表
     */
    public List<ImageView> dots = new ArrayList<>();
    public List<View> pageViews = new ArrayList<>();
    /**
     * 照片滑动列表
     */
    public ViewPager photoPager;
    /**
     * 图片配置
     */
    public DisplayImageOptions displayOptions;
    /**
     * 指示点容器
     */
    public LinearLayout dotContainer;
    /**
     * 活动标题等信息
     */
    public TextView titleText;
    public TextView dateText;
    public TextView organizerText;
    public TextView pubTimeText;
    public TextView addressText;
    public TextView praiseCountText;
    public ImageView praiseIcon;
    /**
     * 底部框的展开
     */
    public TextView expandButton;
    public WebView introWebView;
    public WebSettings webSettings;
    public LinearLayout introContainer;

    public ActivePagerAdapter pagerAdapter;
    /**
     * 当前页面
     */
    public int currentPage = 1;
    /**
     * 自动播放
     */
    public boolean autoPlay = true;
    /**
     * 播放间隔
     */
    public int intervalMillis = 3000;
    /**
     * 延迟转动处理
     */
    public ActiveSlideHandler autoPlayHandler = new ActiveSlideHandler(this);
    /**
     * 是否己赞
     */
    public boolean praised = false;
    /**
     * 简介
     */
    public String introHtml = "";
    /**
     * 描述容器的高度
     */
    public int introHeight = (int) (AppUtils.dpiScale * 50f);
    /**
     * getSpecImageUrl reads this list without a null check, so it has to be set before any call
     * there.
     */
    public List<Image> images;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_detail);
        setTitle("义诊活动");
        showBackIcon();

        // 初始化图片配置
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Empty URIs and failed loads both show the default activity image, and loaded images are
        // cached in memory and on disk.
        builder.showImageForEmptyUri(R.drawable.activity_default_img).showImageOnFail(R.drawable.activity_default_img)
                .cacheInMemory(true).cacheOnDisk(true);

        displayOptions = builder.build();

        // 获取activityID
        activityId = getIntent().getStringExtra("activity_id");

        // init params
        photoPager = (ViewPager) findViewById(R.id.vp_active_photos);
        // 初始化滑动图片
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.screenWidth, (int) (AppUtils.screenWidth / 2.0f));
        // The pager is as wide as the screen and half as tall, e.g. a width of 1080 pixels gives a
        // height of 540.
        photoPager.setLayoutParams(params);

        dotContainer = (LinearLayout) findViewById(R.id.llayout_home_dot_container);

        titleText = (TextView) findViewById(R.id.tvActiveTitle);
        dateText = (TextView) findViewById(R.id.tv_activeDate);
        organizerText = (TextView) findViewById(R.id.tv_active_organizer);
        pubTimeText = (TextView) findViewById(R.id.tv_active_pubtime);
        addressText = (TextView) findViewById(R.id.tv_active_address);
        praiseCountText = (TextView) findViewById(R.id.tv_active_praise_count);
        praiseIcon = (ImageView) findViewById(R.id.iv_active_praise);

        expandButton = (TextView) findViewById(R.id.tvIntroduceExpand);
        expandButton.setOnClickListener(this);
        introWebView = (WebView) findViewById(R.id.web_activity_intro);
        introContainer = (LinearLayout) findViewById(R.id.container_activity_intro);

        praiseIcon.setOnClickListener(this);

        // 发送Http请求
        VolunteerActivityQO activityQO = new VolunteerActivityQO();
        // The query is keyed by the intent's activity_id extra, which is null when the intent
        // lacks it.
        activityQO.setId(activityId);
        activityQO.setFetchImages(true);
        // 设置返回获取第一个
        activityQO.setResultType(1);
        // 设置登录用户ID
        activityQO.setLoginUserId(getLoginUserId());
        // 抓取点赞信息
        activityQO.setFetchPraiseStatus(true);

        // The whole response, including filling in the views, is handled by the listener, which is
        // given this activity.
        PostEngine.requestObject("/volunteer_activity/query", activityQO, new ActiveDetailResponseListener(this));
    }

    /**
     * 解析HTML网页
     *
     * @param expand 是否是打开形式
     */
    public final void renderIntro(boolean expand) {
        // WebView settings are applied once, on the first render; later calls change only the
        // height and the content.
        if (null == webSettings) {
            webSettings = introWebView.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);// 支持Js
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS开启新窗口
            webSettings.setSupportZoom(true);// 支持缩放
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            introWebView.requestFocusFromTouch();
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);// 适应屏幕的宽度
        }

        // 展开时高度自适应内容，收起时使用初始高度
        LinearLayout.LayoutParams params;
        // The height follows the content only when expanding an intro longer than 10 characters.
        // Shorter or collapsed intros use introHeight, which is 50 times dpiScale.
        if (expand && introHtml.length() > 10) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, introHeight);
        }

        // A new page client is attached on every render.
        final WebViewPageClient client = new WebViewPageClient(false);

        introWebView.setWebViewClient(client);
        introContainer.setLayoutParams(params);

        if (null != introHtml) {
            introWebView.loadDataWithBaseURL(null, introHtml, "text/html", "UTF-8", null);
        }

        // An empty introduction hides the expand button; otherwise the button is shown.
        if (introHtml.length() == 0) {
            expandButton.setVisibility(View.GONE);
        } else {
            expandButton.setVisibility(View.VISIBLE);
            introWebView.loadDataWithBaseURL(null, introHtml, "text/html", "UTF-8", null);
        }
    }

    /**
     * 停止幻灯片播放
     */
    public void stopAutoPlay() {
        autoPlay = false;
        // The slide handler acts only on code 4144. Removing it cancels the pending advance, and
        // the cleared flag stops a message already being handled from rescheduling.
        autoPlayHandler.removeMessages(4144);
    }

    /**
     * 开始自动播放
     */
    public void startAutoPlay() {
        autoPlay = true;
        // Pending messages are removed first, so repeated calls keep a single advance chain
        // instead of stacking several.
        autoPlayHandler.removeMessages(4144);
        autoPlayHandler.sendEmptyMessageDelayed(4144, intervalMillis);
    }

    public boolean loaded = false;

    /**
     * 每隔一段时间切换一张图片
     */
    public static class ActiveSlideHandler extends Handler {
        // 弱引用
        public final WeakReference<ActiveDetailActivity> activityRef;

        /**
         * The activity is held weakly so queued messages don't keep a finished activity alive;
         * handleMessage returns once it has been collected.
         */
        public ActiveSlideHandler(ActiveDetailActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            ActiveDetailActivity activity = activityRef.get();
            if (null == activity) {
                return;
            }

            // Other message codes, and any tick after autoplay was turned off, end here without
            // rescheduling.
            if (msg.what != 4144 || !activity.autoPlay) {
                return;
            }

            // The next tick is scheduled before advancing, so the cycle continues for as long as
            // autoPlay stays true.
            sendEmptyMessageDelayed(4144, activity.intervalMillis);

            // currentPage grows on every tick, but the pager moves only while the new index is
            // below the adapter count. With 3 pages, for example, it moves from 1 to 2, and then 3
            // is not below 3, so the pager stays put.
            activity.currentPage++;
            if (null != activity.pagerAdapter && activity.pagerAdapter.getCount() > activity.currentPage) {
                activity.photoPager.setCurrentItem(activity.currentPage, true);
            }
        }
    }

    /**
     * 获取配置信息中的图片url地址
     *
     * @param index 索引
     */
    public final String getSpecImageUrl(int index) {
        // Returns the "default" spec URL for the position, or null when the index is past the end
        // or the image, its map or that entry is missing.
        if (images.size() > index && null != images.get(index) && null != images.get(index).getSpecImageMap()
                && null != images.get(index).getSpecImageMap().get("default")) {
            return images.get(index).getSpecImageMap().get("default");
        }

        return null;
    }

    /**
     * 获取当前登录userId
     */
    public final String getLoginUserId() {
        // 用户ID
        String userId;
        // The user field is refreshed on each call. An empty user type counts as a visitor and
        // gets a visitor id; otherwise the account id is used.
        user = getCurrentUser();
        if (TextUtils.isEmpty(user.getUserType())) {
            userId = StringUtils.getVisitorId(this);
        } else {
            userId = user.getId();
        }
        return userId;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // 点赞
        if (viewId == R.id.iv_active_praise) {

            if (isLoggedIn()) {
                // praised is flipped before the request, so it already holds the new state. Cancel
                // is sent as true when the new state is unpraised, and the listener is given the
                // new state.
                praised = !praised;
                boolean isCancel = praised;

                CreateVolunteerActivityPraiseRecordCommand cqo = new CreateVolunteerActivityPraiseRecordCommand();
                cqo.setUserId(getLoginUserId());
                cqo.setCancel(!isCancel);
                cqo.setVolunteerActivityId(activityId);

                PostEngine.requestObject("/volunteer_activity/praise", cqo, new PraiseResponseListener(this, isCancel));
            } else {
                // Users who are not logged in get a prompt and the login screen instead of a
                // request.
                showToast("请先登录！");
                gotoLogin();
            }

        // 展开更多
        } else if (viewId == R.id.tvIntroduceExpand) {
            // Not Empty
            if (introHtml.length() > 0) {
                expandButton.setVisibility(View.VISIBLE);

                // 切换展开方式 1：展开 0：收起
                int visibility = 0;
                // The button text records the current state. "展开更多" means collapsed, so the click
                // expands and the label becomes "收起"; any other text collapses and restores
                // "展开更多".
                if (TextUtils.equals(expandButton.getText().toString(), "展开更多")) {
                    visibility = 1;
                }
                renderIntro(visibility == 1);
                // 更新按钮文字
                if (0 == visibility) {
                    expandButton.setText("展开更多");
                } else {
                    expandButton.setText("收起");
                }
            } else {
                // With no introduction there is nothing to expand, so the button is hidden.
                expandButton.setVisibility(View.GONE);
            }
        }
    }
}
