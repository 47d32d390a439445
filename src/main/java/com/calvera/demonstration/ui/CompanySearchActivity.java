/*
 * Searches work units by name and keeps a saved keyword history. While editing, the history list
 * comes from the local records table, highest id first, and choosing a keyword moves it to the top
 * and loads page 1 of results. loadPage builds a paged name query from the toolbar keyword, and
 * the result and pull listeners both receive this activity. A tapped unit without a member id goes
 * to city choice with its company id; otherwise it goes to the demonstration command page with its
 * member id.
 */
package com.calvera.demonstration.ui;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.util.db.search.SearchDatabaseHelper;
import app.demonstration.listener.CompanySearchRefreshListener;
import app.demonstration.listener.CompanySearchResultListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ActivityCompanySearchBinding;
import com.calvera.certificate.databinding.ToolbarSearchBinding;
import com.calvera.demonstration.adapter.CompanySearchHistoryAdapter;
import com.calvera.demonstration.adapter.CompanySearchResultAdapter;
import com.calvera.demonstration.model.qo.DemonstrationBaseUtilsQO;
import com.calvera.demonstration.vm.ActivityCompanySearchVM;
import com.calvera.demonstration.vm.ItemCompanySearchHistoryVM;
import com.calvera.demonstration.vm.ItemCompanySearchResultVM;
import com.calvera.demonstration.vm.ToolBarSearchVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索本单位：输入时显示搜索记录，搜索后分页显示单位；已是会员的单位去申请示范基地/单位，
 * 不是会员的单位先选择城市查看入会提示
 */
public class CompanySearchActivity extends BaseLogicDataBindingActivity {

    public ActivityCompanySearchBinding binding;

    public ToolbarSearchBinding toolbarBinding;

    public ActivityCompanySearchVM viewModel;

    public ToolBarSearchVM toolBarViewModel;

    public CompanySearchResultAdapter resultAdapter;

    public CompanySearchHistoryAdapter historyAdapter;

    /**
     * 搜索记录库（表 records）
     */
    public SearchDatabaseHelper recordHelper;

    /**
     * Set only while updateRecord writes, and that method closes it again.
     */
    public SQLiteDatabase database;

    /**
     * Last page requested; loadPage updates it before sending.
     */
    public int currentPage = 1;

    /**
     * Rows per page in every result query.
     */
    public int pageSize = 10;

    /**
     * 0：第一页有结果，-1：无结果
     */
    public int totalPages = -1;

