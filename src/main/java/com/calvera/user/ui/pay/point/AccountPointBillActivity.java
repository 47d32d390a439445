/*
 * Points account screen with the balance at the top, a paged trade list filterable by income or
 * expense, and a rules page behind the title-right action. When logged in, onCreate calls
 * reloadAccount and loads bill page 1. PointBillRefreshListener, PointBillFilterListener and
 * PointBillDataListener get the activity. pageNo, billType and hasMoreData are shared state read
 * by loadBillPage and finishRefresh.
 */
package com.calvera.user.ui.pay.point;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.dialog.MenuPopup;
import app.user.paths.UrlPaths;
import user.account.adapter.PointTradeAdapter;
import user.login.callback.DoctorLoginListener;
import user.pay.point.listener.PointBillDataListener;
import user.pay.point.listener.PointBillFilterListener;
import user.pay.point.listener.PointBillRefreshListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baselibrary.model.va.entity.Account;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.user.R;

/**
 * 学分（积分）流水（calvera://biz/user/pay/point/bill）：余额、收支筛选、规则
 */
public class AccountPointBillActivity extends BaseUserLoginActivity {

    /**
     * Set at the start of each request, before its result arrives.
     */
    public int pageNo = 1;
    /**
     * null 全部，"award" 收入，"consume" 支出
     */
    public String billType;
    /**
     * Read by finishRefresh to tell the list whether more pages exist; false until set.
     */
    public boolean hasMoreData;
    public List<PointTrade> bills = new ArrayList<>();
    public PointTradeAdapter billAdapter;
    public PullToRefreshListView refreshListView;
    public TextView pointView;
    public TextView filterView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_point_bill);
        setTitle("我的学分");
        showBackIcon();
        setTitleText("规则");
        pointView = (TextView) findViewById(R.id.tv_point_total);
        filterView = (TextView) findViewById(R.id.tv_point_filter);
        filterView.setOnClickListener(this);
        refreshListView = (PullToRefreshListView) findViewById(R.id.list_user_pull);
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setOnRefreshListener(new PointBillRefreshListener(this));
        billAdapter = new PointTradeAdapter(this);
        refreshListView.getRefreshableView().setAdapter(billAdapter);
        // Both loads read user.getId(), so they run only for a logged-in user.
        if (isLoggedIn()) {
            reloadAccount(this);
            loadBillPage(this, 1);
        }
    }

    /**
     * 标题右侧“规则”
     */
    @Override
    public void onReload() {
        // The rules page opens on top of this one.
        startActivity(new Intent(this, PointRulesActivity.class));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_point_filter) {
            String[] texts = {"全部", "收入", "支出"};
            new MenuPopup(this, null, texts, texts, true, new PointBillFilterListener(this)).showAt(filterView);
        }
    }

    /**
     * Ends both refresh states whichever gesture started the load, then applies the stored
     * hasMoreData.
     */
    public void finishRefresh() {
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
        refreshListView.setHasMoreData(hasMoreData);
    }

    public static void loadBillPage(AccountPointBillActivity activity, int page) {
        // Set before the request, so a failed request still leaves pageNo at the page asked for.
        activity.pageNo = page;
        Map<String, Object> query = new HashMap<>();
        query.put("resultType", BaseQO.RESULT_TYPE_PAGINATION);
        query.put("pageNo", page);
        query.put("pageSize", 20);
        query.put("userId", activity.user.getId());
        // The key is always present. A null billType sends a null type, which billType's note
        // defines as all trades.
        query.put("type", activity.billType);
        PostEngine.retrofitPost(UrlPaths.pointTradeQuery, query, new PointBillDataListener(activity));
    }

    /**
     * 刷新用户的学分账户
     */
    public static void reloadAccount(final AccountPointBillActivity activity) {
        UserQO userQO = new UserQO();
        userQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        userQO.setId(activity.user.getId());
        // The callback is wrapped in a DoctorLoginListener built with the application context.
        PostEngine.requestObject(UrlPaths.userQuery, userQO, new DoctorLoginListener(activity.getApplicationContext(), new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // The user is read again through getCurrentUser rather than parsed from resultO,
                // so the field takes whatever the current-user store holds at this point.
                activity.user = activity.getCurrentUser();
                Account account = activity.user.getAccountPoint();
                Double points = account == null || account.getBalance() == null ? null : account.getBalance().getAvaiableAmount();
                // The conditional mixes int and Double, so it yields a double: no account shows
                // "0.0" and 12 points shows "12.0".
                activity.pointView.setText(String.valueOf(points == null ? 0 : points));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                activity.showToast(resultO.getMessage());
            }
        }));
    }
}
