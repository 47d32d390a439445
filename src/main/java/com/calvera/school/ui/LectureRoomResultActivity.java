/*
 * Lists health specials that match a search keyword, in a pull-to-refresh list that loads more
 * pages on scroll. onCreate reads the keyword from the intent, sets up the list and adapter, and
 * passes the activity itself to the refresh and item-click listener objects. It then starts a pull
 * refresh and sets the title. loadData builds a query for one page and posts it. The response
 * callback appends the results to the shared items list, recomputes hasMore, hands the list to the
 * adapter and ends both refresh indicators.
 */
package com.calvera.school.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import app.common.text.util.StringUtils;
import app.core.base.util.json.JsonUtils;
import app.school.lecture.LectureRoomResultItemClickListener;
import app.school.lecture.LectureRoomResultRefreshListener;
import health.lesson.adapter.HealthSpecialAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.model.qo.HealthSpecialQO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 讲堂搜索结果
 */
public class LectureRoomResultActivity extends BaseActivity {

    /**
     * Taken from the "key" extra and may be null or empty. In that case loadData adds no title
     * filter and the title is left unchanged.
     */
    public String keyword;

    /**
     * Grows across pages: onSuccess only appends to it and nothing in this class clears it.
     */
    public List<HealthSpecial> items;

    public  PullToRefreshListView pullRefreshListView;

    public ListView listView;

    public  HealthSpecialAdapter adapter;

    /**
     * Recomputed on every successful response from the pagination's last-page flag. A failed
     * request leaves it as it was.
     */
    public boolean hasMore = true;

    /**
     * Starts at the first page; this class never changes it.
     */
    public int pageNo = 1;

    /**
     * Sent as the page size of every request.
     */
    public int pageSize = 10;

    /**
     * Month-day and hour:minute pattern used only for the list's last-updated label.
     */
    public  SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * Static helper that shows a toast on the given activity; the request failure callback uses
     * it.
     */
    public static void showMessage(LectureRoomResultActivity activity, CharSequence message) {
        activity.showToast(message);
    }
    
    /**
     * 刷新的更新时间
     */
    public final void refreshUpdateTime() {
        long time = System.currentTimeMillis();
        // The empty label applies only when the clock reads exactly zero; otherwise the current
        // time is formatted with dateFormat.
        String timeString = 0 == time ? "" : StringUtils.formatTime(time, dateFormat);
        pullRefreshListView.setLastUpdatedLabel(timeString);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_article_result);
        this.showBackIcon();
        this.keyword = this.getIntent().getStringExtra("key");
        this.items = new ArrayList<>();
        pullRefreshListView = (PullToRefreshListView) this.findViewById(R.id.list_article_result);
        // 设置允许上滑
        pullRefreshListView.setScrollLoadEnabled(true);
        pullRefreshListView.setPullRefreshEnabled(true);
        // The adapter and the item click listener attach to this inner ListView, not to the
        // pull-to-refresh wrapper.
        listView = pullRefreshListView.getRefreshableView();
        adapter = new HealthSpecialAdapter(this);
        listView.setAdapter(adapter);
        pullRefreshListView.setOnRefreshListener(new LectureRoomResultRefreshListener(this));
        // Shows a last-updated label before the first request has finished.
        this.refreshUpdateTime();


        // 开始执行下拉刷新
        pullRefreshListView.doPullRefreshing(true, 500);

        listView.setOnItemClickListener(new LectureRoomResultItemClickListener(this));

        //设置标题
        if(!TextUtils.isEmpty(keyword)){
            // For example, the keyword sleep gives the title 搜索"sleep".
            setTitle(StringUtils.newBuilder("搜索\"").append(keyword).append("\"").toString());
        }
    }

    // 加载讲堂数据
    public final void loadData(String keyword, int pageNo) {
        // Requests newest-first paginated results with images and without collect status, limited
        // to shown entries whose check status is approved.
        HealthSpecialQO qo = new HealthSpecialQO();
        qo.setOrderByCreateDate(BaseQO.ORDER_DESC);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(pageSize);
        qo.setFetchCollectStatus(false);
        qo.setFetchImage(true);
        qo.setShow(true);
        qo.setCheckStatus("approved");
        // Without a keyword the title filter is skipped, so every approved and shown entry is
        // returned page by page.
        if (!TextUtils.isEmpty(keyword)) {
            qo.setTitleLike(true);
            qo.setTitle(keyword);
        }
        JsonUtils.process(qo);
        // The listener below runs when the request finishes and updates the activity's fields and
        // views.
        PostEngine.requestObject("/health/special/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO result) {
                // On failure a toast is shown and the refresh indicators are completed. The list
                // and hasMore are left as they were.
                LectureRoomResultActivity.showMessage(LectureRoomResultActivity.this, result.getMessage());
                pullRefreshListView.onPullDownRefreshComplete();
                pullRefreshListView.onPullUpRefreshComplete();
            }

            @Override
            public void onSuccess(JSONResultO result) {
                // A missing pagination gives a null list, so nothing is appended and hasMore
                // becomes false.
                PaginationO pagination = result.getObject(PaginationO.class);
                List<HealthSpecial> list = pagination != null ? pagination.getList(HealthSpecial.class) : null;
                if (list != null && list.size() > 0) {
                    for (HealthSpecial article : list) {
                        items.add(article);
                    }
                }
                // For example, a page that is not the last keeps hasMore true, so scroll loading
                // stays enabled through setHasMoreData.
                if (pagination != null && !pagination.isLastPage()) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                // 设置列表显示内容
                adapter.setItems(items);
                // 通知界面刷新结束
                pullRefreshListView.onPullDownRefreshComplete();
                pullRefreshListView.onPullUpRefreshComplete();
                // 设置是否还有更多数据
                pullRefreshListView.setHasMoreData(hasMore);
                // 设置刷新时间
                refreshUpdateTime();
            }
        });
    }
}
