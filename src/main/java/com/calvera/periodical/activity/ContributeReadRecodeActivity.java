/*
 * Lists the contributions handed to the current user to review, twenty per page, from
 * /contribute/read_contribution/query, with each record's contribution and call fetched. onCreate
 * wires a pull-to-refresh list, its refresh and item-click listeners, and a ReadContributeAdapter
 * given the current user, then asks for page 1. requestPage holds the paging rules: page 1 resets
 * hasMore, later pages stop once the last page is reached, and the callback stores the reported
 * page number and rebuilds or extends readContributes before handing it to the adapter.
 */
package com.calvera.periodical.activity;

import android.os.Bundle;
import android.widget.ListView;

import app.periodical.adapter.ReadContributeAdapter;
import app.periodical.listener.ReadRecordItemClickListener;
import app.periodical.listener.ReadRecordRefreshListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.contribution.model.entity.ReadContribute;
import com.calvera.contribution.model.qo.ReadContributeQO;
import com.calvera.periodical.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读贡献记录：交给我评阅的稿件，分页；点击进入评阅
 */
public class ContributeReadRecodeActivity extends BaseActivity {

    public List<ReadContribute> readContributes = new ArrayList<>();
    public ReadContribute readContribute;
    public PullToRefreshListView refreshView;
    public ReadContributeAdapter adapter;
    /**
     * Set from the page number the server returns, not from the one requested.
     */
    public int pageNo = 1;
    public boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.periodical_activity_list);
        setTitle("阅读贡献");
        showBackIcon();
        refreshView = (PullToRefreshListView) findViewById(R.id.lv_periodical_list);
        refreshView.setScrollLoadEnabled(true);
        refreshView.setOnRefreshListener(new ReadRecordRefreshListener(this));
        ListView listView = refreshView.getRefreshableView();
        adapter = new ReadContributeAdapter(getCurrentUser(), this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ReadRecordItemClickListener(this));
        // Must follow the adapter and refreshView setup because the callback writes into both.
        requestPage(this, 1);
    }

    public void loadPage(int pageNo) {
        requestPage(this, pageNo);
    }

    /**
     * Example: with the last page already loaded, asking for page 5 only closes the pull-up
     * indicator, while page 1 resets hasMore and queries again.
     */
    public static void requestPage(final ContributeReadRecodeActivity activity, int pageNo) {
        if (pageNo == 1) {
            activity.hasMore = true;
        }
        if (!activity.hasMore) {
            activity.refreshView.onPullUpRefreshComplete();
            return;
        }
        ReadContributeQO qo = new ReadContributeQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(20);
        qo.setFetchContribution(true);
        qo.setFetchContribute(true);
        // Without a signed-in user, the query goes out with no user id.
        if (activity.getCurrentUser() != null) {
            qo.setUserId(activity.getCurrentUser().getId());
        }
        PostEngine.requestObject("/contribute/read_contribution/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                // Closing both indicators leaves no spinner running, whichever one was showing.
                activity.refreshView.onPullDownRefreshComplete();
                activity.refreshView.onPullUpRefreshComplete();
                activity.showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO page = resultO.getObject(PaginationO.class);
                activity.pageNo = page.getPageNo();
                activity.hasMore = !page.isLastPage();
                activity.refreshView.onPullDownRefreshComplete();
                activity.refreshView.onPullUpRefreshComplete();
                activity.refreshView.setHasMoreData(activity.hasMore);
                List<ReadContribute> list = page.getList(ReadContribute.class);
                // Page 1 starts a new list so a refresh drops stale rows. Later pages append: e.g.
                // 20 rows plus a last page of 7 gives 27, and hasMore turns false.
                if (activity.pageNo > 1) {
                    activity.readContributes.addAll(list);
                } else {
                    activity.readContributes = new ArrayList<>(list);
                }
                activity.adapter.setItems(activity.readContributes);
            }
        });
    }
}