    /**
     * Read by loadPage: once false, requests for pages after the first are refused.
     */
    public boolean hasMoreData = true;

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_search);
        viewModel = new ActivityCompanySearchVM();
        binding.setViewModel(viewModel);
        // attachToRoot true puts the search toolbar straight into toolbarContainer, and its
        // handler gets this activity.
        toolbarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.toolbar_search, binding.toolbarContainer, true);
        toolBarViewModel = new ToolBarSearchVM();
        toolbarBinding.setVm(toolBarViewModel);
        toolbarBinding.setListener(new ToolbarHandler(this));
    }

    @Override
    public void initView() {
        recordHelper = new SearchDatabaseHelper(this, "records");
        historyAdapter = new CompanySearchHistoryAdapter();
        historyAdapter.setClickListener(new ItemCompanySearchHistoryVM.CompanySearchHistoryCallback() {
            @Override
            public void onItemClick(ItemCompanySearchHistoryVM vm) {
                // The keyword goes onto the toolbar first because loadPage reads the query text
                // from there.
                toolBarViewModel.keyword.set(vm.keyword.get());
                viewModel.editing.set(false);
                // Storing the choice again moves it to the top of the history.
                updateRecord(CompanySearchActivity.this, vm.keyword.get());
                loadData(1);
            }
        });
        binding.historyView.setLayoutManager(new LinearLayoutManager(this));
        binding.historyView.setAdapter(historyAdapter);

        resultAdapter = new CompanySearchResultAdapter();
        resultAdapter.setClickListener(new ItemCompanySearchResultVM.CompanySearchResultCallback() {
            @Override
            public void onResultClick(ItemCompanySearchResultVM vm) {
                Intent intent;
                // isEmpty treats a null and an empty member id alike, and both lead to city
                // choice.
                if (TextUtils.isEmpty(vm.memberId.get())) {
                    intent = new Intent(CompanySearchActivity.this, ChooseCityActivity.class);
                    intent.putExtra("organizationId", vm.companyId.get());
                } else {
                    intent = new Intent(CompanySearchActivity.this, DemonstrationCommandActivity.class);
                    intent.putExtra("memberId", vm.memberId.get());
                }
                startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(resultAdapter);
        // Pull gestures go to a listener built with this activity.
        binding.recyclerView.setOnPullActionListener(new CompanySearchRefreshListener(this));
    }

    @Override
    public void initData() {
        viewModel.editing.set(true);
        // An empty keyword makes the pattern %%, which matches every stored record.
        queryHistory(this, "");
    }

    public void loadData(int page) {
        // Only forwards to loadPage.
        loadPage(page);
    }

    /**
     * 按工具栏的关键词加载一页单位
     */
    public void loadPage(int page) {
        // Page 1 always sends a request, so a new search is never blocked by hasMoreData; later
        // pages call finishLoading(false) and send nothing once no more data is expected.
        if (page > 1 && !hasMoreData) {
            binding.recyclerView.finishLoading(false);
            return;
        }
        // Set before the request is sent, whatever its outcome.
        currentPage = page;
        DemonstrationBaseUtilsQO query = new DemonstrationBaseUtilsQO();
        query.setName(toolBarViewModel.keyword.get());
        query.setNameLike(true);
        query.setPageNo(page);
        query.setPageSize(pageSize);
        query.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        PostEngine.requestObject("/demonstrationbase/unit/query", query, new CompanySearchResultListener(this));
    }

    /**
     * 搜索记录，最近的在前
     */
    public static void queryHistory(CompanySearchActivity activity, String keyword) {
        // Column 0 is the id aliased as _id and column 1 is the name, and sorting by id descending
        // lists the highest ids first. The keyword is bound as a parameter inside % wildcards.
        Cursor cursor = activity.recordHelper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc", new String[]{"%" + keyword + "%"});
        List<ItemCompanySearchHistoryVM> vms = new ArrayList<>();
        while (cursor.moveToNext()) {
            ItemCompanySearchHistoryVM vm = new ItemCompanySearchHistoryVM();
            vm.keyword.set(cursor.getString(1));
            vms.add(vm);
        }
        // The cursor is closed before the adapter gets the list, which holds only copied strings.
        cursor.close();
        activity.historyAdapter.setData(vms);
    }

    /**
     * 再次搜索的词移到最前
     */
    public static void updateRecord(CompanySearchActivity activity, String keyword) {
        activity.database = activity.recordHelper.getWritableDatabase();
        // Delete, then insert: a repeated keyword keeps a single row and gets a new, higher id, so
        // the id-descending history lists it first. Example: with rows a(1) and b(2), searching a
        // again removes row 1 and adds a with an id above 2.
        activity.database.execSQL("delete from records where name = ?", new Object[]{keyword});
        activity.database.execSQL("insert into records(name) values(?)", new Object[]{keyword});
        activity.database.close();
    }

    /**
     * Static toast helper for listener classes built with this activity.
     */
    public static void showMessage(CompanySearchActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    /**
     * 工具栏回调；activity 为所在页面
     */
    public static class ToolbarHandler implements ToolBarSearchVM.ToolBarSearchCallback {

        public final CompanySearchActivity activity;

        public ToolbarHandler(CompanySearchActivity activity) {
            this.activity = activity;
        }

        /**
         * Only empties the toolbar keyword; it does not reload results or touch the history list.
         */
        public void onClear(ToolBarSearchVM vm) {
            vm.keyword.set("");
        }
    }
}
