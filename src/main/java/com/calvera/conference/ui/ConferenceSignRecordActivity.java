/*
 * Lists people signed in to a conference, with four dropdown filters: unit, major, job and
 * attendance mode. loadData reads the conference id into viewModel.keyword and starts loading the
 * unit, major and job options. It connects an adapter to each dropdown and loads page 1 of
 * members. Choosing an option updates only the dropdown that owns it and reloads from page 1.
 * Member results replace the list on the first page and are appended on later pages.
 */
package com.calvera.conference.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.conference.listener2.ConferenceSignRecordRefreshListener;
import app.conference.viewmodel2.DropDownItem;
import app.module.conference.util.ConferenceDataLoader;
import conference.adapters.RecordListAdapter;
import conference.pay.ConferenceHelper;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ActivityConferenceSignRecordBinding;
import com.calvera.conference.model.entity.ConferenceListWithCount;
import com.calvera.conference.ui.adapter.ItemConfMemberAdapter;
import com.calvera.conference.ui.vm.ActivityConferenceSignRecordVM;
import com.calvera.conference.ui.vm.ItemConfMemberVM;
import com.calvera.conference.widget.dropdownmenu.DropdownMenu;

import java.util.List;

/**
 * 签到记录：已签到的参会人员，可按单位、专业、职业和参会方式筛选。
 */
public class ConferenceSignRecordActivity extends BaseBindToolbarActivity {

    public ActivityConferenceSignRecordBinding recordBinding;
    public ActivityConferenceSignRecordVM viewModel;
    public FilterListener listener;
    /**
     * Runs every network request on this screen.
     */
    public ConferenceDataLoader requestManager;
    public RecordListAdapter unitAdapter;
    public RecordListAdapter majorAdapter;
    public RecordListAdapter jobAdapter;
    public RecordListAdapter modeAdapter;
    public ItemConfMemberAdapter memberAdapter;

    @Override
    public void initViews() {
        viewModel = new ActivityConferenceSignRecordVM();
        listener = new FilterListener();
        recordBinding = inflateLayout(R.layout.activity_conference_sign_record);
        recordBinding.setVm(viewModel);
        recordBinding.setHandler(listener);
        requestManager = new ConferenceDataLoader();
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVM = super.createToolbarVm();
        toolbarVM.title.set("签到记录");
        return toolbarVM;
    }

    @Override
    public void initData() {
        memberAdapter = new ItemConfMemberAdapter();
        memberAdapter.setListener(listener);
        recordBinding.recyclerConfMemberCheckWait.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recordBinding.recyclerConfMemberCheckWait.setAdapter(memberAdapter);
        recordBinding.recyclerConfMemberCheckWait.setEnableRefresh(true);
        recordBinding.recyclerConfMemberCheckWait.setEnableLoadMore(true);
        recordBinding.recyclerConfMemberCheckWait.setOnPullActionListener(new ConferenceSignRecordRefreshListener(this));
    }

    @Override
    public void loadData() {
        // The conference id is stored in keyword; both loadUnits and loadMembers read it from
        // there.
        viewModel.keyword.set(getIntent().getStringExtra("conference_id"));
        // Each OptionsObserver appends into the same list the dropdown adapter below is given, so
        // options that arrive later land in that adapter's list. modeOptions is not loaded here.
        requestManager.loadUnits(new OptionsObserver(viewModel.unitOptions), viewModel.keyword.get());
        requestManager.loadMajors(new OptionsObserver(viewModel.majorOptions));
        requestManager.loadJobs(new OptionsObserver(viewModel.jobOptions));
        unitAdapter = new RecordListAdapter(this, R.layout.item_dropdown, viewModel.unitOptions, listener);
        recordBinding.ddmCompany.setAdapter(unitAdapter);
        majorAdapter = new RecordListAdapter(this, R.layout.item_dropdown, viewModel.majorOptions, listener);
        recordBinding.ddmMajor.setAdapter(majorAdapter);
        jobAdapter = new RecordListAdapter(this, R.layout.item_dropdown, viewModel.jobOptions, listener);
        recordBinding.ddmProfession.setAdapter(jobAdapter);
        modeAdapter = new RecordListAdapter(this, R.layout.item_dropdown, viewModel.modeOptions, listener);
        recordBinding.ddmAttendWay.setAdapter(modeAdapter);
        ConferenceHelper.linkDropdownMenus(recordBinding.ddmCompany, recordBinding.ddmMajor,
                recordBinding.ddmProfession, recordBinding.ddmAttendWay);
        // Starts at page 1; MemberListObserver handles later pages.
        loadMembers(1, viewModel.pageSize);
    }

