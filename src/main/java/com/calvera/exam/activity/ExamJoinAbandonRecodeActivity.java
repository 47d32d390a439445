/*
 * Lists the offline exams the user has given up, with a total count above the list. onCreate sets
 * up a pull-to-refresh list backed by AbandonRecordAdapter. It then sends two queries to the same
 * endpoint: a count-type query answered through AbandonCountListener, and the first page through
 * loadPage. Later pages are requested by AbandonRecordRefreshListener, which holds the activity
 * and presumably calls loadPage. Each successful page updates pageNo from the server's reply.
 */
package com.calvera.exam.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.exam.listener.AbandonCountListener;
import app.exam.listener.AbandonRecordRefreshListener;
import exam.join.adapter.AbandonRecordAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineExamPromiseRecord;
import com.calvera.exam.model.entity.OfflineExamPromiseRecordQO;

/**
 * 弃考记录: how often the user abandoned an offline exam, and which ones, page by page.
 */
public class ExamJoinAbandonRecodeActivity extends BaseActivity {

    public TextView abandonTimesView;
    public PullToRefreshListView refreshView;
    public AbandonRecordAdapter adapter;
    /**
     * Last page number confirmed by the server, starting at 1 before any reply.
     */
    public int pageNo = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_join_abandon_recode);
        showBackIcon();
        setTitleLabel("弃考记录");
        abandonTimesView = findViewById(R.id.tv_exam_join_abandon_times);
        refreshView = findViewById(R.id.lv_exam_join_abandon_records);
        refreshView.setPullRefreshEnabled(true);
        // Enables pull-down to reload and scroll-to-end to fetch the next page; both paths end in
        // the same completion calls inside loadPage.
        refreshView.setScrollLoadEnabled(true);
        adapter = new AbandonRecordAdapter(this);
        refreshView.getRefreshableView().setAdapter(adapter);
        refreshView.setOnRefreshListener(new AbandonRecordRefreshListener(this));

        OfflineExamPromiseRecordQO countQuery = new OfflineExamPromiseRecordQO();
        countQuery.setUserId(user.getId());
        countQuery.setResultType(BaseQO.RESULT_TYPE_COUNT);
        // Same endpoint as the list, but with the count result type, so the reply carries a total
        // rather than records.
        PostEngine.requestObject("/exam/promise/query", countQuery, new AbandonCountListener(this));
        loadPage(1);
    }

    public void loadPage(final int page) {
        OfflineExamPromiseRecordQO qo = new OfflineExamPromiseRecordQO();
        qo.setUserId(user.getId());
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        // Pages hold 20 records; page 3, for example, covers records 41 to 60.
        qo.setPageSize(20);
        PostEngine.requestObject("/exam/promise/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO pagination = resultO.getObject(PaginationO.class);
                pageNo = pagination.getPageNo();
                // Page 1 replaces the list, so a pull-down refresh drops stale rows; any later
                // page, such as 2, appends to what is shown.
                if (page > 1) {
                    adapter.addItems(pagination.getList(OfflineExamPromiseRecord.class));
                } else {
                    adapter.setItems(pagination.getList(OfflineExamPromiseRecord.class));
                }
                // Both refresh states are ended because the request may have come from either a
                // pull-down or a scroll load.
                refreshView.onPullDownRefreshComplete();
                refreshView.onPullUpRefreshComplete();
                // When the server reports the last page, further scroll loading is stopped.
                refreshView.setHasMoreData(!pagination.isLastPage());
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // Ends both refresh indicators on failure as well, otherwise the spinner would
                // stay up; the existing list is kept.
                refreshView.onPullDownRefreshComplete();
                refreshView.onPullUpRefreshComplete();
                showToast(resultO.getMessage());
            }
        });
    }

    /**
     * Static route to the instance's showToast for code that holds only a reference to the
     * activity.
     */
    public static void showToast(ExamJoinAbandonRecodeActivity activity, String message) {
        activity.showToast(message);
    }
}
