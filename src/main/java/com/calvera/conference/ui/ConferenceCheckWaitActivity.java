/*
 * Shows the paged list of members waiting for review for one conference and lets the user check
 * rows and approve or reject them in bulk. initViews creates the shared state. loadData fills and
 * wires four dropdown menus, then loads page 1, and picking a filter reloads page 1.
 * viewModel.selectedIndex is reset to the number of checked rows after each row tap, select-all
 * toggle and page load, and viewModel.selectAll is true only when every loaded row is checked.
 * Approval goes through the reusable confirm dialog, rejection through the reject dialog with a
 * remark; both send checkMembers with an ApproveObserver, which reports the outcome in the confirm
 * dialog and reloads page 1.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import conference.pay.ConferenceHelper;
import app.module.conference.util.ConferenceDataLoader;
import app.conference.listener2.ConferenceCheckWaitRefreshListener;
import conference.adapters.RecordListAdapter;
import app.conference.dialog.ConfCheckDialog;
import app.conference.dialog.ConferenceRejectDialog;
import app.conference.viewmodel2.DropDownItem;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.model.Page;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ActivityConferenceCheckWaitBinding;
import com.calvera.conference.ui.adapter.ItemConfMemberAdapter;
import com.calvera.conference.ui.vm.ActivityConferenceCheckWaitVM;
import com.calvera.conference.ui.vm.DialogConfCheckVM;
import com.calvera.conference.ui.vm.DialogConferenceRejectVM;
import com.calvera.conference.ui.vm.ItemConfMemberVM;
import com.calvera.conference.widget.dropdownmenu.DropdownMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 待审核名单页
 */
public class ConferenceCheckWaitActivity extends BaseBindToolbarActivity {

    public ActivityConferenceCheckWaitBinding checkBinding; // 绑定
    public ActivityConferenceCheckWaitVM viewModel;    // 视图模型
    /**
     * One instance implements five callback interfaces; the binding, the row adapter, the menu
     * adapters and both dialogs all call into it.
     */
    public WaitActionListener listener;               // 事件监听

    // 请求管理
    public ConferenceDataLoader requestManager;

    // 审核确认对话框
    public ConfCheckDialog confirmDialog;
    // 驳回对话框
    public ConferenceRejectDialog rejectDialog;

    // 筛选菜单适配器
    public RecordListAdapter firstFilterAdapter;

    public RecordListAdapter secondFilterAdapter;

    public RecordListAdapter thirdFilterAdapter;

    public RecordListAdapter fourthFilterAdapter;

    // 列表条目适配器
    public ItemConfMemberAdapter memberAdapter;

    @Override
    public void initViews() {
        viewModel = new ActivityConferenceCheckWaitVM();
        listener = new WaitActionListener();
        checkBinding = (ActivityConferenceCheckWaitBinding) inflateLayout(R.layout.activity_conference_check_wait);
        checkBinding.setVm(viewModel);
        checkBinding.setHandler(listener);
        requestManager = new ConferenceDataLoader();
    }

    @Override
    public void loadData() {
        // The conference id from the "conference_id" extra becomes keyword, used for the units
        // request and every member query; a missing extra leaves it null.
        viewModel.keyword.set(getIntent().getStringExtra("conference_id"));
        // 第一个筛选菜单
        requestManager.loadUnits(new FirstFilterObserver(), viewModel.keyword.get());
        // 第二个筛选菜单
        requestManager.loadMajors(new SecondFilterObserver());
        // 第三个筛选菜单
        requestManager.loadJobs(new ThirdFilterObserver());
        // 第一个筛选菜单
        firstFilterAdapter = new RecordListAdapter(this, R.layout.item_dropdown, viewModel.unitOptions, listener);
        // Each adapter is given the view model list that its filter observer appends to;
        // modeOptions is not requested in loadData.
        checkBinding.menuUnit.setAdapter(this.firstFilterAdapter);
        // 第二个筛选菜单
        secondFilterAdapter = new RecordListAdapter(this, R.layout.item_dropdown, viewModel.majorOptions, listener);
        checkBinding.menuMajor.setAdapter(this.secondFilterAdapter);
        // 第三个筛选菜单
        thirdFilterAdapter = new RecordListAdapter(this, R.layout.item_dropdown, viewModel.jobOptions, listener);
        checkBinding.menuJob.setAdapter(this.thirdFilterAdapter);
        // 第四个筛选菜单
        fourthFilterAdapter = new RecordListAdapter(this, R.layout.item_dropdown, viewModel.modeOptions, listener);
        checkBinding.menuMode.setAdapter(this.fourthFilterAdapter);

        // Called only after all four menus have their adapters.
        ConferenceHelper.linkDropdownMenus(new DropdownMenu[]{checkBinding.menuUnit, checkBinding.menuMajor,
                checkBinding.menuJob, checkBinding.menuMode});
        // 加载学员名单
        loadMembers(1, viewModel.pageSize);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVM = super.createToolbarVm();
        toolbarVM.title.set("待审核名单");
        return toolbarVM;
    }

