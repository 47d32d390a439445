/*
 * Shows the volunteer activity list in a pull-to-refresh ListView using the callback network
 * engine, in pages of ten items. requestPage posts the query, and its callbacks replace or append
 * adapter items and record whether more pages exist. updateRefreshState then closes both pull
 * indicators and stamps the update time. pageNo, hasMoreData and scrollPosition are shared between
 * onCreate, requestPage and the listeners, which receive this activity. onReload opens a search
 * screen configured for activity results.
 */
package com.calvera.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;

import app.activity.ui.listener.ActiveBackToTopListener;
import app.activity.ui.listener.ActiveItemClickListener;
import app.activity.ui.listener.ActiveRefreshListener;
import app.activity.ui.listener.ActiveScrollListener;
import volunteer.activity.adapter.VolunteerActivityAdapter;

import app.common.text.util.StringUtils;

import com.calvera.activity.R;
import com.calvera.activity.model.entity.VolunteerActivity;
import com.calvera.activity.model.qo.VolunteerActivityQO;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.SearchActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 义诊活动
 *
 */
public class ActiveActivity extends BaseActivity {

    /**
     * 列表控件
     */
    public ListView contentList;
    /**
     * 数据适配器
     */
    public VolunteerActivityAdapter adapter;
    /**
     * 滚动加载列表
     */
    public PullToRefreshListView refreshList;
    /**
     * 返回顶部
     */
    public ImageButton toTopButton;
    /**
     * 分页信息
     */
    public boolean hasMoreData = true;
    /**
     * Last page requested; the success callback reads it to choose between appending and
     * replacing.
     */
    public int pageNo = 1;
    /**
     * -1 means there is no row to restore; it becomes 0 after a non-empty first page.
     */
    public int scrollPosition = -1;

    /**
     * Pattern for the last-updated label, month-day with hours and minutes.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);
        setTitle("义诊活动");
        setTitleResId(R.drawable.base_ic_search_light);
        showBackIcon();
        toTopButton = (ImageButton) findViewById(R.id.iv_to_top);
        toTopButton.setOnClickListener(new ActiveBackToTopListener(this));
        refreshList = (PullToRefreshListView) findViewById(R.id.list_active);
        refreshList.setScrollLoadEnabled(true);
        refreshList.setPullRefreshEnabled(true);

        contentList = (ListView) refreshList.getRefreshableView();

        // Show the list items after fetching data
        if (null == adapter) {
            // An initial pull refresh is started only when no adapter exists yet.
            adapter = new VolunteerActivityAdapter(this);
            refreshList.doPullRefreshing(false, 0L);
        }

        contentList.setAdapter(adapter);

        // Selection is restored only when the saved position lies inside the current rows, e.g.
        // position 0 needs at least one row.
        if (scrollPosition >= 0 && adapter.getCount() > scrollPosition) {
            contentList.setSelection(scrollPosition);
        }

        contentList.setOnItemClickListener(new ActiveItemClickListener(this));
        refreshList.setOnRefreshListener(new ActiveRefreshListener(this));
        refreshList.setOnScrollListener(new ActiveScrollListener(this));
    }

    @Override
    public void onReload() {
        // init activity search
        Intent searchIntent = new Intent(this, SearchActivity.class);
        // config data source: class type
        searchIntent.putExtra("CLASS_TYPE_KEY", ActiveResultActivity.class);
        // config history save: SP key
        searchIntent.putExtra("SP_HISTORY_KEY", "activity_history");

        // The extras tell the search screen which result activity to open and under which key to
        // save search history.
        startActivity(searchIntent);
    }

    /**
     * 更新滚动条状态
     */
    public final void updateRefreshState() {
        // Both the pull-down and the pull-up indicator are closed, whichever gesture started the
        // load; hasMoreData then decides whether scrolling may load more.
        refreshList.onPullDownRefreshComplete();
        refreshList.onPullUpRefreshComplete();
        refreshList.setHasMoreData(hasMoreData);
        // Update the LastUpdatedLabel
        long i = System.currentTimeMillis();
        String time = 0 == i ? "" : StringUtils.formatTime(i, dateFormat);
        refreshList.setLastUpdatedLabel(time);
    }

    public final void requestPage(int pageNo) {
        // A first-page request is a refresh, so it resets hasMoreData. Otherwise, a list that had
        // reached its end or hit a failure could never load again.
        if (pageNo == 1) {
            hasMoreData = true;
        }
        // When the end is already known, no request is sent, but the indicators are still closed
        // so the gesture completes.
        if (!hasMoreData) {
            updateRefreshState();
            return;
        }

        // Stored before sending so the callback knows which page its response belongs to; a later
        // request overwrites it.
        this.pageNo = pageNo;
        VolunteerActivityQO activityQO = new VolunteerActivityQO();

        // 抓取图片
        activityQO.setFetchImages(true);
        activityQO.setFetchTitleImages(true);
        activityQO.setRemove(false);

        activityQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // 分页设置
        activityQO.setPageNo(pageNo);
        activityQO.setPageSize(10);
        // 排序：按创建时间倒序（创建时间相同则按开始时间排序）
        activityQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        activityQO.setOrderByHoldingTime(BaseQO.ORDER_DESC);

        PostEngine.requestObject("/volunteer_activity/query", activityQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {

                // A failure marks the list as ended, so further page requests stop until a page-1
                // request resets the flag.
                hasMoreData = false;
                updateRefreshState();
                showToast(jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO response) {
                // 转换数据为实体
                PaginationO pagination = response.getObject(PaginationO.class);
                List<VolunteerActivity> activities = pagination.getList(VolunteerActivity.class);

                // Pages after the first append. Page 1 replaces the items and sets scrollPosition
                // to 0 for a non-empty result or -1 for an empty one.
                if (ActiveActivity.this.pageNo > 1) {
                    adapter.addItems(activities);
                } else {
                    adapter.setItems(activities);
                    if (activities.size() > 0) {
                        scrollPosition = 0;
                    } else {
                        scrollPosition = -1;
                    }
                }

                // The server's last-page flag decides whether later scroll loads go out, e.g. page
                // 3 of 3 sets hasMoreData to false.
                hasMoreData = !pagination.isLastPage();
                // 设置状态
                updateRefreshState();
            }
        });
    }

}
