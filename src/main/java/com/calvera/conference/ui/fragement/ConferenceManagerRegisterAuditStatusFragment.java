/*
 * Shows one audit-status tab of a conference's registration records as a paged, pull-to-refresh
 * list, and lets the user select records and approve or reject them in bulk. initArgs reads the
 * status and conference id, builds the row adapter and subscribes to the view model's page and
 * submit results. bindList then attaches that adapter and triggers the first refresh, whose result
 * comes back through mappedRecordPage. Selection lives in each item's enabled flag: the header
 * checkbox and the per-row checkbox callbacks set it and put the total of the selected
 * replaceCount values into selectedTab. Both dialogs' callbacks read the same flags to collect
 * record ids for submitAudit, and a successful submit reloads the list and resets the selection
 * totals.
 */
package com.calvera.conference.ui.fragement;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import base.common.ui.util.StringUtils;
import net.garrobex.ApiResponse2;
import app.conference.dialog.ConfCheckDialog;
import app.conference.dialog.ConferenceRejectDialog;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.databinding.FragmentManagerRegisterRecordsBinding;
import com.calvera.conference.databinding.FragmentManagerRegisterRecordsItemBinding;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;
import com.calvera.conference.mvvm.base.BaseConferenceFragment;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsInnerVM;
import com.calvera.conference.ui.vm.DialogConfCheckVM;
import com.calvera.conference.ui.vm.DialogConferenceRejectVM;
import com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM;
import com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterListVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 不同审核状态的 会议审批-报名记录列表
 *      1.0 会议审批-报名状态中 待审批 的列表
 *      2.0 其他
 *
 */
public class ConferenceManagerRegisterAuditStatusFragment extends BaseConferenceFragment<FragmentManagerRegisterRecordsBinding, FragmentConferenceManagerRegisterListVM> implements FragmentConferenceManagerRegisterListVM.Callback, OnRefreshLoadMoreListener, FragmentConferenceManagerRegisterItemVM.Callback {

    /**
     * Audit status taken from the "Status" argument; the value "wait" turns on the view model's
     * loading and loadingMore flags and sets each bound item's visible flag to true.
     */
    public String status;
    /**
     * Conference id taken from the "conferenceId" argument, passed with status to every refresh
     * and next-page request.
     */
    public String conferenceId;

    /**
     * 列表适配器
     */
    public BaseBindAdapter<FragmentConferenceManagerRegisterItemVM> adapter;
    /**
     * Each dialog is created on first use and then reused; a later open only shows it again, and
     * the reject dialog also clears its previous input. Both dialogs report to the single listener
     * below.
     */
    public ConferenceRejectDialog rejectDialog;
    public ConfCheckDialog checkDialog;
    public AuditDialogListener listener;

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void onConfirm(FragmentConferenceManagerRegisterListVM viewModel) {
        // Handles the select-all checkbox. When checked, every loaded item is marked enabled and
        // the non-null replaceCount values are summed into selectedTab, so counts 2, 3 and null
        // give 5. When unchecked, every item is disabled and the total is reset to 0.
        boolean isSelected = binding.checkBox.isChecked();
        int selectedTabCount = 0;
        if (isSelected) {
            for (FragmentConferenceManagerRegisterItemVM itemViewModel : adapter.getItems()) {
                itemViewModel.enabled.setValue(true);
                if (itemViewModel.replaceCount.getValue() != null) {
                    selectedTabCount += itemViewModel.replaceCount.getValue();
                }
            }
            this.viewModel.selectedTab.setValue(selectedTabCount);
        } else {
            for (FragmentConferenceManagerRegisterItemVM itemViewModel : adapter.getItems()) {
                itemViewModel.enabled.setValue(false);
            }
            this.viewModel.selectedTab.setValue(0);
        }
    }

    @Override
    public void onItemClick(FragmentConferenceManagerRegisterItemVM viewModel) {
        // A null checked value is left as it is; otherwise the flag is inverted. This toggles
        // checked, not the enabled flag that countSelected and both submits read.
        if(viewModel.checked.getValue()!=null){
            if(viewModel.checked.getValue()){
                viewModel.checked.setValue(false);
            }else{
                viewModel.checked.setValue(true);
            }
        }
    }