    @Override
    public void initData() {
        // 列表适配器
        memberAdapter = new ItemConfMemberAdapter();
        // Row taps reach WaitActionListener.onItemClick, which toggles the row's checked flag.
        memberAdapter.setListener(listener);

        checkBinding.memberList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        checkBinding.memberList.setAdapter(memberAdapter);
        checkBinding.memberList.setEnableRefresh(true);
        checkBinding.memberList.setEnableLoadMore(true);
        // The refresh listener receives this activity, whose loadMembers method and
        // viewModel.pageNo are public.
        checkBinding.memberList.setOnPullActionListener(new ConferenceCheckWaitRefreshListener(this));

    }

    /**
     * Counts rows whose checked flag is true. An empty list gives 0, and 5 rows with 2 checked
     * give 2. The result feeds the counter, the select-all check, and the guard that stops approve
     * and reject when nothing is checked.
     */
    public final int countSelected(List<ItemConfMemberVM> members) {
        int count = 0;
        for (ItemConfMemberVM member : members) {
            if (member.checked.get()) {
                count++;
            }
        }
        return count;
    }

    // 返回已选学员的报名记录id
    public final String[] selectedUserNames(List<ItemConfMemberVM> members) {
        // Collects the apply record ids (what checkMembers receives) only from checked rows, in list order.
        List<String> names = new ArrayList<>();
        for (ItemConfMemberVM member : members) {
            if (member.checked.get()) {
                names.add(member.applyRecordId.get());
            }
        }
        // The array is sized to the collected count. With no checked rows it is empty, which
        // onApprove and onShowRejectDialog prevent by refusing to open their dialogs at a count of
        // 0.
        return names.toArray(new String[names.size()]);
    }

    // 加载学员名单
    public final void loadMembers(long pageNo, int pageSize) {
        // The status is the literal "wait", and unset filter labels go as null. This query's
        // result is a plain Page with no total count.
        requestManager.queryMembers(new MemberListObserver(), pageNo, pageSize, viewModel.keyword.get(),
                "wait", viewModel.majorLabel.get(), viewModel.jobLabel.get(),
                viewModel.unitLabel.get(), viewModel.modeLabel.get());
    }

