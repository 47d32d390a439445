/*
 * Base activity for a paged intro screen whose pages a subclass supplies. onCreate sets the
 * layout, reads the personal-protocol URL and asks the presenter to load navigation. When
 * showSplash runs, it builds the pages once, adds one dot per page, and attaches the adapter and a
 * page listener. Reaching the last page reveals its controls, and the enter click only proceeds
 * while the protocol box is ticked. Pages must be built before the dots and before enterButton is
 * wired, because the dots count the pages and the subclass assigns enterButton while building
 * them.
 */
package com.calvera.guide.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.home.HomePresenter;
import app.home.HomeView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.helper.BaseHelperActivity;
import com.calvera.guide.R;
import com.calvera.guide.ui.adapter.PagerViewAdapter;

import router.RouteBuilder;
import router.Router2;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页基类
 */

public abstract class CommonGuideViewActivity extends BaseHelperActivity<HomePresenter> implements View.OnClickListener,HomeView {

    /**
     * One dot per page, index-aligned with pageViews so that onPageSelected can mark dot i for
     * page i.
     */
    public List<View> dots;
    public ViewPager pager;
    public PagerViewAdapter pagerAdapter;
    public List<View> pageViews;
    /**
     * These controls are assigned by the subclass while it builds pages; setControlsVisible and
     * the click handling act on whatever views the subclass last stored here.
     */
    public TextView exitButton;
    public LinearLayout splashContainer;
    public TextView enterButton;
    public LinearLayout llDotContainer;

    /**
     * 协议
     * */
    public TextView protocolText,personalProtocolText;
    public AppCompatCheckBox protocolCheck;
    /**
     * Filled from a string resource in onCreate, before any page is built, because getPageViews
     * reads it to decide whether the last page shows the personal-protocol link.
     */
    public String protocolUrl=null;

    @Override
    public boolean useToolbarLayout() {
        return false;
    }

    @Override
    public boolean useBaseLayout() {
        return false;
    }

