/*
 * Pages through approved, visible lessons, newest first, in a pull-to-refresh list. Loading at the
 * bottom comes from scrolling, not pulling. onCreate wires the adapter and the click and refresh
 * listeners, then starts a pull refresh after 500 ms. loadPage builds the query for one page.
 * PageLoadListener receives the shared lessons list, the adapter, the list view and the date
 * format to fill in the results.
 */
package com.calvera.school.ui;

import android.os.Bundle;
import android.widget.ListView;

import app.school.lecture.PageLoadListener;
import app.school.lecture.HealthLessonMoreItemClickListener;
import app.school.lecture.HealthLessonMoreRefreshListener;
import com.calvera.school.model.qo.HealthLessonQO;
import health.lesson.adapter.HealthLessonAdapter;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthLesson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 最新上传: the approved lessons, newest first, page by page.
 */
public class HealthLessonMoreActivity extends BaseActivity {

    /**
     * The backing list shared with the adapter's loader, which is handed this same instance.
     */
    public List<HealthLesson> lessons = new ArrayList<>();
    public PullToRefreshListView refreshListView;
    public ListView listView;
    public HealthLessonAdapter adapter;
    /**
     * Starts at 1. loadPage uses its argument, not this field.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Month-day with 24-hour time, no year.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_result);
        setTitleLabel("最新上传");
        showBackIcon();
        refreshListView = (PullToRefreshListView) findViewById(R.id.list_article_result);
        refreshListView.setPullLoadEnabled(false);
        // With pull-load off and scroll-load on, the next page is requested when the list is
        // scrolled to its end.
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        adapter = new HealthLessonAdapter(this, getCurrentUser());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HealthLessonMoreItemClickListener(this));
        refreshListView.setOnRefreshListener(new HealthLessonMoreRefreshListener(this));
        // Starts the first load through the refresh listener, instead of calling loadPage
        // directly.
        refreshListView.doPullRefreshing(true, 500);
    }

    /**
     * Requests one page of pageSize lessons with author info, restricted to shown and "approved"
     * lessons, ordered by creation date descending.
     */
    public final void loadPage(int pageNo) {
        HealthLessonQO qo = new HealthLessonQO();
        qo.setFetchAuthorInfo(true);
        qo.setShow(true);
        qo.setCheckStatus("approved");
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(pageSize);
        qo.setOrderByCreateDate(BaseQO.ORDER_DESC);
        PostEngine.requestObject("/health/lesson/query", qo, new PageLoadListener<>(this, refreshListView, adapter, lessons, HealthLesson.class, dateFormat));
    }
}
