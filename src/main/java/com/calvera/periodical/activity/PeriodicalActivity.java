/*
 * Shows the user's periodicals in an IRecyclerView, loading twenty per page from
 * /periodical/query. onCreate sets a linear layout, the adapter and the pull and item-click
 * listeners, then asks for page 1. requestPage sends the query, and its callback reports the
 * result to the recycler view and keeps periodicals and the adapter's data in step.
 */
package com.calvera.periodical.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.periodical.listener.PeriodicalItemClickListener;
import app.periodical.listener.PeriodicalRefreshListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.periodical.R;
import com.calvera.periodical.adapter.PeriodicalRecyclerAdapter;
import com.calvera.periodical.model.entity.Periodical;
import com.calvera.periodical.model.qo.PeriodicalQO;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的期刊页面：期刊列表，分页；点击进入期刊的各期
 */
public class PeriodicalActivity extends BaseActivity {

    /**
     * Kept alongside the adapter's own data: both are replaced on page 1 and extended on later
     * pages.
     */
    public List<Periodical> periodicals = new ArrayList<>();
    public IRecyclerView recyclerView;
    public PeriodicalRecyclerAdapter adapter;
    public int pageNo = 1;
    /**
     * Only a request for page 1 sets this back to true.
     */
    public boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.periodical_activity_main);
        setTitle("我的期刊");
        showBackIcon();
        recyclerView = (IRecyclerView) findViewById(R.id.rv_periodical);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PeriodicalRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullActionListener(new PeriodicalRefreshListener(this));
        recyclerView.setOnDataItemClickListener(new PeriodicalItemClickListener(this));
        requestPage(this, 1);
    }

    public void loadPage(int pageNo) {
        requestPage(this, pageNo);
    }

    public static void requestPage(final PeriodicalActivity activity, int pageNo) {
        if (pageNo == 1) {
            activity.hasMore = true;
        }
        if (!activity.hasMore) {
            // With nothing left to load, the view is told that loading finished and that no more
            // data is coming.
            activity.recyclerView.loadComplete(false);
            return;
        }
        PeriodicalQO qo = new PeriodicalQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(20);
        PostEngine.requestObject("/periodical/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                // A failure reports to the view without touching pageNo, hasMore or the data.
                activity.recyclerView.loadFailed();
                activity.showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO page = resultO.getObject(PaginationO.class);
                activity.pageNo = page.getPageNo();
                activity.hasMore = !page.isLastPage();
                // hasMore, derived from isLastPage, tells the view whether to offer further
                // loading.
                activity.recyclerView.loadComplete(activity.hasMore);
                List<Periodical> list = page.getList(Periodical.class);
                // E.g. 20 periodicals plus a second page of 12 gives 32 in both periodicals and
                // the adapter; page 1 starts both over from the new list.
                if (activity.pageNo > 1) {
                    activity.periodicals.addAll(list);
                    activity.adapter.addData(list);
                } else {
                    activity.periodicals = new ArrayList<>(list);
                    activity.adapter.setData(list);
                }
            }
        });
    }
}
