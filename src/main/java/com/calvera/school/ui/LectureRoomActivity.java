/*
 * Builds the expert lecture screen. A header shows up to four featured specials, their images and
 * two "more" links, and sits above a list of approved lessons that refreshes on pull and loads
 * more as you scroll. onCreate sends the specials query, whose response goes to
 * LectureListLoadListener, then wires the views and starts a pull refresh after 500 ms. Each
 * lesson page comes from queryLessons, which appends to the shared lessons list and updates
 * hasMore and the refresh widget. onClick maps the four header images by position onto the first
 * four entries of specials.
 */
package com.calvera.school.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.text.util.StringUtils;
import app.core.base.util.json.JsonUtils;
import app.school.lecture.LectureItemClickListener;
import app.school.lecture.LectureListLoadListener;
import app.school.lecture.LectureRoomRefreshListener;
import health.lesson.adapter.HealthLessonAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.SearchActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthLesson;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.model.qo.HealthLessonQO;
import com.calvera.school.model.qo.HealthSpecialQO;
import com.calvera.school.ui.ui.RatioImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 专家讲堂页面
 */

public class LectureRoomActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 日期格式化
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * 讲堂列表
     */
    public ListView listView;
    /**
     * 健康精讲项布局
     */
    public LinearLayout headerView;

    /**
     * 前4个项目的图片
     */
    public RatioImageView firstSpecialImage;
    public RatioImageView secondSpecialImage;
    public RatioImageView thirdSpecialImage;
    public RatioImageView fourthSpecialImage;

    /**
     * Holds the four header images in slot order 1 to 4, the same order onClick uses to index
     * specials.
     */
    public List<RatioImageView> specialImages;
    /**
     * 更多
     */
    public TextView hotSpecialMoreView;
    public TextView hotLessonMoreView;
    /**
     * hot标识
     */
    public ImageView hotIconView;
    /**
     * 上新标识
     */
    public ImageView updateIconView;

    /**
     * 下拉刷新组件
     */
    public PullToRefreshListView refreshListView;
    /**
     * 当前登录用户信息
     */
    public User loginUser;
    /**
     * 分页组件
     */
    public int pageNo = 1;
    /**
     * Sent as the page size on every lesson query.
     */
    public int pageSize = 10;
    /**
     * Set from each successful lesson response's last-page flag and handed to the refresh view; a
     * failed request leaves it unchanged.
     */
    public boolean hasMore = true;
    /**
     * hot标识图标
     */
    public Drawable hotIcon;
    /**
     * 上新
     */
    public Drawable updateIcon;

    /**
     * 讲堂列表中得数据集合
     */
    public List<HealthLesson> lessons;
    /**
     * Bound to listView after the header is added; it is given the whole accumulated lessons list
     * on every successful page.
     */
    public HealthLessonAdapter adapter;

    /**
     * 健康精讲项数据集合
     */
    public List<HealthSpecial> specials;

    /**
     * 供监听器加载指定页的讲堂列表
     */
    public static void loadLessons(LectureRoomActivity activity, int pageNo) {
        // Delegates to the instance method so that code holding only an activity reference can
        // request a page.
        activity.queryLessons(pageNo);
    }

    @Override
    public void onReload() {
        //搜索
        Intent searchIntent = new Intent(LectureRoomActivity.this, SearchActivity.class);
        // Passes the result-page class and a preferences key for search history, so SearchActivity
        // knows where to send queries and where to keep past terms.
        searchIntent.putExtra("CLASS_TYPE_KEY", LectureRoomResultActivity.class);
        searchIntent.putExtra("SP_HISTORY_KEY", "lecture_room_history");
        startActivity(searchIntent);
    }

    public final void updateLastUpdatedLabel() {

        // Stamps the label with the time the list was last refreshed, shown in the "MM-dd HH:mm"
        // pattern of dateFormat.
        long lastUpdatedTime = System.currentTimeMillis();
        String label = lastUpdatedTime == 0 ? "" : StringUtils.formatTime(lastUpdatedTime, dateFormat);
        refreshListView.setLastUpdatedLabel(label);
    }

    public final void queryLessons(int pageNo) {

        // Requests approved, visible lessons with author info, newest first by the -1 create-date
        // order, one page of pageSize items.
        HealthLessonQO healthLessonQO = new HealthLessonQO();

        healthLessonQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        healthLessonQO.setPageNo(pageNo);
        healthLessonQO.setPageSize(pageSize);
        healthLessonQO.setFetchAuthorInfo(true);
        healthLessonQO.setShow(true);
        healthLessonQO.setCheckStatus("approved");
        healthLessonQO.setOrderByCreateDate(-1);
        JsonUtils.toJson(healthLessonQO);
        PostEngine.requestObject("/health/lesson/query", healthLessonQO, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // A null pagination object leaves lessonList null, so nothing is added and hasMore
                // becomes false.
                PaginationO paginationO = resultO.getObject(PaginationO.class);
                List<HealthLesson> lessonList = null;
                if (paginationO != null) {
                    lessonList = paginationO.getList(HealthLesson.class);
                }
                if (lessonList != null && lessonList.size() > 0) {
                    for (HealthLesson healthLesson : lessonList) {
                        // Appends rather than replaces, so lessons keeps growing across pages; the
                        // adapter always gets the full list.
                        lessons.add(healthLesson);
                    }
                }
                // For example, a page that is not the last sets hasMore to true, so scrolling to
                // the end can ask for the next page.
                if (paginationO != null && !paginationO.isLastPage()) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                adapter.setItems(lessons);
                // Both the pull-down and the pull-up states are ended, because this callback
                // serves a refresh as well as a scroll load.
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
                refreshListView.setHasMoreData(hasMore);

                //更新列表最后更新时间
                updateLastUpdatedLabel();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // On failure the indicators are stopped so the list does not stay stuck loading,
                // the list and hasMore are kept, and the server message is shown.
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
                showToast(resultO.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Calls the base handler first so clicks the base activity handles still reach it.
        super.onClick(v);
        HealthSpecial healthSpecial1 = null;
        HealthSpecial healthSpecial2 = null;
        HealthSpecial healthSpecial3 = null;
        HealthSpecial healthSpecial4 = null;
        // Fills only as many slots as specials holds. For example, with two specials, slots 1 and
        // 2 are set and slots 3 and 4 stay null. With four or more, only the first four are used.
        // If specials is null or empty, every slot is null.
        if (specials != null && specials.size() > 0) {
            int size = specials.size();
            if (size == 1) {
                healthSpecial1 = specials.get(0);
            }
            if (size == 2) {
                healthSpecial1 = specials.get(0);
                healthSpecial2 = specials.get(1);
            }
            if (size == 3) {
                healthSpecial1 = specials.get(0);
                healthSpecial2 = specials.get(1);
                healthSpecial3 = specials.get(2);
            }
            if (size >= 4) {
                healthSpecial1 = specials.get(0);
                healthSpecial2 = specials.get(1);
                healthSpecial3 = specials.get(2);
                healthSpecial4 = specials.get(3);
            }
        }
        Intent intent;
        int id = v.getId();
        // A filled slot opens the detail page with that special as JSON. An empty slot opens
        // LectureRoomNOActivity with the same flag "1" for all four images.
        if (id == R.id.ratioImageView1) {
            if (healthSpecial1 != null) {
                intent = new Intent(LectureRoomActivity.this, LectureRoomDetailActivity.class);
                intent.putExtra("health_special_data", JsonUtils.toJson(healthSpecial1));
                startActivity(intent);
            } else {
                intent = new Intent(LectureRoomActivity.this, LectureRoomNOActivity.class);
                intent.putExtra("imageFlage", "1");
                startActivity(intent);
            }
        } else if (id == R.id.ratioImageView2) {
            if (healthSpecial2 != null) {
                intent = new Intent(LectureRoomActivity.this, LectureRoomDetailActivity.class);
                intent.putExtra("health_special_data", JsonUtils.toJson(healthSpecial2));
                startActivity(intent);
            } else {
                intent = new Intent(LectureRoomActivity.this, LectureRoomNOActivity.class);
                intent.putExtra("imageFlage", "1");
                startActivity(intent);
            }
        } else if (id == R.id.ratioImageView3) {
            if (healthSpecial3 != null) {
                intent = new Intent(LectureRoomActivity.this, LectureRoomDetailActivity.class);
                intent.putExtra("health_special_data", JsonUtils.toJson(healthSpecial3));
                startActivity(intent);
            } else {
                intent = new Intent(LectureRoomActivity.this, LectureRoomNOActivity.class);
                intent.putExtra("imageFlage", "1");
                startActivity(intent);
            }
        } else if (id == R.id.ratioImageView4) {
            if (healthSpecial4 != null) {
                intent = new Intent(LectureRoomActivity.this, LectureRoomDetailActivity.class);
                intent.putExtra("health_special_data", JsonUtils.toJson(healthSpecial4));
                startActivity(intent);
            } else {
                intent = new Intent(LectureRoomActivity.this, LectureRoomNOActivity.class);
                intent.putExtra("imageFlage", "1");
                startActivity(intent);
            }
        } else if (id == R.id.hotHealthSpecialMore) {
            //精讲 更多页面
            startActivity(new Intent(this, HotHealthSpecialMoreActivity.class));
        } else if (id == R.id.hotLessonMore) {
            //讲堂 更多页面
            startActivity(new Intent(this, HealthLessonMoreActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The content view must be set before findViewById below, or the lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecture_room);
        loginUser = getCurrentUser();
        String title = null;
        // If the entry extra is missing or unparsable, or fromJson returns null, the exception is
        // caught and the default title is used.
        try {
            MainEntry mainEntry = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class);
            title = mainEntry.getName();
        } catch (Exception e) {
            title = "专家讲堂";
            e.printStackTrace();
        }

        //拿Activity的标题修改Title内容
        setTitle(title);
        //设置Title返回键可见
        showBackIcon();
        //设置搜索按钮可见
        setTitleResId(R.drawable.ic_action_search);
        // Created before any request is sent, because the lesson callback appends to this list.
        lessons = new ArrayList<>();
        HealthSpecialQO healthSpecialQO = new HealthSpecialQO();
        healthSpecialQO.setOrderByCollectNum(BaseQO.ORDER_DESC);
        healthSpecialQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        healthSpecialQO.setFetchCollectStatus(false);
        healthSpecialQO.setFetchImage(true);
        healthSpecialQO.setShow(true);
        healthSpecialQO.setCheckStatus("approved");
        JsonUtils.toJson(healthSpecialQO);
        // The specials response goes to the listener with this activity, not to an inline
        // callback.
        PostEngine.requestObject("/health/special/query", healthSpecialQO, new LectureListLoadListener(LectureRoomActivity.this));
        specialImages = new ArrayList<>();
        specialImages.clear();

        refreshListView = (PullToRefreshListView) findViewById(R.id.rvLatestUpdate);
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        adapter = new HealthLessonAdapter(LectureRoomActivity.this, loginUser);
        // Inflated without a parent, because it is attached later through addHeaderView rather
        // than to a layout.
        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_lecture_room_head, null);
        hotSpecialMoreView = (TextView) headerView.findViewById(R.id.hotHealthSpecialMore);
        hotSpecialMoreView.setOnClickListener(LectureRoomActivity.this);
        hotLessonMoreView = (TextView) headerView.findViewById(R.id.hotLessonMore);
        hotLessonMoreView.setOnClickListener(this);
        hotIconView = (ImageView) headerView.findViewById(R.id.ivLogo);
        updateIconView = (ImageView) headerView.findViewById(R.id.ivLogo1);
        // The tinted drawables are built only while still null, so each instance creates them
        // once.
        if (hotIcon == null) {
            hotIcon = getTintedDrawable(R.drawable.hot, R.color.colorPrimary);
        }
        hotIconView.setImageDrawable(hotIcon);

        if (updateIcon == null){
            updateIcon = getTintedDrawable(R.drawable.icon_last_updatenew, R.color.colorPrimary);
        }
        updateIconView.setImageDrawable(updateIcon);
        firstSpecialImage = (RatioImageView) headerView.findViewById(R.id.ratioImageView1);
        secondSpecialImage = (RatioImageView) headerView.findViewById(R.id.ratioImageView2);
        thirdSpecialImage = (RatioImageView) headerView.findViewById(R.id.ratioImageView3);
        fourthSpecialImage = (RatioImageView) headerView.findViewById(R.id.ratioImageView4);
        specialImages.add(firstSpecialImage);
        specialImages.add(secondSpecialImage);
        specialImages.add(thirdSpecialImage);
        specialImages.add(fourthSpecialImage);

        firstSpecialImage.setOnClickListener(LectureRoomActivity.this);
        secondSpecialImage.setOnClickListener(LectureRoomActivity.this);
        thirdSpecialImage.setOnClickListener(LectureRoomActivity.this);
        fourthSpecialImage.setOnClickListener(LectureRoomActivity.this);

        // Added before setAdapter, which older platform versions require. It is passed with no
        // data and as not selectable, so taps on the header are not treated as list items.
        listView.addHeaderView(headerView, null, false);
        listView.setAdapter(adapter);
        // Refresh and load-more events go to LectureRoomRefreshListener with this activity.
        refreshListView.setOnRefreshListener(new LectureRoomRefreshListener(LectureRoomActivity.this));
        updateLastUpdatedLabel();
        // Starts the first refresh in code after a 500 ms delay; lessons are fetched through the
        // refresh path, not directly from onCreate.
        refreshListView.doPullRefreshing(true, 500L);
        //讲堂列表 item点击事件
        listView.setOnItemClickListener(new LectureItemClickListener(LectureRoomActivity.this));
    }

    /**
     * 供监听器显示提示信息
     */
    public static void toast(LectureRoomActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    @Override
    public boolean useToolbarLayout() {
        return true;
    }

    /**
     * Returns false to turn off the base activity's refresh; refreshing on this screen goes
     * through refreshListView.
     */
    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