    @Override
    public void onCancel(FragmentConferenceManagerRegisterListVM viewModel) {
        // Rejecting needs at least one enabled item. A new dialog has its reason field and submit
        // button enabled once, at creation; a reused dialog that is hidden is shown again with its
        // previous reason cleared.
        if (countSelected() > 0) {
            if (rejectDialog == null) {
                rejectDialog = new ConferenceRejectDialog(getActivity(), listener);
                rejectDialog.viewModel.reasonEnabled.setValue(true);
                rejectDialog.viewModel.submitEnabled.setValue(true);
                rejectDialog.show();
            } else if (!rejectDialog.isShowing()) {
                rejectDialog.show();
                rejectDialog.clearInput();
            }
        } else {
            showToast("请至少选一条");
        }
    }

    @Override
    public void onApprove(FragmentConferenceManagerRegisterListVM viewModel) {
        // Approval also needs at least one enabled item before the confirmation dialog opens.
        int count = countSelected();
        if (count > 0) {
            showCheckDialog();
        } else {
            showToast("请至少选一条");
        }
    }

    /**
     * Counts the loaded items whose enabled flag is true, treating null as not selected; an empty
     * list gives 0.
     */
    public final int countSelected() {
        int count = 0;
        for (FragmentConferenceManagerRegisterItemVM itemViewModel : adapter.getItems()) {
            if (itemViewModel.enabled.getValue() != null && itemViewModel.enabled.getValue()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after the last loaded one for the same conference and status; the
        // result arrives through mappedRecordPage.
        viewModel.loadNextPage(conferenceId, status);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, FragmentConferenceManagerRegisterItemVM itemViewModel) {
        // Per-row checkbox: stores the new state in enabled, then rescans every item to total the
        // replaceCount values of the enabled ones into selectedTab.
        if (isChecked) {
            itemViewModel.enabled.setValue(true);
        } else {
            itemViewModel.enabled.setValue(false);
        }
        int selectedCount = 0;
        int countAll = 0;
        for (FragmentConferenceManagerRegisterItemVM itemVM : adapter.getItems()) {
            if (itemVM.enabled.getValue() != null && itemVM.enabled.getValue() && itemVM.replaceCount.getValue() != null) {
                selectedCount += itemVM.replaceCount.getValue();
            }
            countAll += itemVM.replaceCount.getValue();
        }
        viewModel.selectedTab.setValue(selectedCount);
        // refreshing is true only when something is selected and the selected total equals the
        // total over all items. For example, counts 2 and 3 with both checked give 5 == 5 and
        // true; with only the first checked they give 2 != 5 and false.
        if (selectedCount != 0 && countAll==selectedCount) {
            viewModel.refreshing.setValue(true);
        } else {
            viewModel.refreshing.setValue(false);
        }
    }

    /**
     * 弹出审核框
     */
    public final void showCheckDialog() {
        // The title, message and button visibility are set only when the dialog is first built.
        if (checkDialog == null) {
            checkDialog = new ConfCheckDialog(getActivity(), listener);
            checkDialog.viewModel.cancelVisible.set(true);
            checkDialog.viewModel.confirmVisible.set(true);
            checkDialog.viewModel.title.set("提示");
            checkDialog.viewModel.message.set("确认该操作么?");
            checkDialog.show();
        } else if (!checkDialog.isShowing()) {
            checkDialog.show();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads from the first page using the stored conference id and status.
        viewModel.refresh(conferenceId, status);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager_register_records;
    }

    public class AuditDialogListener implements DialogConferenceRejectVM.Callback, DialogConfCheckVM.Callback {

        @Override
        public void onConfirm(DialogConferenceRejectVM viewModel) {
            // A rejection needs a non-empty remark; otherwise the dialog stays open and a toast
            // asks for a reason.
            if(!TextUtils.isEmpty(rejectDialog.viewModel.remark.getValue())){
                rejectDialog.dismiss();
                // The ids of all enabled items are sent with the remark and false as the last
                // submitAudit argument; the reply arrives through submitResult.
                List<String> registerIds = new ArrayList<>();
                for (FragmentConferenceManagerRegisterItemVM itemViewModel : adapter.getItems()) {
                    if (itemViewModel.enabled.getValue() != null && itemViewModel.enabled.getValue()) {
                        registerIds.add(itemViewModel.recordId.getValue());
                    }
                }
                // 提交
                ConferenceManagerRegisterAuditStatusFragment.this.viewModel.submitAudit(registerIds, viewModel.remark.getValue(), false);
            }else{
                showToast("请先填写拒绝理由!");
            }
        }

        @Override
        public void onCancel(DialogConferenceRejectVM viewModel) {
            rejectDialog.dismiss();
        }

        @Override
        public void onConfirm(DialogConfCheckVM viewModel) {
            // The check dialog's confirm callback only closes the dialog; the submission is made
            // in onCancel below.
            checkDialog.dismiss();
        }

        @Override
        public void onCancel(DialogConfCheckVM viewModel) {
            // Closes the check dialog and submits the ids of every enabled item with no remark and
            // true as the last argument, the counterpart of the reject path's false.
            checkDialog.dismiss();
            // 获取id列表
            List<String> registerIds = new ArrayList<>();
            for (FragmentConferenceManagerRegisterItemVM itemViewModel : adapter.getItems()) {
                if (itemViewModel.enabled.getValue() != null && itemViewModel.enabled.getValue()) {
                    registerIds.add(itemViewModel.recordId.getValue());
                }
            }
            ConferenceManagerRegisterAuditStatusFragment.this.viewModel.submitAudit(registerIds, null, true);
        }

        @Override
        public void onDismiss(DialogConfCheckVM viewModel) {

        }
    }

    /**
     * 动态的创建Fragment对象,通过传入不同的status,创建不同的状态的字列表
     *
     * @param status 审核状态
     * @param conId  会议ID
     */
    public static ConferenceManagerRegisterAuditStatusFragment newInstance(String status, String conId) {
        // The bundle keys "Status" and "conferenceId" must match the keys read in initArgs.
        ConferenceManagerRegisterAuditStatusFragment fragment = new ConferenceManagerRegisterAuditStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Status", status);
        bundle.putString("conferenceId", conId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentConferenceManagerRegisterListVM createViewModel() {
        return getViewModel(FragmentConferenceManagerRegisterListVM.class);
    }


    @Override
    public void bindData(FragmentManagerRegisterRecordsBinding binding, FragmentConferenceManagerRegisterListVM viewModel) {
        bindList((FragmentConferenceManagerRegisterListVM) viewModel);
    }

    public void bindList(FragmentConferenceManagerRegisterListVM viewModel) {
        // initArgs is the only place the adapter field is assigned, so it must have run before
        // this point for the list to get an adapter. The autoRefresh at the end starts the first
        // load through onRefresh.
        this.binding.setViewModel(viewModel);
        this.binding.setRecordItem(this);
        this.binding.setLifecycleOwner(this);
        this.binding.recordList.setAdapter(adapter);
        this.binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        this.binding.refreshLayout.autoRefresh();
    }

    public void refreshList() {
        // Does nothing while there is no binding; otherwise it starts the same refresh path as a
        // pull-down.
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initArgs(Bundle arguments) {
        // Without arguments, status and conferenceId stay null and the loading flags are not set,
        // but the listener, the adapter and both observers are still created.
        if (getArguments() != null) {
            status = getArguments().getString("Status");
            viewModel.loading.setValue("wait".equals(status));
            viewModel.loadingMore.setValue("wait".equals(status));
            conferenceId = getArguments().getString("conferenceId");
        }
        listener = new AuditDialogListener();
        adapter = new BaseBindAdapter<FragmentConferenceManagerRegisterItemVM>() {

            @Override
            public void bind(BaseBindViewHolder holder, FragmentConferenceManagerRegisterItemVM item) {
                // Each bound row gets this fragment as its handler, so the row's checkbox and
                // click events reach onCheckedChanged and onItemClick.
                if (holder.getBinding() instanceof FragmentManagerRegisterRecordsItemBinding) {
                    FragmentManagerRegisterRecordsItemBinding binding = (FragmentManagerRegisterRecordsItemBinding) holder.getBinding();
                    binding.setLifecycleOwner(getActivity());
                    binding.setViewModel(item);
                    binding.setHandler(ConferenceManagerRegisterAuditStatusFragment.this);
                    item.visible.setValue("wait".equals(getStatus(ConferenceManagerRegisterAuditStatusFragment.this)));
                }
            }

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.fragment_manager_register_records_item;
            }
        };

        // 报名记录分页数据
        this.viewModel.mappedRecordPage.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ApiResponse2<Pagination<FragmentConferenceManagerRegisterItemVM>> response = (ApiResponse2<Pagination<FragmentConferenceManagerRegisterItemVM>>) o;
                if (response != null) {
                    // A failed page shows the server message and stops both the refresh and
                    // load-more indicators.
                    if (response.isFailed()) {
                        showToast(response.getMessage());
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else if (response.isSucceed()) {
                        if (response.getData() != null) {
                            Pagination<FragmentConferenceManagerRegisterItemVM> pageObj = response.getData();
                            List<FragmentConferenceManagerRegisterItemVM> items = response.getData().getList();
                            // The first page replaces the list and sets up paging through
                            // StringUtils.applyPagination. Later pages are appended, and load-more
                            // is finished with the last-page flag.
                            if (pageObj.isFirstPage()) {
                                adapter.setItems(pageObj.getList());
                                StringUtils.applyPagination(pageObj, binding.refreshLayout, 0, true);
                            } else {
                                adapter.addItems(pageObj.getList());
                                binding.refreshLayout.finishLoadMore(0, true, pageObj.isLastPage());
                            }
                            // For the items of this page only, each item's audit details are
                            // wrapped in inner view models and set on the item's own nested
                            // adapter; an item without details gets an empty list.
                            for (FragmentConferenceManagerRegisterItemVM item : items) {
                                List<ActivityConferenceTakePlaceInfoRecordsInnerVM> list = new ArrayList<>();
                                if (item.auditingDetails.getValue() != null) {
                                    for (ConferenceReplaceAuditingDetailsDTO auditingDetail : item.auditingDetails.getValue()) {
                                        ActivityConferenceTakePlaceInfoRecordsInnerVM innerVM = new ActivityConferenceTakePlaceInfoRecordsInnerVM(auditingDetail, null, false);
                                        list.add(innerVM);
                                    }
                                }
                                item.recordAdapter.setItems(list);
                            }
                        }
                    }
                }
            }
        });

        viewModel.submitResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The server message is shown for every non-null reply. Only a success reloads the
                // current status from the first page and resets selectedTab to 0 and refreshing to
                // false.
                ApiResponse2 response = (ApiResponse2) o;
                if (response != null) {
                    showToast(response.getMessage());
                    if (response.isSucceed()) {
                        ConferenceManagerRegisterAuditStatusFragment.this.viewModel.refresh(conferenceId, getStatus(ConferenceManagerRegisterAuditStatusFragment.this));
                        ConferenceManagerRegisterAuditStatusFragment.this.viewModel.selectedTab.setValue(0);
                        ConferenceManagerRegisterAuditStatusFragment.this.viewModel.refreshing.setValue(false);
                    }
                }
            }
        });
    }

    /**
     * The adapter and the submit observer read the fragment's status through this accessor.
     */
    public static String getStatus(ConferenceManagerRegisterAuditStatusFragment fragment) {
        return fragment.status;
    }

    public static void showToast(ConferenceManagerRegisterAuditStatusFragment fragment, CharSequence text) {
        fragment.showToast(text);
    }

    public static void showSubmitMessage(ConferenceManagerRegisterAuditStatusFragment fragment, CharSequence text) {
        fragment.showToast(text);
    }
}
