/*
 * Lists the signed-in user's apply records ten at a time. loadData asks for page 1, pull actions
 * on the list go through DemonstrationRecordRefreshListener, and each response is handed to
 * DemonstrationRecordListListener along with this activity. Tapping a row opens
 * DemonstrationRecordDetailActivity with the row's id as the recordId extra.
 */
package com.calvera.demonstration.ui;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.demonstration.listener.DemonstrationRecordListListener;
import app.demonstration.listener.DemonstrationRecordRefreshListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ActivityDemonstrationRecordBinding;
import com.calvera.demonstration.adapter.DemonstrationRecordAdapter;
import com.calvera.demonstration.model.qo.DemonstrationBaseApplyRecordQO;
import com.calvera.demonstration.vm.ActivityDemonstrationRecordVM;
import com.calvera.demonstration.vm.ItemDemonstrationRecordVM;

/**
 * 当前用户的示范基地/单位申请记录，分页加载，点击查看详情
 */
public class DemonstrationRecordActivity extends BaseLogicDataBindingActivity {

    public ActivityDemonstrationRecordBinding binding;

    public ActivityDemonstrationRecordVM viewModel;

    public DemonstrationRecordAdapter recordAdapter;

    /**
     * 当前分页
     */
    public int currentPage = 1;

    /**
     * Sent as the page size with every query, so page 3 asks for the records after the first 20.
     */
    public int pageSize = 10;

    /**
     * While false, loadPage skips every page after the first; page 1 is still requested.
     */
    public boolean hasMoreData = true;

    /**
     * 0：第一页有记录，-1：无记录
     */
    public int recordCount = -1;

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_demonstration_record);
        viewModel = new ActivityDemonstrationRecordVM();
        binding.setViewModel(viewModel);
    }

    @Override
    public void initView() {
        recordAdapter = new DemonstrationRecordAdapter();
        recordAdapter.setClickListener(new ItemDemonstrationRecordVM.ItemDemonstrationRecordClickListener() {
            @Override
            public void onItemClick(ItemDemonstrationRecordVM vm) {
                Intent intent = new Intent(DemonstrationRecordActivity.this, DemonstrationRecordDetailActivity.class);
                intent.putExtra("recordId", vm.id.get());
                startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(recordAdapter);
        binding.recyclerView.setOnPullActionListener(new DemonstrationRecordRefreshListener(this));
    }

    @Override
    public void loadData() {
        loadPage(1);
    }

    /**
     * 加载一页记录；第一页之外没有更多数据时不再请求
     */
    public void loadPage(int page) {
        // Page 1 is never skipped, so a pull to refresh reloads even after the end was reached;
        // for later pages finishLoading(false) ends the list's loading state without a request,
        // and currentPage keeps its old value.
        if (page > 1 && !hasMoreData) {
            binding.recyclerView.finishLoading(false);
            return;
        }
        // Set before the response arrives, so it holds the page last asked for, not the last one
        // received.
        currentPage = page;
        DemonstrationBaseApplyRecordQO query = new DemonstrationBaseApplyRecordQO();
        // With no signed-in user the query is sent without a creator.
        if (user != null) {
            query.setCreatedBy(user.getId());
        }
        query.setPageNo(page);
        query.setPageSize(pageSize);
        query.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        PostEngine.requestObject("/demonstrationbase/applyrecord/query", query, new DemonstrationRecordListListener(this));
    }

    /**
     * The keyword is not used: the records have no search.
     */
    public static void reloadPage(DemonstrationRecordActivity activity, String keyword, int page) {
        // Delegates straight to loadPage, so the same end-of-data rule applies.
        activity.loadPage(page);
    }

    public static void showMessage(DemonstrationRecordActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
