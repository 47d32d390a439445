/*
 * Shows the replacement-application records of one conference as a paged list with pull-to-refresh
 * and load-more, and lets a record be acted on. handleIntent reads the id from the conference_id
 * extra, builds the record adapter and observes two view-model streams. firstLevelRecords feeds
 * the list, and actionResult reports the outcome of an action. bindRecordList attaches the adapter
 * and refresh listener, then starts the first load. Each first-level record carries its own inner
 * adapter, filled here from its auditing details.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import net.garrobex.ApiResponse2;
import app.conference.dialog.ConfCheckDialog;
import base.common.ui.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceRecordItemBinding;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceRecordListBinding;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;
import com.calvera.conference.mvvm.base.BaseConferenceActivity;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsFirstLevelVM;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsInnerVM;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsListVM;
import com.calvera.conference.ui.vm.DialogConfCheckVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取代报名记录
 */
public class ConferenceTakePlaceApplyRecordsActivity extends BaseConferenceActivity<ActivityConferenceTakePlaceRecordListBinding, ActivityConferenceTakePlaceInfoRecordsListVM> implements
        OnRefreshLoadMoreListener, ActivityConferenceTakePlaceInfoRecordsFirstLevelVM.Callback {
    /**
     * Every load, reload and post-action refresh is keyed by this id.
     */
    public String conferenceId;
    public ConfCheckDialog errorDialog;
    /**
     * Holds first-level records; each row binds this activity as its item actions, so selections
     * reach onSelect.
     */
    public BaseBindAdapter<ActivityConferenceTakePlaceInfoRecordsFirstLevelVM> recordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conference_take_place_record_list;
    }

    @Override
    public void bindData(ActivityConferenceTakePlaceRecordListBinding binding, ActivityConferenceTakePlaceInfoRecordsListVM model) {
        bindRecordList(model);
    }

    @Override
    public ActivityConferenceTakePlaceInfoRecordsListVM createViewModel() {
        return getViewModel(ActivityConferenceTakePlaceInfoRecordsListVM.class);
    }

    @Override
    public void handleIntent(Intent intent) {
        conferenceId = intent.getStringExtra("conference_id");
        if (conferenceId == null || TextUtils.isEmpty(conferenceId)) {
            showToast("未获取到会议信息");
            // Execution continues past finish(), so the toolbar, adapter and observers below are
            // still created.
            finish();
        }
        getToolbarVm().title.set("报名记录");
        recordAdapter = new BaseBindAdapter<ActivityConferenceTakePlaceInfoRecordsFirstLevelVM>() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.activity_conference_take_place_record_item;
            }

            @Override
            public void bind(BaseBindViewHolder holder, ActivityConferenceTakePlaceInfoRecordsFirstLevelVM item) {
                if (holder.getBinding() instanceof ActivityConferenceTakePlaceRecordItemBinding) {
                    ActivityConferenceTakePlaceRecordItemBinding binding = (ActivityConferenceTakePlaceRecordItemBinding) holder.getBinding();
                    binding.setViewModel(item);
                    binding.setItemActions(ConferenceTakePlaceApplyRecordsActivity.this);
                    binding.setLifecycleOwner(ConferenceTakePlaceApplyRecordsActivity.this);
                }
            }
        };
        viewModel.firstLevelRecords.observe(this, new Observer<ApiResponse2>() {
            @Override
            public void onChanged(@Nullable ApiResponse2 apiResponse) {
                if(apiResponse != null){
                    // A failed load ends both the refresh and the load-more indicator as
                    // unsuccessful, whichever one was running.
                    if(apiResponse.isFailed()){
                        showErrorMessage(apiResponse.getMessage());
                        binding.conferenceTakePlaceRecordSmart.finishRefresh(false);
                        binding.conferenceTakePlaceRecordSmart.finishLoadMore(false);
                    } else if (apiResponse.isSucceed()){
                        // With no data nothing is bound.
                        if(apiResponse.getData() == null) {
                            return;
                        }
                        Pagination<ActivityConferenceTakePlaceInfoRecordsFirstLevelVM> result = (Pagination<ActivityConferenceTakePlaceInfoRecordsFirstLevelVM>) apiResponse.getData();
                        List<ActivityConferenceTakePlaceInfoRecordsFirstLevelVM> items = result.getList();
                        // A first page replaces the rows. A later page appends and ends load-more
                        // with no delay and success, and the no-more-data flag is taken from
                        // isLastPage.
                        if(result.isFirstPage()) {
                            recordAdapter.setItems(items);
                            StringUtils.bindPagination(result, binding.conferenceTakePlaceRecordSmart, 0, true);
                        } else {
                            recordAdapter.addItems(items);
                            binding.conferenceTakePlaceRecordSmart.finishLoadMore(0, true, result.isLastPage());
                        }
                        // Inner rows are rebuilt only for the records just received, each detail
                        // becoming an inner view model that carries its parent's status. A record
                        // whose auditingDetails is null keeps its inner adapter as it was.
                        if(items != null) {
                            List<ActivityConferenceTakePlaceInfoRecordsInnerVM> innerItems = null;
                            for (ActivityConferenceTakePlaceInfoRecordsFirstLevelVM item : items) {
                                innerItems = new ArrayList<>();
                                if (item.auditingDetails.getValue() != null) {
                                    for (ConferenceReplaceAuditingDetailsDTO itemDetail : item.auditingDetails.getValue()) {
                                        innerItems.add(new ActivityConferenceTakePlaceInfoRecordsInnerVM(itemDetail, item.status.getValue(), true));
                                    }
                                    item.adapter.setItems(innerItems);
                                }
                            }
                        }
                    }
                }
            }
        });
        // Result of submitAction from onSelect: a failure shows a one-button error dialog with the
        // message, and success shows a toast and makes the same reloadRecords call a
        // pull-to-refresh makes.
        viewModel.actionResult.observe(this, new Observer<ApiResponse2>() {
            @Override
            public void onChanged(@Nullable ApiResponse2 apiResponse) {
                if(apiResponse != null){
                    if(apiResponse.isFailed()){
                        DialogConfCheckVM.ConfirmAction action = DialogConfCheckVM.ConfirmAction.APPROVE;
                        if (null == errorDialog) {
                            // Created once with errorListener, then dismissed and refilled for
                            // each later failure.
                            errorDialog = new ConfCheckDialog(ConferenceTakePlaceApplyRecordsActivity.this, errorListener);
                        } else {
                            errorDialog.dismiss();
                        }
                        switch(action){
                            case APPROVE:
                                errorDialog.viewModel.message.set(apiResponse.getMessage());
                                errorDialog.viewModel.cancelVisible.set(false);
                                errorDialog.viewModel.confirmText.set("知道了");
                                break;
                        }
                        errorDialog.viewModel.action.set(action);
                        errorDialog.show();
                    } else if (apiResponse.isSucceed()){
                        showSuccessMessage(apiResponse.getMessage());
                        viewModel.reloadRecords(conferenceId);
                    }
                }
            }
        });
    }

    public void bindRecordList(ActivityConferenceTakePlaceInfoRecordsListVM viewModel) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // recordAdapter was created in handleIntent.
        binding.conferenceTakePlaceRecordRecyc.setAdapter(recordAdapter);
        // The listener must be set before autoRefresh, which triggers onRefresh and so the first
        // reloadRecords.
        binding.conferenceTakePlaceRecordSmart.setOnRefreshLoadMoreListener(this);
        binding.conferenceTakePlaceRecordSmart.autoRefresh();
    }

    @Override
    public void onSelect(ActivityConferenceTakePlaceInfoRecordsFirstLevelVM viewModel) {
        // Sends the tapped record's id; the outcome comes back through actionResult.
        this.viewModel.submitAction(viewModel.recordId.getValue());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Results arrive in the firstLevelRecords observer, where a page that is not the first is
        // appended.
        viewModel.loadRecords(conferenceId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Results arrive in the same observer, where a first page replaces the rows.
        viewModel.reloadRecords(conferenceId);
    }

    private void showErrorMessage(CharSequence message) {
        showToast(message);
    }

    private void showSuccessMessage(CharSequence message) {
        showToast(message);
    }

    /**
     * Its cancel closes the error dialog; its confirm, the only visible button, does nothing here.
     */
    public DialogConfCheckVM.Callback errorListener = new DialogConfCheckVM.Callback() {
        @Override
        public void onConfirm(DialogConfCheckVM viewModel) {

        }

        @Override
        public void onCancel(DialogConfCheckVM viewModel) {
            errorDialog.dismiss();
        }

        @Override
        public void onDismiss(DialogConfCheckVM viewModel) {

        }
    };
}
