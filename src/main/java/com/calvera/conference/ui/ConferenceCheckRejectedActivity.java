/*
 * Shows the paged list of members whose status is "disapproved" for one conference, with four
 * dropdown filters above it. initViews has to run before loadData and initData, since both use the
 * binding, view model, listener and loader it creates. memberAdapter, created in initData, must
 * exist before a member response reaches MemberListObserver. loadData reads the conference id,
 * requests options for the first three menus, attaches an adapter to each of the four menus, then
 * asks for page 1. Picking a filter item stores its title as a label in viewModel and reloads page
 * 1, and MemberListObserver replaces or extends the adapter's rows.
 */
package com.calvera.conference.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import conference.pay.ConferenceHelper;
import app.module.conference.util.ConferenceDataLoader;
import app.conference.listener2.ConferenceCheckRejectedRefreshListener;
import conference.adapters.RecordListAdapter;
import app.conference.viewmodel2.DropDownItem;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ActivityConferenceCheckApprovedBinding;
import com.calvera.conference.model.entity.ConferenceListWithCount;
import com.calvera.conference.ui.adapter.ItemConfMemberAdapter;
import com.calvera.conference.ui.vm.ActivityConferenceCheckApprovedVM;
import com.calvera.conference.ui.vm.ItemConfMemberVM;
import com.calvera.conference.widget.dropdownmenu.DropdownMenu;

import java.util.List;

/**
 * 已驳回名单页
 */
public class ConferenceCheckRejectedActivity extends BaseBindToolbarActivity {

    /**
     * All list and filter state lives in viewModel; checkBinding only mirrors it onto the layout.
     * This page reuses the approved-list layout and view model.
     */
    public ActivityConferenceCheckApprovedBinding checkBinding; // 绑定
    /**
     * Created in initViews; holds the keyword, filter labels, option lists, page number and
     * counter that loadMembers and the observers read and write.
     */
    public ActivityConferenceCheckApprovedVM viewModel;    // 视图模型
    // 名单的审核状态（已通过名单为 approved）
    public String memberStatus = "disapproved";
    /**
     * One instance serves the binding, the four menu adapters and the row adapter, so every tap on
     * this page lands in the same handler.
     */
    public SelectionListener listener;               // 事件监听

    // 请求管理
    public ConferenceDataLoader requestManager;

    // 筛选菜单适配器
    public RecordListAdapter firstFilterAdapter;

    public RecordListAdapter secondFilterAdapter;

    public RecordListAdapter thirdFilterAdapter;

    public RecordListAdapter fourthFilterAdapter;

    // 列表条目适配器
    public ItemConfMemberAdapter memberAdapter;

    @Override
    public void initViews() {
        viewModel = new ActivityConferenceCheckApprovedVM();
        listener = new SelectionListener();
        checkBinding = (ActivityConferenceCheckApprovedBinding) inflateLayout(R.layout.activity_conference_check_approved);
        checkBinding.setVm(viewModel);
        checkBinding.setListener(listener);
        requestManager = new ConferenceDataLoader();
    }

    @Override
    public void loadData() {
        // The conference id from the "conference_id" extra becomes keyword, so it is both the
        // argument of the units request and the keyword of every member query; a missing extra
        // leaves it null.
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
        // modeOptions, used by the fourth menu, is not requested in loadData.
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
        toolbarVM.title.set("未通过名单");
        return toolbarVM;
    }

    @Override
    public void initData() {
        // 列表适配器
        memberAdapter = new ItemConfMemberAdapter();
        // Row taps reach SelectionListener.onItemClick, which is empty, so rows on this page do
        // nothing when tapped.
        memberAdapter.setListener(listener);

        checkBinding.memberList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        checkBinding.memberList.setAdapter(memberAdapter);
        checkBinding.memberList.setEnableRefresh(true);
        checkBinding.memberList.setEnableLoadMore(true);
        // The refresh listener receives this activity, whose loadMembers method and
        // viewModel.pageNo are public.
        checkBinding.memberList.setOnPullActionListener(new ConferenceCheckRejectedRefreshListener(this));
    }

    // 加载学员名单
    public final void loadMembers(long pageNo, int pageSize) {
        // The status is memberStatus ("disapproved" here). The four labels stay null until the matching menu
        // item is picked, so unset filters are sent as null.
        requestManager.queryMembersWithCount(new MemberListObserver(), pageNo, pageSize, viewModel.keyword.get(),
                memberStatus, viewModel.majorLabel.get(), viewModel.jobLabel.get(),
                viewModel.unitLabel.get(), viewModel.modeLabel.get());
    }

    /**
     * 事件监听
     */
    public class SelectionListener implements ActivityConferenceCheckApprovedVM.Callback,
            ItemConfMemberVM.Callback,
            DropDownItem.OnItemSelectedListener {

        /**
         * The four checks are independent, not else-if, so a DropDownItem object held by two
         * adapters would set both labels. Within one menu all flags are cleared before the picked
         * item is marked. Example: choosing unit B after unit A clears A, marks B, keeps any major
         * label already set, and reloads page 1 with both filters.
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
            // A new filter restarts at page 1, so the response counts as the first page and
            // replaces the rows instead of appending.
            loadMembers(1, viewModel.pageSize);
        }

        @Override
        public void onItemClick(ItemConfMemberVM item) {
        }
    }

    /**
     * 加载第一个筛选菜单内容
     */
    public class FirstFilterObserver extends BaseDataObserver<List<DropDownItem>> {
        @Override
        public void onDataError(DataException error) {
            // A failed options request only shows a toast; the menu keeps whatever options it
            // already had.
            showToast(error.getMsg());
        }

        @Override
        public void onNext(List<DropDownItem> items) {
            // Appends to whatever the option list already holds.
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
     * 学员名单
     */
    public class MemberListObserver extends BaseDataObserver<ConferenceListWithCount> {
        @Override
        public void onDataError(DataException error) {
            showToast(error.getMsg());
            checkBinding.memberList.loadFailed();
        }

        @Override
        public void onNext(ConferenceListWithCount result) {
            // The first page replaces the adapter's rows and any later page appends: page 1 with
            // 20 rows, then page 2 with 20 rows, leaves 40 rows.
            if (result.getPage().isFirst()) {
                memberAdapter.setData(result.getPage().getList());
            } else {
                memberAdapter.addData(result.getPage().getList());
            }
            // Stores the page index the response reports, not the pageNo that was requested.
            viewModel.pageNo = result.getPage().getIndex();
            // On this page selectedIndex carries the total count from the response, not a number
            // of selected rows.
            viewModel.selectedIndex.set(result.getTotalCount());
            // Hands memberList the response's has-more flag to end the current load.
            checkBinding.memberList.loadFinished(result.getPage().isHasMore());
        }
    }
}