    @Override
    public void showSplash() {
        pager = this.findViewById(R.id.vpGuide);
        llDotContainer = findViewById(R.id.llayout_splash_dot_container);
        // 初始化引导页的展示页和底部点
        if (null == pageViews) {
            pageViews = getPageViews();
        }

        // Dots come after pages because createDotViews sizes its list from pageViews.
        if (null == dots) {
            dots = createDotViews();
        }

        for (View view : dots) {
            llDotContainer.addView(view);
        }

        pagerAdapter = new PagerViewAdapter(pageViews);
        pager.setAdapter(pagerAdapter);
        // enterButton is only non-null here because getPageViews has already run the subclass's
        // createPageView for every page.
        enterButton.setOnClickListener(this);
        pager.setOnClickListener(this);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 最后一个页面出现按钮
                if (position == pageViews.size() - 1) {
                    // With three pages, only position 2 shows the exit button and the protocol
                    // area; every other position hides them.
                    setControlsVisible(CommonGuideViewActivity.this, true);
                } else {
                    setControlsVisible(CommonGuideViewActivity.this, false);
                }
                // 更新定位点的显示状态
                for (int i = 0; i < dots.size(); i++) {
                    // Exactly one dot is selected at a time, and the selected state is what
                    // base_dot_selector renders.
                    if (i == position) {
                        dots.get(i).setSelected(true);
                    } else {
                        dots.get(i).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int mode) {
                // Only a user drag reacts here; the idle and settling states fall through to
                // default.
                switch (mode) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // 手动拖动时停止自动翻页
                        helper.handler.removeMessages(4369);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initHelper() {
        // Creates the presenter with this activity as its view; onCreate, onClick and the page
        // listener all reach it through helper.
        helper = new HomePresenter(this);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * 创建定位点
     */
    public List<View> createDotViews() {
        // All dots share one LayoutParams instance. The square side and both side margins come
        // from global_padding, and weight 1 spreads the dots across the container.
        List<View> targetDots = new ArrayList<>();
        // 1.获取宽高
        final int dotSize = getResources().getDimensionPixelSize(R.dimen.global_padding);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
        lp.weight = 1;
        lp.gravity = Gravity.CENTER;
        lp.rightMargin = getResources().getDimensionPixelSize(R.dimen.global_padding);
        lp.leftMargin = getResources().getDimensionPixelSize(R.dimen.global_padding);

        // 在加载数据前将原有内容删除
        llDotContainer.removeAllViews();
        // One dot per built page, so pageViews must already be filled. With a single page, each
        // dot gets no background and draws nothing.
        for (int i = 0; i < pageViews.size(); i++) {
            View dotView = new View(this);
            if (getPageCount() > 1) {
                dotView.setBackgroundResource(R.drawable.base_dot_selector);
            }
            dotView.setLayoutParams(lp);
            dotView.setSelected(false);
            targetDots.add(dotView);
        }
        // The first dot starts selected to match the pager's initial page 0; an empty page list
        // yields an empty dot list.
        if (targetDots.size() > 0) {
            targetDots.get(0).setSelected(true);
        }
        return targetDots;
    }

    /**
     * Default page count; getPageViews calls createPageView once for each index below it, so
     * subclasses override it to match their pages.
     */
    public int getPageCount() {

        return 3;
    }


    /**
     * Must return a new view for the given index; the view for the last index must contain
     * tv_splash_personal_protocol, because getPageViews looks it up there.
     */
    public abstract View createPageView(int position);


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Entering needs the protocol box ticked; the jump only happens once navigation entries
        // have loaded, otherwise jumpPending is left set for the presenter to act on.
        if (v.getId() == R.id.tv_splash_enter) {
            HomePresenter presenter = helper;
            if (!presenter.viewAction.isReady()) {
                presenter.viewAction.showMessage("请先阅读协议");
            } else {
                presenter.jumpPending = true;
                LiveData<List<MainEntry>> entries = presenter.entries;
                // The jump happens only when the entries LiveData holds a non-empty list; an empty
                // or unset list leaves jumpPending true with no navigation.
                if (entries != null && entries.getValue() != null && presenter.entries.getValue().size() > 0) {
                    presenter.jumpToMain(this);
                }
            }
        }else if(v.getId() == R.id.tv_splash_protocol){
            Router2.build("calvera://biz/setting/protocol/service").navigate(this);
        }else if(v.getId() == R.id.tv_splash_personal_protocol){
            // Opens the common HTML page with protocolUrl passed as the "uri" extra; an empty URL
            // makes the click do nothing.
            if(!TextUtils.isEmpty(protocolUrl)){
                RouteBuilder builder = Router2.build("calvera://biz/base/common/html");
                builder.extras.putString("uri", protocolUrl);
                builder.navigate(this);
            }

        }else if(v.getId() == R.id.tv_splash_exit){
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_splash);
        //读取个人信息保护协议地址
        protocolUrl=getString(R.string.splash_personal_protocol_url);
        // Starts loading the navigation entries that the enter click checks before it jumps.
        helper.loadNavigation(this);
    }

    @Override
    public void finishLaunch() {
        finish();
    }

    /**
     * 获取展示的页
     * 在该方法中初始化
     */
    @Override
    public List<View> getPageViews() {
        // Built once and cached; later calls return the same list and view instances, which the
        // adapter reuses.
        if (null == pageViews) {
            pageViews = new ArrayList<>();
            for (int i = 0; i < getPageCount(); i++) {
                // init item view
                View itemView = createPageView(i);
                // 最后一页显示个人信息保护协议链接
                if (i == getPageCount() - 1) {
                    // 初始化个人信息保护按钮
                    personalProtocolText = itemView.findViewById(R.id.tv_splash_personal_protocol);
                    // 协议地址为网址（包含"://"）时显示，否则隐藏
                    if (!TextUtils.isEmpty(protocolUrl) && protocolUrl.contains("://")) {
                        // 设置文本
                        StringBuilder text = new StringBuilder(" 、");
                        // Example: a label "X" becomes " 、X", and the underline spans the whole
                        // string from index 0 to its length, separator included.
                        text.append(personalProtocolText.getText());
                        SpannableString spannableString = new SpannableString(text.toString());
                        UnderlineSpan underlineSpan = new UnderlineSpan();
                        spannableString.setSpan(underlineSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        personalProtocolText.setText(spannableString);
                        personalProtocolText.setVisibility(View.VISIBLE);
                        // 设置点击事件
                        personalProtocolText.setOnClickListener(this);
                    } else {
                        personalProtocolText.setVisibility(View.GONE);
                    }
                }
                // add view to group
                pageViews.add(itemView);
            }
        }
        return pageViews;
    }

    /**
     * 设置最后一页控件的显示
     */
    public static void setControlsVisible(CommonGuideViewActivity activity,boolean enable) {
        // splashContainer is made INVISIBLE, which keeps its layout space, while exitButton is
        // made GONE and takes no space.
        if (enable) {
            activity.splashContainer.setVisibility(View.VISIBLE);
            activity.exitButton.setVisibility(View.VISIBLE);
        } else {
            activity.splashContainer.setVisibility(View.INVISIBLE);
            activity.exitButton.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean isReady() {
        // Gate for the enter click: the view is ready exactly when the protocol checkbox is
        // ticked.
        return protocolCheck.isChecked();
    }

    @Override
    public void showPage(int position, boolean isFirstLaunch) {
        // The boolean becomes ViewPager's smoothScroll flag, so a first launch animates to the
        // page and otherwise the pager jumps.
        pager.setCurrentItem(position, isFirstLaunch);
    }
}
