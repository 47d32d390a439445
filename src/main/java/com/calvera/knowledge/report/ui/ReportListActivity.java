/*
 * Lists memoir or thesis reports with three filter dropdowns, a search field and paged loading.
 * handleIntent accepts a MainEntry only for those two keys, loadData fetches the filter options
 * and the first page, and fetchReports builds each page request from the page counter
 * viewModel.id, the search text and the three selected options. PageObserver replaces or appends
 * the report adapter's rows and stores the returned page index, which the next request increments.
 * ListActionListener handles filter toggles, option picks, search clearing and back, using
 * viewModel.page to know which dropdown the shared option list is showing.
 */
package com.calvera.knowledge.report.ui;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.bind.base.BaseBindActivity;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.model.Page;
import com.calvera.knowledge.R;
import com.calvera.knowledge.databinding.ReportActivityListBinding;
import com.calvera.knowledge.report.ui.adapter.ReportListAdapter;
import com.calvera.knowledge.report.ui.adapter.ReportListSelectAdapter;
import com.calvera.knowledge.report.vm.ItemReportListSelectVm;
import com.calvera.knowledge.report.vm.ItemReportVm;

import app.error.ResultCodes;
import app.report.model.ReportSelectionGroup;
import app.report.state.ReportFilterState;
import app.user.AppUtils;
import app.core.base.util.json.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import knowledge.report.data.ReportRepository;

import java.util.ArrayList;
import java.util.List;

public class ReportListActivity extends BaseBindActivity {

    /**
     * state
     */
    public ReportFilterState viewModel;

    public ReportActivityListBinding binding;

    /**
     * actions
     */
    public ListActionListener listener;

    /**
     * sub adapter
     */
    public ReportListSelectAdapter selectAdapter;

    /**
     * adapter
     */
    public ReportListAdapter adapter;

