/*
 * Pages through approved, visible lecture rooms with their title images in a pull-to-refresh list.
 * Loading at the bottom comes from scrolling. A 500 ms delayed pull refresh starts the load.
 * loadSpecials builds one page's query, and PageLoadListener fills the shared specials list and
 * HealthSpecialAdapter with the results.
 */
package com.calvera.school.ui;

import android.os.Bundle;
import android.widget.ListView;

import app.school.lecture.PageLoadListener;
import app.school.lecture.HotHealthSpecialMoreItemClickListener;
import app.school.lecture.HotHealthSpecialMoreRefreshListener;
import com.calvera.school.model.qo.HealthSpecialQO;
import health.lesson.adapter.HealthSpecialAdapter;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthSpecial;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 热门精讲: the approved lecture rooms, most collected first, page by page.
 */
public class HotHealthSpecialMoreActivity extends BaseActivity {

    /**
     * The backing list handed to PageLoadListener along with the adapter.
     */
    public List<HealthSpecial> specials = new ArrayList<>();
    public PullToRefreshListView refreshListView;
    public ListView listView;
    public HealthSpecialAdapter adapter;
    /**
     * Starts at 1. loadSpecials uses its argument instead.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_result);
        setTitleLabel("热门精讲");
        showBackIcon();
        refreshListView = (PullToRefreshListView) findViewById(R.id.list_article_result);
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        adapter = new HealthSpecialAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HotHealthSpecialMoreItemClickListener(this));
        refreshListView.setOnRefreshListener(new HotHealthSpecialMoreRefreshListener(this));
        refreshListView.doPullRefreshing(true, 500);
    }

    /**
     * Sets both collect-count and creation-date descending orders on the query. How the two
     * combine is decided by the server.
     */
    public final void loadSpecials(int pageNo) {
        HealthSpecialQO qo = new HealthSpecialQO();
        qo.setOrderByCollectNum(BaseQO.ORDER_DESC);
        // Requests each room's title image.
        qo.setFetchImage(true);
        qo.setShow(true);
        qo.setCheckStatus("approved");
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(pageSize);
        qo.setOrderByCreateDate(BaseQO.ORDER_DESC);
        PostEngine.requestObject("/health/special/query", qo, new PageLoadListener<>(this, refreshListView, adapter, specials, HealthSpecial.class, dateFormat));
    }
}
