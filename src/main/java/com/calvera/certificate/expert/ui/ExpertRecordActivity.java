/*
 * Shows the expert application records of the current user, or of the device when the user has no
 * user type, as a paged list from "/medical_expert/record/query". initView creates the binding and
 * view model that initRecyclerView relies on, and loadData requests page 1. Responses go to
 * ExpertRecordResponseListener and pull actions to ExpertRecordRefreshListener, both built with
 * this activity and sharing pageNo, hasMore and the adapter with it. Tapping a record opens
 * ExpertRecordDetailActivity with that record's id.
 */
package com.calvera.certificate.expert.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.expert.listeners.ExpertRecordRefreshListener;
import app.expert.listeners.ExpertRecordResponseListener;


import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ActivityExpertRecordBinding;
import com.calvera.certificate.expert.adapter.ExpertRecordAdapter;
import com.calvera.certificate.expert.model.qo.MedicalExpertAuthApplyRecordQO;
import com.calvera.certificate.expert.vm.ActivityExpertRecordVM;
import com.calvera.certificate.expert.vm.ItemExpertRecordVM;

/**
 * 专家申请记录页
 */
public class ExpertRecordActivity extends BaseLogicDataBindingActivity {

    public ActivityExpertRecordBinding binding;
    public ActivityExpertRecordVM viewModel;

    public ActivityExpertRecordVM.Callback viewModelListener;
    public ItemExpertRecordVM.ItemRecordClickListener itemListener;

    public ExpertRecordAdapter adapter;
    /**
     * Holds a position for callers outside this class; nothing here reads or writes it.
     */
    public int selectedPosition;
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Set false by the response handling once paging ends; loadRecords resets it only for page 1.
     */
    public boolean hasMore = true;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_record);
        viewModel = new ActivityExpertRecordVM();
        binding.setVm(viewModel);
        viewModelListener = new ActivityVmListener();
        itemListener = new ItemClickListener();
        binding.setHandler(viewModelListener);
    }

    @Override
    public void loadData() {
        loadRecords(1);
    }

    @Override
    public void initRecyclerView() {
        adapter = new ExpertRecordAdapter();
        // Creates the item listener here as well, in case initRecyclerView runs before initView.
        if (itemListener == null) {
            itemListener = new ItemClickListener();
        }
        adapter.setClickListener(itemListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnPullActionListener(new ExpertRecordRefreshListener(this));
    }

    /**
     * Paging follows the same rules as the expert list: page 1 resets hasMore, and later pages are
     * skipped once hasMore is false.
     */
    public final void loadRecords(int pageNo) {
        if (pageNo == 1) {
            hasMore = true;
        }
        if (!hasMore) {
            binding.recyclerView.setLoadMoreEnabled(false);
            return;
        }
        this.pageNo = pageNo;

        MedicalExpertAuthApplyRecordQO qo = new MedicalExpertAuthApplyRecordQO();
        // Fills the inherited user field, whose user type decides below whether the device id or
        // the user id is sent.
        user = getCurrentUser();
        // A user with no user type is queried by the device id, as on the form; otherwise the
        // current user's own id is used.
        qo.setUserId(TextUtils.isEmpty(user.getUserType()) ? common.util.StringUtils.getDeviceId(this) : user.getId());
        // Asks for a paginated result, unlike the unique result requested by the detail screen on
        // the same endpoint.
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(this.pageNo);
        qo.setPageSize(pageSize);
        PostEngine.requestObject("/medical_expert/record/query", qo,
                new ExpertRecordResponseListener(this)
        );
    }

    public class ActivityVmListener implements ActivityExpertRecordVM.Callback {

        /**
         * Gives code holding the view-model callback a handle back to this activity.
         */
        public final ExpertRecordActivity activity = ExpertRecordActivity.this;
    }

    /**
     * Static entry for helpers holding only the activity; it forwards pageNo to loadRecords.
     */
    public static void loadRecordPage(ExpertRecordActivity activity, String keyword, int pageNo) {
        activity.loadRecords(pageNo);
    }

    public static void showMessage(ExpertRecordActivity activity, CharSequence message) {
        activity.showMessage(message);
    }

    public class ItemClickListener implements ItemExpertRecordVM.ItemRecordClickListener {
        @Override
        public void onRecordClick(ItemExpertRecordVM itemExpertRecordVM) {
            Intent intent = new Intent(ExpertRecordActivity.this, ExpertRecordDetailActivity.class);
            // The record id travels under "id", the key ExpertRecordDetailActivity.loadData reads.
            intent.putExtra("id", itemExpertRecordVM.id.get());
            startActivity(intent);
        }
    }

}
