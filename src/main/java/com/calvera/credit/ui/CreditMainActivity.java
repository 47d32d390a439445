/*
 * Shows the credit balance and two record pages in a ViewPager. initView creates the trade page
 * first and the apply page second, and other code relies on that order: the tabs switch to items 0
 * and 1, and the filter result casts item 0. loadData fetches the account once for the balance,
 * while each RecordFragment loads its own list when its view is built. The filter page is opened
 * for a result, and a confirmed filter is copied into the trade fragment before it reloads.
 */
package com.calvera.credit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.credit.api.CreditApi;
import app.credit.ui.listener.CreditMainPagerAdapter;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.va.entity.Account;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.credit.R;
import com.calvera.credit.model.entity.CreditTrade;
import com.calvera.credit.model.entity.OutCreditApplyRecord;
import com.calvera.credit.model.qo.CreditTradeQO;
import com.calvera.credit.ui.adapter.CreditApplyRecordRecAdapter;
import com.calvera.credit.ui.adapter.CreditTradeRecAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学分：学分余额，学分记录与申请记录两页；可筛选学分记录、申请外部学分
 */
public class CreditMainActivity extends BaseLogicDataBindingActivity implements View.OnClickListener {

    /**
     * Request code for CreditFilterActivity; results with other codes only reach super.
     */
    public static final int REQUEST_FILTER = 11;

    /**
     * Holds the two RecordFragment pages; initView fills it before the pager adapter is set.
     */
    public List<Fragment> tradeFragments = new ArrayList<>();

    public ViewPager viewPager;

    public TextView totalView;

    public TextView tradeTab;

    public TextView applyTab;

    @Override
    public void initBinding() {
        setContentView(R.layout.activity_credit_main);
    }

    @Override
    public void initView() {
        totalView = findViewById(R.id.credit_main_total);
        tradeTab = findViewById(R.id.credit_main_tab_trade);
        applyTab = findViewById(R.id.credit_main_tab_apply);
        viewPager = findViewById(R.id.credit_main_pager);
        tradeFragments.add(RecordFragment.create(RecordFragment.TRADE));
        tradeFragments.add(RecordFragment.create(RecordFragment.APPLY));
        viewPager.setAdapter(new CreditMainPagerAdapter(this, getSupportFragmentManager()));
        tradeTab.setOnClickListener(this);
        applyTab.setOnClickListener(this);
        findViewById(R.id.credit_main_back).setOnClickListener(this);
        findViewById(R.id.credit_main_apply).setOnClickListener(this);
        findViewById(R.id.credit_main_filter).setOnClickListener(this);
    }

    @Override
    public void loadData() {
        BaseQO<String> query = new BaseQO<>();
        // Asks for a single account object rather than a page.
        query.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject(CreditApi.queryAccountUrl, query, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                Account account = resultO.getObject(Account.class);
                // The account, its balance or its total may each be missing, and the total text
                // keeps its current value unless all three are present.
                if (account != null && account.getBalance() != null && account.getBalance().getTotalAmount() != null) {
                    totalView.setText(String.valueOf(account.getBalance().getTotalAmount()));
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.credit_main_tab_trade) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.credit_main_tab_apply) {
            viewPager.setCurrentItem(1);
        } else if (id == R.id.credit_main_apply) {
            startActivity(new Intent(this, CreditApplyActivity.class));
        } else if (id == R.id.credit_main_filter) {
            startActivityForResult(new Intent(this, CreditFilterActivity.class), REQUEST_FILTER);
        } else {
            // The back button is the only other view with this listener.
            finish();
        }
    }

    /**
     * 筛选结果：按类型与月份重新加载学分记录
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter page does not return RESULT_OK and changes nothing.
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            // Null extras mean the filter was left at all, and they clear the earlier value
            // because both fields are overwritten.
            RecordFragment trades = (RecordFragment) tradeFragments.get(0);
            trades.type = data.getStringExtra(CreditFilterActivity.EXTRA_TYPE);
            trades.month = data.getStringExtra(CreditFilterActivity.EXTRA_MONTH);
            viewPager.setCurrentItem(0);
            // The reload runs even if this page's view was never built; without an adapter its
            // reply is then dropped in onSuccess.
            trades.load();
        }
    }

    /**
     * 一页记录：学分记录（trade）或申请记录（apply）
     */
    public static class RecordFragment extends Fragment {

        /**
         * Values for the kind argument; only TRADE selects the trade URL, adapter and entity, and
         * any other value is handled as apply.
         */
        public static final String TRADE = "trade";

        public static final String APPLY = "apply";

        public RecyclerView recyclerView;

        public IAdapter adapter;

        /**
         * Filter values sent with every load; CreditMainActivity sets them only on the trade page,
         * so the apply page sends nulls.
         */
        public String type;

        public String month;

        /**
         * Stores the kind in the arguments bundle, which the framework keeps when it recreates the
         * fragment; isTrade reads it back.
         */
        public static RecordFragment create(String kind) {
            RecordFragment fragment = new RecordFragment();
            Bundle args = new Bundle();
            args.putString("kind", kind);
            fragment.setArguments(args);
            return fragment;
        }

        public boolean isTrade() {
            // Assumes the fragment came from create: without arguments, getArguments returns null
            // and this throws.
            return TRADE.equals(getArguments().getString("kind"));
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The page is a bare RecyclerView built in code; adapter is assigned before load so
            // the first reply can be shown.
            recyclerView = new RecyclerView(inflater.getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            adapter = isTrade() ? new CreditTradeRecAdapter(inflater.getContext()) : new CreditApplyRecordRecAdapter(inflater.getContext());
            recyclerView.setAdapter(adapter);
            load();
            return recyclerView;
        }

        public void load() {
            CreditTradeQO query = new CreditTradeQO();
            query.type = type;
            query.month = month;
            // Always page 1 with 50 rows, so only the first 50 records matching a filter are
            // requested.
            query.setPageNo(1);
            query.setPageSize(50);
            query.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
            // Captured once so the reply is parsed as the same entity type as the URL it came
            // from.
            final boolean trade = isTrade();
            PostEngine.requestObject(trade ? CreditApi.queryTradeUrl : CreditApi.queryApplyUrl, query, new NetResponseListener() {
                @Override
                public void onSuccess(JSONResultO resultO) {
                    PaginationO page = resultO.getObject(PaginationO.class);
                    // A null page leaves the list unchanged.
                    if (page != null && adapter != null) {
                        adapter.setData(trade ? page.getList(CreditTrade.class) : page.getList(OutCreditApplyRecord.class));
                    }
                }

                @Override
                public void onFailed(JSONResultO resultO) {
                    // The reply can arrive after the fragment is detached, and then getActivity is
                    // null and no toast is shown.
                    if (getActivity() != null) {
                        ((CreditMainActivity) getActivity()).showToast(resultO.getMessage());
                    }
                }
            });
        }
    }
}
