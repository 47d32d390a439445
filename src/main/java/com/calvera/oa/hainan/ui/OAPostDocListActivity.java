/*
 * Shows a paged, searchable list of audit documents, to-do or done, filtered by a keyword and a
 * start and end date. loadPage sends the keyword, the dates, the page index and two flags to
 * AuditService. PageObserver replaces viewModel.items when the page is the first and appends to it
 * otherwise, then stores the index the server returned. Pull-to-refresh resets the index to 1,
 * load-more advances it, and closing the search bar reloads from page 1. ListEventListener opens
 * the detail screen for editing or viewing and handles the search bar events.
 */
package com.calvera.oa.hainan.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.history.model.ToolbarStateListener;
import app.oa.audit.AuditService;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.bind.model.Page;
import com.calvera.bind.view.toolbar.BaseBindToolbarSearchActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostListBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocListAdapter;
import com.calvera.oa.hainan.vm.OAPostDocItemVm;
import com.calvera.oa.hainan.vm.OAPostDocListVm;

import java.lang.ref.SoftReference;
import java.util.Calendar;
import java.util.Date;

/**
 * 呈批单列表页面
 */
public class OAPostDocListActivity extends BaseBindToolbarSearchActivity {

    /**
     * 绑定视图
     */
    public OaHainanActivityPostListBinding binding;

    /**
     * Holds the items, the page index, the date range and the canExecute and isPost flags that
     * handleIntent sets.
     */
    public OAPostDocListVm viewModel;

    public ListEventListener itemListener;

    public BaseBindToolbarSearchVM toolbarVm;

    /**
     * Created in initData; PageObserver passes it the whole item list after each page.
     */
    public OAItemPostDocListAdapter adapter;

    public AuditService requester;

    @Override
    public void initViews() {
        viewModel = new OAPostDocListVm();
        itemListener = new ListEventListener();
        binding = (OaHainanActivityPostListBinding) inflateLayout(R.layout.oa_hainan_activity_post_list);
        binding.setVm(viewModel);
        binding.setHandler(itemListener);
        requester = new AuditService();
    }

    @Override
    public void loadData() {
        // Nothing is queried without a login; the user is sent to the login screen instead.
        if (isLoggedIn()) {
            loadPage();
        } else {
            gotoLogin();
        }
    }

    /**
     * 根据开始结束时间加载分页数据
     */
    public final void loadPage() {
        // canExecute and isPost are passed straight through as query flags.
        requester.queryAuditPage(new PageObserver(), getSearchVm().keyword.get(), viewModel.startDate.get(),
                viewModel.endDate.get(), viewModel.pageIndex, viewModel.pageSize, viewModel.canExecute, viewModel.isPost.get());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the list to refresh on every resume, including the first one after creation.
        binding.recyclerView.refresh();
    }

    public class PageObserver extends BaseDataObserver {