    /**
     * 加载已签到人员
     */
    public final void loadMembers(long pageNo, int pageSize) {
        // "sign_in" limits results to signed-in members. Each filter label is sent as it is,
        // including when none has been chosen.
        requestManager.queryMembersWithCount(new MemberListObserver(), pageNo, pageSize, viewModel.keyword.get(),
                "sign_in", viewModel.majorLabel.get(), viewModel.jobLabel.get(),
                viewModel.unitLabel.get(), viewModel.modeLabel.get());
    }

    public class FilterListener implements ActivityConferenceSignRecordVM.Callback, ItemConfMemberVM.Callback,
            DropDownItem.OnItemSelectedListener {

        @Override
        public void onItemSelected(DropDownItem item) {
            select(unitAdapter, recordBinding.ddmCompany, item, viewModel.unitLabel);
            select(majorAdapter, recordBinding.ddmMajor, item, viewModel.majorLabel);
            select(jobAdapter, recordBinding.ddmProfession, item, viewModel.jobLabel);
            select(modeAdapter, recordBinding.ddmAttendWay, item, viewModel.modeLabel);
            // Set after select clears the flags in that dropdown, so only the chosen option stays
            // marked.
            item.selected.set(true);
            // Any filter change restarts from page 1, so the first-page result replaces the list.
            loadMembers(1, viewModel.pageSize);
        }

        public void select(RecordListAdapter adapter, DropdownMenu menu, DropDownItem item, androidx.databinding.ObservableField<String> label) {
            // Decides which dropdown owns the item; unrelated dropdowns are left unchanged.
            if (!adapter.items.contains(item)) {
                return;
            }
            label.set(item.getTitle());
            // The dropdown title shows the chosen label, and the same label is later sent as the
            // filter.
            menu.setTitle(label.get());
            menu.dismiss();
            // Clears every option's flag in this dropdown, including the chosen one;
            // onItemSelected sets it again afterwards.
            for (DropDownItem option : adapter.items) {
                option.selected.set(false);
            }
        }

        @Override
        public void onItemClick(ItemConfMemberVM item) {
        }
    }

    /**
     * Loads options for one dropdown into the list it was given.
     */
    public class OptionsObserver extends BaseDataObserver<List<DropDownItem>> {
        public final List<DropDownItem> options;

        public OptionsObserver(List<DropDownItem> options) {
            this.options = options;
        }

        @Override
        public void onDataError(DataException error) {
            showToast(error.getMsg());
        }

        @Override
        public void onNext(List<DropDownItem> items) {
            // Appends without clearing first, so a second load for the same dropdown would leave
            // duplicate options.
            options.addAll(items);
        }
    }

    public class MemberListObserver extends BaseDataObserver<ConferenceListWithCount> {
        @Override
        public void onDataError(DataException error) {
            showToast(error.getMsg());
            // Ends the list's loading state after a failure.
            recordBinding.recyclerConfMemberCheckWait.loadFailed();
        }

        @Override
        public void onNext(ConferenceListWithCount result) {
            // Page 1 replaces the rows, for example after a filter change; any later page is
            // appended.
            if (result.getPage().isFirst()) {
                memberAdapter.setData(result.getPage().getList());
            } else {
                memberAdapter.addData(result.getPage().getList());
            }
            // Records the page index returned by the server for the next load-more.
            viewModel.pageNo = result.getPage().getIndex();
            // hasMore controls whether pulling up can load another page.
            recordBinding.recyclerConfMemberCheckWait.loadFinished(result.getPage().isHasMore());
        }
    }
}