    /**
     * One dialog is reused. It is created on first call with listener as its callback; otherwise
     * it is dismissed if showing. Then message, cancel visibility and action are rewritten and it
     * is shown again. msg is read only for OTHER.
     */
    private void showConfirmDialog(DialogConfCheckVM.ConfirmAction action, String msg) {
        if (confirmDialog == null) {
            confirmDialog = new ConfCheckDialog(this, listener);
        } else {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        }

        switch (action) {
            case SUCCESS:
                confirmDialog.viewModel.message.set("处理成功");
                confirmDialog.viewModel.cancelVisible.set(false);
                break;
            case DEALING:
                confirmDialog.viewModel.message.set("请耐心等待，正在处理中");
                confirmDialog.viewModel.cancelVisible.set(false);
                break;
            case OTHER:
                confirmDialog.viewModel.message.set(msg);
                confirmDialog.viewModel.cancelVisible.set(false);
                break;
            case CONFIRM:
                confirmDialog.viewModel.message.set("确定通过已选择的人员");
                // CONFIRM is the only action that shows the cancel control; it then falls into
                // default, which changes nothing.
                confirmDialog.viewModel.cancelVisible.set(true);
            default:
                break;
        }

        // The stored action is what onCancel switches on to decide the next step.
        confirmDialog.viewModel.action.set(action);
        confirmDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super so it is in place when back finishes the activity.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    // 更新全选状态
    public final void updateSelectAll(List<ItemConfMemberVM> members) {
        // True only for a non-empty list with every row checked: 5 of 5 gives true, 4 of 5 gives
        // false, and an empty list gives false.
        if (members != null && members.size() > 0) {
            if (members.size() == countSelected(members)) {
                viewModel.selectAll.set(true);
            } else {
                viewModel.selectAll.set(false);
            }
        } else {
            viewModel.selectAll.set(false);
        }
    }

    /**
     * 事件监听
     */
    public class WaitActionListener implements ActivityConferenceCheckWaitVM.Callback,
            ItemConfMemberVM.Callback,
            DropDownItem.OnItemSelectedListener,
            DialogConfCheckVM.Callback,
            DialogConferenceRejectVM.Callback {

        @Override
        public void onSelectAll(ActivityConferenceCheckWaitVM vm, View view) {
            // 全选或全不选
            boolean selectAll = !vm.selectAll.get();
            // The new state is the inverse of the page-wide flag, not of each row: with 3 of 5
            // checked the flag is false, so all 5 become checked and the counter reads 5.
            for (ItemConfMemberVM member : memberAdapter.getData()) {
                member.checked.set(selectAll);
            }
            viewModel.selectedIndex.set(countSelected(memberAdapter.getData()));
            updateSelectAll(memberAdapter.getData());
        }

        @Override
        public void onApprove(ActivityConferenceCheckWaitVM vm, View view) {
            // Approval needs at least one checked row; otherwise only a toast appears.
            if (countSelected(memberAdapter.getData()) == 0) {
                showToast("请至少选一条");
                return;
            }
            // Opens the confirm dialog in CONFIRM state; the approval request is sent later, from
            // onCancel.
            showConfirmDialog(DialogConfCheckVM.ConfirmAction.CONFIRM, null);
        }

        @Override
        public void onShowRejectDialog(ActivityConferenceCheckWaitVM vm, View view) {
            if (countSelected(memberAdapter.getData()) == 0) {
                showToast("请至少选一条");
                return;
            }
            // Created once and reused; on reuse, clearInput wipes the remark left from the
            // previous rejection before the dialog is shown.
            if (rejectDialog == null) {
                rejectDialog = new ConferenceRejectDialog(ConferenceCheckWaitActivity.this, listener);
            } else {
                rejectDialog.clearInput();
            }
            rejectDialog.show();
        }

        @Override
        public void onItemClick(ItemConfMemberVM item) {
            // 点选学员
            item.checked.set(!item.checked.get());
            // Recounts the whole list after the toggle so the counter and select-all flag match
            // the rows.
            viewModel.selectedIndex.set(countSelected(memberAdapter.getData()));
            updateSelectAll(memberAdapter.getData());
        }



        /**
         * The four checks are independent, not else-if. Within the matching menu all flags are
         * cleared, then the picked item is marked at the end, and page 1 is reloaded with every
         * label currently set.
         */
        @Override
        public void onItemSelected(DropDownItem item) {
            // 点选菜单

            if (firstFilterAdapter.items.contains(item)) {
                //如果是第一个筛选框的单位
                viewModel.unitLabel.set(item.getTitle());
                checkBinding.menuUnit.setTitle(viewModel.unitLabel.get());
                checkBinding.menuUnit.dismiss();
                if (firstFilterAdapter.items.size() > 0) {
                    for (DropDownItem girl : firstFilterAdapter.items) {
                        girl.selected.set(false);
                    }
                }
            }
            if (secondFilterAdapter.items.contains(item)) {
                //如果是第二个筛选框的专业
                viewModel.majorLabel.set(item.getTitle());
                checkBinding.menuMajor.setTitle(viewModel.majorLabel.get());
                checkBinding.menuMajor.dismiss();
                if (secondFilterAdapter.items.size() > 0) {
                    for (DropDownItem girl : secondFilterAdapter.items) {
                        girl.selected.set(false);
                    }
                }
            }

            if (thirdFilterAdapter.items.contains(item)) {
                viewModel.jobLabel.set(item.getTitle());
                checkBinding.menuJob.setTitle(viewModel.jobLabel.get());
                checkBinding.menuJob.dismiss();
                if (thirdFilterAdapter.items.size() > 0) {
                    for (DropDownItem boy : thirdFilterAdapter.items) {
                        boy.selected.set(false);
                    }
                }
            }
            if (fourthFilterAdapter.items.contains(item)) {
                viewModel.modeLabel.set(item.getTitle());
                checkBinding.menuMode.setTitle(viewModel.modeLabel.get());
                checkBinding.menuMode.dismiss();
                if (fourthFilterAdapter.items.size() > 0) {
                    for (DropDownItem boy : fourthFilterAdapter.items) {
                        boy.selected.set(false);
                    }
                }
            }
            // Runs after the clearing loops; placed before them, the loop would unset the item
            // just picked.
            item.selected.set(true);
            loadMembers(1, viewModel.pageSize);
        }

        @Override
        public void onConfirm(DialogConfCheckVM vm) {
            // For the confirm dialog this callback only closes it; the stored action is handled in
            // onCancel.
            confirmDialog.dismiss();
        }

        @Override
        public void onCancel(DialogConfCheckVM vm) {
            // The dialog's action picks the step. CONFIRM sends the checked record ids and current
            // user id with approve true and no remark, then switches the dialog to DEALING.
            // DEALING just closes. SUCCESS and OTHER reload page 1 and close.
            switch (vm.action.get()) {
                case CONFIRM:
                    requestManager.checkMembers(new ApproveObserver(), selectedUserNames(memberAdapter.getData()),
                            getCurrentUser().getId(), null, true);
                    // The request goes out first. showConfirmDialog then dismisses and reshows the
                    // same dialog, replacing the CONFIRM text with the waiting text.
                    showConfirmDialog(DialogConfCheckVM.ConfirmAction.DEALING, null);
                    break;
                case DEALING:
                    confirmDialog.dismiss();
                    break;
                case SUCCESS:
                case OTHER:
                    // On success the list was already reloaded in ApproveObserver.onNext; on the
                    // OTHER path, after a failure, this is the only reload.
                    loadMembers(1, viewModel.pageSize);
                    confirmDialog.dismiss();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onDismiss(DialogConfCheckVM vm) {

        }

        @Override
        public void onCancel(DialogConferenceRejectVM vm) {
            rejectDialog.dismiss();
        }

        @Override
        public void onConfirm(DialogConferenceRejectVM vm) {
            // Only a missing holder or a null value is refused; the reject dialog stays open for
            // input.
            if (vm.remark == null || vm.remark.getValue() == null) {
                showToast("请先添加驳回理由!");
                return;
            }

            // Same call as approval, but with the remark and the approve flag false.
            requestManager.checkMembers(new ApproveObserver(), selectedUserNames(memberAdapter.getData()),
                    getCurrentUser().getId(), vm.remark.getValue(), false);
            // DEALING is shown before the reject dialog closes, so the confirm dialog stays
            // visible until ApproveObserver replaces its content.
            showConfirmDialog(DialogConfCheckVM.ConfirmAction.DEALING, null);
            rejectDialog.dismiss();
        }
    }

    /**
     * 加载第一个筛选菜单内容
     */
    public class FirstFilterObserver extends BaseDataObserver<List<DropDownItem>> {
        @Override
        public void onDataError(DataException error) {
            showToast(error.getMsg());
        }

        @Override
        public void onNext(List<DropDownItem> items) {
            viewModel.unitOptions.addAll(items);
        }
    }

    /**
     * 加载第二个筛选菜单内容
     */
    public class SecondFilterObserver extends BaseDataObserver<List<DropDownItem>> {
        @Override
        public void onDataError(DataException error) {
            showToast(error.getMsg());
        }

        @Override
        public void onNext(List<DropDownItem> items) {
            viewModel.majorOptions.addAll(items);
        }
    }

    /**
     * 加载第三个筛选菜单内容
     */
    public class ThirdFilterObserver extends BaseDataObserver<List<DropDownItem>> {
        @Override
        public void onDataError(DataException error) {
            showToast(error.getMsg());
        }

        @Override
        public void onNext(List<DropDownItem> items) {
            viewModel.jobOptions.addAll(items);
        }
    }

    /**
     * 审核结果
     */
    public class ApproveObserver extends BaseDataObserver<Boolean> {
        @Override
        public void onDataError(DataException error) {
            // A failure shows the error message in the confirm dialog as OTHER; closing it through
            // onCancel reloads page 1.
            showConfirmDialog(DialogConfCheckVM.ConfirmAction.OTHER, error.getMsg());
        }

        @Override
        public void onNext(Boolean result) {
            // Success replaces DEALING with SUCCESS and reloads page 1 right away, so the list is
            // re-read with the current filters.
            showConfirmDialog(DialogConfCheckVM.ConfirmAction.SUCCESS, null);
            loadMembers(1, viewModel.pageSize);
        }
    }

    /**
     * 学员名单
     */
    public class MemberListObserver extends BaseDataObserver<Page<ItemConfMemberVM>> {
        @Override
        public void onDataError(DataException error) {
            showToast(error.getMsg());
            checkBinding.memberList.loadFailed();
        }

        @Override
        public void onNext(Page<ItemConfMemberVM> result) {
            // The first page replaces the adapter's rows and any later page appends.
            if (result.isFirst()) {
                memberAdapter.setData(result.getList());
            } else {
                memberAdapter.addData(result.getList());
            }
            // Stores the page index the response reports, not the pageNo that was requested.
            viewModel.pageNo = result.getIndex();
            checkBinding.memberList.loadFinished(result.isHasMore());
            // Recounts after rows change: if all 10 loaded rows were checked and load-more adds 10
            // unchecked rows, the counter stays 10 and select-all turns false.
            viewModel.selectedIndex.set(countSelected(memberAdapter.getData()));
            updateSelectAll(memberAdapter.getData());
        }
    }

}
