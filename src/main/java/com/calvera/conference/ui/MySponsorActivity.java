/*
 * Lists the current user's sponsor orders with pull-to-refresh and load-more. onCreate wires the
 * list and a pull listener and requests page 1. loadPageFor posts a paged query, replaces or
 * appends the adapter data, and tells the list whether more pages remain. currentPage records the
 * last page that loaded successfully.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.conference.listener2.MySponsorRefreshListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.R;
import com.calvera.conference.model.dto.ConferenceSponsorDTO;
import com.calvera.conference.model.qo.ConferenceSponsorOrderQO;
import com.calvera.conference.ui.adapter.MySponsorAdapter;

import java.util.List;

/**
 * 我的赞助：当前用户赞助会议的记录（会议、金额、日期），分页加载。
 */
public class MySponsorActivity extends BaseActivity {

    /**
     * Starts at 1 and changes only on a successful load, so a failed request leaves it at the last
     * good page.
     */
    public int currentPage = 1;
    public IRecyclerView recyclerView;
    public MySponsorAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sponsor);
        showBackIcon();
        setTitleLabel("我的赞助");
        adapter = new MySponsorAdapter(this);
        recyclerView = findViewById(R.id.rv_my_sponsor);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setEnableRefresh(true);
        recyclerView.setEnableLoadMore(true);
        recyclerView.setOnPullActionListener(new MySponsorRefreshListener(this));
        loadPageFor(this, 1);
    }

    public static void loadPageFor(final MySponsorActivity activity, final int pageNo) {
        ConferenceSponsorOrderQO qo = new ConferenceSponsorOrderQO();
        qo.setUserId(activity.getCurrentUser().getId());
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        // Pages are fixed at 10 records.
        qo.setPageSize(10);
        PostEngine.requestObject("/conference/sponsor_order/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                activity.showToast(resultO.getMessage());
                activity.recyclerView.loadFailed();
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO page = resultO.getObject(PaginationO.class);
                // A null pagination object gives a null list.
                List<ConferenceSponsorDTO> sponsors = page == null ? null : page.getList(ConferenceSponsorDTO.class);
                activity.currentPage = pageNo;
                // Page 1 replaces the rows, so a refresh clears earlier pages; any other page
                // appends.
                if (pageNo == 1) {
                    activity.adapter.setData(sponsors);
                } else {
                    activity.adapter.addData(sponsors);
                }
                // More is reported only when a page came back and it is not the last; a null page
                // reports false.
                activity.recyclerView.loadFinished(page != null && !page.isLastPage());
            }
        });
    }
}
