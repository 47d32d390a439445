/*
 * Search results for lessons: approved, visible lessons whose title matches the "key" extra, paged
 * and newest first. The screen is wired like the latest-uploads list. A 500 ms delayed pull
 * refresh starts the load, scrolling loads more, and PageLoadListener fills the shared lessons
 * list and adapter. loadLessons takes the keyword and page number as arguments.
 */
package com.calvera.school.ui;

import android.os.Bundle;
import android.widget.ListView;

import app.school.lecture.PageLoadListener;
import app.school.lecture.HealthLessonResultItemClickListener;
import app.school.lecture.HealthLessonResultRefreshListener;
import android.text.TextUtils;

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
 * The approved lessons whose title holds the searched word (extra "key").
 */
public class HealthLessonResultActivity extends BaseActivity {

    /**
     * Read from the "key" extra in onCreate. It is null when the extra is absent.
     */
    public String keyword;
    public List<HealthLesson> lessons = new ArrayList<>();
    public PullToRefreshListView refreshListView;
    public ListView listView;
    public HealthLessonAdapter adapter;
    /**
     * Starts at 1. loadLessons takes the page as its argument.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_result);
        setTitleLabel("搜索结果");
        showBackIcon();
        keyword = getIntent().getStringExtra("key");
        refreshListView = (PullToRefreshListView) findViewById(R.id.list_article_result);
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        adapter = new HealthLessonAdapter(this, getCurrentUser());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HealthLessonResultItemClickListener(this));
        refreshListView.setOnRefreshListener(new HealthLessonResultRefreshListener(this));
        refreshListView.doPullRefreshing(true, 500);
    }

    /**
     * The keyword argument is used, not the field. A null or empty keyword drops the title filter,
     * so every approved, visible lesson is returned. "sleep" adds a fuzzy title match on "sleep".
     */
    public final void loadLessons(String keyword, int pageNo) {
        HealthLessonQO qo = new HealthLessonQO();
        qo.setFetchAuthorInfo(true);
        qo.setShow(true);
        qo.setCheckStatus("approved");
        if (!TextUtils.isEmpty(keyword)) {
            qo.setTitleLike(true);
            qo.setTitle(keyword);
        }
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(pageSize);
        qo.setOrderByCreateDate(BaseQO.ORDER_DESC);
        // Pagination result type with pageSize 10, so each response is one page for
        // PageLoadListener to add to lessons.
        PostEngine.requestObject("/health/lesson/query", qo, new PageLoadListener<>(this, refreshListView, adapter, lessons, HealthLesson.class, dateFormat));
    }
}
