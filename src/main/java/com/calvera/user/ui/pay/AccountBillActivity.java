/*
 * Paged list of the user's account trades, optionally limited to a creation-date range. onCreate
 * wires the pull list with AccountBillRefreshListener and loads page 1. The title-right action
 * opens BillFilterActivity with the current range, and its OK result stores the new range and
 * reloads from page 1. loadPage builds the query from startDate and endDate, then on success
 * records the page, replaces or extends trades and toggles the empty hint.
 */
package com.calvera.user.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.user.paths.UrlPaths;
import app.user.pay.listeners.AccountBillRefreshListener;
import user.account.adapter.AccountTradeAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.va.entity.AccountTrade;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.user.R;

/**
 * 账户流水（calvera://biz/user/pay/bill），右上角“筛选”按日期过滤
 */
public class AccountBillActivity extends BaseUserLoginActivity {

    /**
     * Request code that onActivityResult checks to recognise the filter screen's result.
     */
    public static final int REQUEST_FILTER = 0x21;

    /**
     * Set only when a page loads successfully, so it is the last page actually shown.
     */
    public int pageNo = 1;
    /**
     * Null until a filter is applied; sent unchanged as the lower creation-date bound.
     */
    public String startDate;
    public String endDate;
    public List<AccountTrade> trades = new ArrayList<>();
    public AccountTradeAdapter adapter;
    public PullToRefreshListView refreshListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_pull_list);
        setTitle("账户流水");
        showBackIcon();
        setTitleText("筛选");
        refreshListView = (PullToRefreshListView) findViewById(R.id.list_user_pull);
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setOnRefreshListener(new AccountBillRefreshListener(this));
        adapter = new AccountTradeAdapter(this);
        ListView listView = refreshListView.getRefreshableView();
        listView.setAdapter(adapter);
        requestPage(this, 1);
    }

    /**
     * 标题右侧“筛选”
     */
    @Override
    public void onReload() {
        Intent intent = new Intent(this, BillFilterActivity.class);
        // The filter screen opens prefilled with the range already in use.
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        startActivityForResult(intent, REQUEST_FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen or missing data keeps the old range and the old list.
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null) {
            startDate = data.getStringExtra("start_date");
            endDate = data.getStringExtra("end_date");
            // A new range restarts at page 1, which replaces the whole list.
            requestPage(this, 1);
        }
    }

    /**
     * Forwards to loadPage; it takes the activity as an argument.
     */
    public static void requestPage(AccountBillActivity activity, int page) {
        activity.loadPage(page);
    }

    public void loadPage(final int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("resultType", BaseQO.RESULT_TYPE_PAGINATION);
        query.put("pageNo", page);
        query.put("pageSize", 20);
        query.put("userId", user.getId());
        // accountId is added only when the user has an RMB account; otherwise the key is absent
        // rather than null.
        if (user.getAccountRMB() != null) {
            query.put("accountId", user.getAccountRMB().getId());
        }
        query.put("gtCreateDate", startDate);
        // the range includes its end day, up to its last second
        query.put("leCreateDate", endDate == null ? null : endDate + " 23:59:59");
        PostEngine.retrofitPost(UrlPaths.virtualAccountTradeQuery, query, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO pagination = resultO.getObject(PaginationO.class);
                List<AccountTrade> list = pagination == null ? null : pagination.getList(AccountTrade.class);
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Recorded inside the callback, so a failed request leaves the previous page
                // number.
                pageNo = page;
                if (page <= 1) {
                    trades = new ArrayList<>(list);
                } else {
                    trades.addAll(list);
                }
                adapter.setItems(trades);
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
                // More data is reported only when a pagination body came back and it is not the
                // last page.
                refreshListView.setHasMoreData(pagination != null && !pagination.isLastPage());
                // The empty hint follows the whole accumulated list, not just the latest page.
                findViewById(R.id.tv_user_pull_empty).setVisibility(trades.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // On failure the list and page number stay as they were.
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
                showToast(resultO.getMessage());
            }
        });
    }
}