        @Override
        public void onNext(Object data) {
            // A first page replaces the items and any later page is appended. The adapter always
            // gets the whole list, and finishLoading is told whether more pages exist.
            Page page = (Page) data;
            if (page.isFirst()) {
                viewModel.items.clear();
                viewModel.items.addAll(page.getList());
            } else {
                viewModel.items.addAll(page.getList());
            }
            adapter.setData(viewModel.items);
            binding.recyclerView.finishLoading(page.isHasMore());
            // The server's index overrides the local one, so the next load-more counts on from the
            // page actually returned.
            viewModel.pageIndex = page.getIndex();
        }

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
            // On error the refresh indicator is stopped, and any load-more increment of pageIndex
            // is undone so the next load-more requests the same page again.
            binding.recyclerView.finishRefresh();
            if (viewModel.pageIndex > 1) {
                viewModel.pageIndex = viewModel.pageIndex - 1;
            }
        }
    }

    @Override
    public BaseBindToolbarSearchVM getSearchVm() {
        toolbarVm = super.getSearchVm();
        // The search box hint depends on canExecute: true means to-do files, false means done files.
        toolbarVm.searchText.set(viewModel.canExecute ? "待办文件" : "已办文件");
        return toolbarVm;
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new OAItemPostDocListAdapter(itemListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnPullActionListener(new BaseRefreshAndLoadRecyclerView.PullActionListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1; e.g. after pages 1 to 3 are loaded, a refresh
                // requests page 1 and PageObserver replaces the list.
                viewModel.pageIndex = 1L;
                loadPage();
            }

            @Override
            public void onLoadMore() {
                // Load-more raises the index before the request; on failure PageObserver lowers it
                // again, so a failed request for page 3 leaves the index at 2.
                viewModel.pageIndex = viewModel.pageIndex + 1;
                loadPage();
            }
        });
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        return itemListener;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Both flags default to true when the extras are missing, so a bare intent opens the to-do
        // list.
        viewModel.canExecute = intent.getBooleanExtra("DATA_CAN_EXECUTE", true);
        viewModel.isPost.set(intent.getBooleanExtra("DATA_IS_POST", true));
    }

    @Override
    public String getTableName() {
        return "OAPostDocListActivity";
    }

    /**
     * Puts the two flags under the keys handleIntent reads; canExecute chooses the to-do or the
     * done list.
     */
    public static void start(Context context, boolean canExecute, boolean isPost) {
        SoftReference<Context> sr = new SoftReference<>(context);
        Intent intent = new Intent(sr.get(), OAPostDocListActivity.class);
        intent.putExtra("DATA_CAN_EXECUTE", canExecute);
        intent.putExtra("DATA_IS_POST", isPost);
        sr.get().startActivity(intent);
    }

    public class ListEventListener implements OAPostDocListVm.OAPostDocListCallback, OAPostDocItemVm.OAPostDocItemCallback,
            ToolbarStateListener {

        public final OAPostDocListActivity activity = OAPostDocListActivity.this;

        @Override
        public void onItemClick(OAPostDocItemVm vm) {
            // A selected item opens the detail screen for editing and any other item opens it for
            // viewing; both pass on the list's canExecute and isPost.
            if (vm.selected.get()) {
                OAPostDocDetailActivity.startEdit(getListContext(OAPostDocListActivity.this), vm.id, viewModel.canExecute, viewModel.isPost.get());
            } else {
                OAPostDocDetailActivity.startView(getDetailContext(OAPostDocListActivity.this), vm.id, viewModel.canExecute, viewModel.isPost.get());
            }
        }

        @Override
        public void onClosed(BaseBindToolbarSearchVM vm) {
            // Closing the search bar reloads from page 1 with whatever keyword is left in the
            // search view model.
            viewModel.pageIndex = 1L;
            loadPage();
        }

        @Override
        public void onOpened(BaseBindToolbarSearchVM vm) {
            onBackPressed();
        }

        @Override
        public void onSearched(BaseBindToolbarSearchVM vm) {

        }

        @Override
        public void onCleared(BaseBindToolbarSearchVM vm) {

        }
    }

    /**
     * Both context helpers return the same activity context.
     */
    public static Context getListContext(OAPostDocListActivity activity) {
        return activity.getContext();
    }

    public static Context getDetailContext(OAPostDocListActivity activity) {
        return activity.getContext();
    }

    /**
     * 打开时间选择框
     *
     * @param isStartDate 是否为开始时间
     */
    public final void showDatePicker(final boolean isStartDate) {
        // The dialog opens on today's date each time, not on a date chosen earlier.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The Date constructor counts years from 1900 and months from 0, the same as the
                // picker's month, so the picked values give midnight of the chosen day.
                Date date = new Date(year - 1900, month, dayOfMonth);
                // A start date must be strictly before the end date and an end date strictly after
                // the start date; equal dates are rejected with a toast and the old value is kept.
                // When the other bound is unset, any date is accepted.
                if (isStartDate) {
                    if (viewModel.endDate.get() != null) {
                        if (viewModel.endDate.get().after(date)) {
                            viewModel.startDate.set(date);
                        } else {
                            showToast("开始时间必须小于结束时间");
                        }
                    } else {
                        viewModel.startDate.set(date);
                    }
                } else {
                    if (viewModel.startDate.get() != null) {
                        if (date.after(viewModel.startDate.get())) {
                            viewModel.endDate.set(date);
                        } else {
                            showToast("结束时间必须大于开始时间");
                        }
                    } else {
                        viewModel.endDate.set(date);
                    }
                }
            }
        }, year, month, day) {
            // onStop is overridden with an empty body, so the dialog's own stop handling is
            // skipped.
            @Override
            public void onStop() {
            }
        }.show();
    }

    public static void openDatePicker(OAPostDocListActivity activity, boolean isStartDate) {
        activity.showDatePicker(isStartDate);
    }

    public static OaHainanActivityPostListBinding getBinding(OAPostDocListActivity activity) {
        return activity.binding;
    }

    public static void showErrorMessage(OAPostDocListActivity activity, CharSequence msg) {
        activity.showToast(msg);
    }
}