    /**
     * api client
     */
    public ReportRepository api;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.report_activity_list);

        viewModel = new ReportFilterState();
        binding.setListPresenter(viewModel);

        listener = new ListActionListener();
        binding.setListener(listener);

        api = new ReportRepository();
    }

    @Override
    public void loadData() {
        // Asks for the filter options with the thesis flag that handleIntent set; FilterObserver
        // fills the three option lists.
        api.loadReports(viewModel.hasSelection.get(), new FilterObserver());
        // fetchReports requests id + 1, so resetting to 0 loads page 1.
        viewModel.id = 0L;
        fetchReports();
    }

    @Override
    public void initData() {
        // init sub list
        selectAdapter = new ReportListSelectAdapter();
        // Both adapters share one listener, so option clicks and report item clicks land in
        // ListActionListener.
        selectAdapter.setListener(listener);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.listView.setAdapter(selectAdapter);

        // init list
        adapter = new ReportListAdapter();
        adapter.setListener(listener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh starts again from page 1; load-more asks for the page after the last
        // index PageObserver stored.
        binding.recyclerView.setOnPullActionListener(new BaseRefreshAndLoadRecyclerView.PullActionListener() {
            @Override
            public void onRefresh() {
                resetAndReload();
            }

            @Override
            public void onLoadMore() {
                fetchReports();
            }
        });
    }

    @Override
    public void handleIntent(Intent intent) {
        MainEntry entry = JsonUtils.fromJson(intent.getStringExtra("entry_data"), MainEntry.class);
        // If the entry is null or its key is neither memoir nor thesis, a toast shows and the
        // screen goes back; only thesis sets hasSelection to true.
        if (null != entry && ("memoir".equals(entry.getKey()) || "thesis".equals(entry.getKey()))) {
            viewModel.hasSelection.set("thesis".equals(entry.getKey()));
            viewModel.title.set(entry.getName());
            viewModel.keyword = entry.getKey();
        } else {
            showToast("开发中");
            onBackPressed();
        }
    }

    /**
     * M ----------------------------------------------- M
     */
    public final void fetchReports() {
        boolean thesis = viewModel.hasSelection.get();
        boolean loggedIn = isLoggedIn();
        // viewModel.id holds the last page received, e.g. after page 2 arrives it is 2 and this
        // requests 3.
        long pageIndex = viewModel.id + 1L;
        String keyword = viewModel.content.get();
        // A filter with no selected option passes null.
        String first = viewModel.selectedA.get() == null ? null : viewModel.selectedA.get().id;
        String second = viewModel.selectedB.get() == null ? null : viewModel.selectedB.get().id;
        String third = viewModel.selectedC.get() == null ? null : viewModel.selectedC.get().id;
        PageObserver observer = new PageObserver();
        // Both queries send the page, login flag and search text first and the third selection
        // last; thesis sends null fifth, the second selection sixth and the first seventh, while
        // memoir sends the first selection fifth, null sixth and the second seventh.
        if (thesis) {
            api.queryReportPage(pageIndex, "thesis", loggedIn, keyword, null, second, first, third)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            api.queryReportPage(pageIndex, "memoir", loggedIn, keyword, first, null, second, third)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    public final void resetAndReload() {
        viewModel.id = 0L;
        fetchReports();
    }

    public class FilterObserver extends BaseDataObserver {

        @Override
        public void onNext(Object responseData) {
            // addAll appends, so each response adds to whatever options the lists already hold.
            ReportSelectionGroup group = (ReportSelectionGroup) responseData;
            viewModel.itemsA.addAll(group.first);
            viewModel.itemsB.addAll(group.second);
            viewModel.itemsC.addAll(group.third);
        }

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
            binding.recyclerView.finishRefresh();
        }
    }


    public class PageObserver extends BaseDataObserver {

        @Override
        public void onNext(Object responseData) {
            Page page = (Page) responseData;
            // The first page replaces the list and later pages append; storing the returned index
            // makes the next fetch ask for index + 1, and hasMore decides whether load-more stays
            // on.
            if (page.isFirst()) {
                adapter.setData(page.getList());
            } else {
                adapter.addData(page.getList());
            }
            viewModel.pending = page.isHasMore();
            viewModel.id = page.getIndex();
            binding.recyclerView.finishLoading(page.isHasMore());
        }

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
            // No data ends loading with no more pages, and clears the list only when nothing has
            // loaded since the last reset (id still 0); other errors just end the refresh and
            // leave id unchanged, so the next fetch retries the same page.
            if (ResultCodes.NO_DATA_CODE.equals(e.getCode())) {
                binding.recyclerView.finishLoading(false);
                if (viewModel.id == 0) {
                    adapter.setData(new ArrayList<>());
                }
            } else {
                binding.recyclerView.finishRefresh();
            }
        }
    }


    /**
     * V ----------------------------------------------- V
     */
    public final void setupRecycler(RecyclerView recyclerView, BaseBindAdapter<ItemReportListSelectVm> adapter,
            List<ItemReportListSelectVm> list) {
        // Fills the adapter before sizing the view and attaching the adapter to it.
        adapter.setData(list);
        // Up to 6 options wrap their content. A longer list gets a fixed height with its own
        // scrolling, e.g. a dpiScale of 2 gives 488 px.
        if (list.size() <= 6) {
            ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(lp);
            String heightText = lp.height + "";
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
            lp.height = ((int) (AppUtils.dpiScale * 244));
            recyclerView.setLayoutParams(lp);
            String heightText = lp.height + "";
            recyclerView.setNestedScrollingEnabled(true);
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * C ----------------------------------------------- C
     */

    /**
     * The search confirm: the keyboard goes before the list reloads with the search text.
     */
    public static void reloadList(ReportListActivity activity) {
        activity.hideSoftInput();
    }

    public class ListActionListener implements ReportFilterState.ReportCallback, ItemReportVm.ItemListener, ItemReportListSelectVm.SelectItemListener {

        public ReportListActivity getActivity() {
            return ReportListActivity.this;
        }

        /**
         * An option of the open filter list: it becomes that filter's selection, the list closes and
         * the reports load again.
         */
        @Override
        public void executeInner(ItemReportListSelectVm item) {
            // viewModel.page picks which filter the open list belongs to: 1 is the first, 2 the
            // second, any other value the third.
            List<ItemReportListSelectVm> items = viewModel.page == 1 ? viewModel.itemsA
                    : viewModel.page == 2 ? viewModel.itemsB : viewModel.itemsC;
            // Compared by identity, so only the tapped object is marked selected and every other
            // option in that list is cleared.
            for (ItemReportListSelectVm option : items) {
                option.selected.set(option == item);
            }
            (viewModel.page == 1 ? viewModel.selectedA : viewModel.page == 2 ? viewModel.selectedB
                    : viewModel.selectedC).set(item);
            viewModel.hasCheckedA.set(false);
            viewModel.page = ReportFilterState.sequence;
            resetAndReload();
        }

        @Override
        public void onClearSearch(ReportFilterState panelState) {
            // Clears the search text, hides the keyboard and moves focus away from the field; the
            // reports are not reloaded here.
            panelState.content.set("");
            hideSoftInput();
            binding.container.requestFocus();
        }

        @Override
        public void onToggleFirstFilter(ReportFilterState vm) {
            // While hasCheckedB is set, filter toggles do nothing.
            if (vm.hasCheckedB.get()) {
                return;
            }

            // Tapping the filter whose list is open closes it. Tapping any filter otherwise shows
            // its options; the open flag is set only if the list was closed, so switching from
            // filter 2 to filter 1 keeps the list open and swaps its contents.
            boolean previouslyExpanded = vm.hasCheckedA.get();
            if (previouslyExpanded && vm.page == 1) {
                vm.hasCheckedA.set(false);
                vm.page = ReportFilterState.sequence;
            } else {
                vm.page = 1;
                setupRecycler(binding.listView, selectAdapter, vm.itemsA);
                if (!previouslyExpanded) {
                    vm.hasCheckedA.set(true);
                }
            }
        }

        /**
         * Same toggle as the first filter, with page 2 and itemsB.
         */
        @Override
        public void onToggleSecondFilter(ReportFilterState vm) {
            if (vm.hasCheckedB.get()) {
                return;
            }
            boolean previouslyExpanded = vm.hasCheckedA.get();
            if (previouslyExpanded && vm.page == 2) {
                vm.hasCheckedA.set(false);
                vm.page = ReportFilterState.sequence;
            } else {
                vm.page = 2;
                setupRecycler(binding.listView, selectAdapter, vm.itemsB);
                if (!previouslyExpanded) {
                    vm.hasCheckedA.set(true);
                }
            }
        }

        /**
         * Same toggle as the first filter, with page 3 and itemsC.
         */
        @Override
        public void onToggleThirdFilter(ReportFilterState vm) {
            if (vm.hasCheckedB.get()) {
                return;
            }
            boolean previouslyExpanded = vm.hasCheckedA.get();
            if (previouslyExpanded && vm.page == 3) {
                vm.hasCheckedA.set(false);
                vm.page = ReportFilterState.sequence;
            } else {
                vm.page = 3;
                setupRecycler(binding.listView, selectAdapter, vm.itemsC);
                if (!previouslyExpanded) {
                    vm.hasCheckedA.set(true);
                }
            }
        }

        @Override
        public void onBackClick(ReportFilterState viewModel) {
            // While hasCheckedB is set, back hides the keyboard, clears that flag, restores the
            // page counter from selectedId and shows the saved reports list instead of leaving;
            // otherwise the screen finishes.
            if (viewModel.hasCheckedB.get()) {
                hideSoftInput();
                viewModel.hasCheckedB.set(false);

                ReportListActivity.this.viewModel.id = ReportListActivity.this.viewModel.selectedId;
                adapter.setData(ReportListActivity.this.viewModel.reports);
            } else {
                finish();
            }
        }
    }
}
