/*
 * Expert search screen listing medical experts, optionally limited to a city passed in the
 * launching Intent and filtered by a name keyword typed in the toolbar. initView binds two view
 * models and one ExpertPageActions instance that serves as page, toolbar and list-item listener,
 * and initRecyclerView wires the adapter and a pull listener. loadPage builds a MedicalExpertQO
 * for one page and posts it, with the reply handled by ExpertSearchResponse. The paging state
 * lives in public fields shared with those external listener classes.
 */
package com.calvera.certificate.expert.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.expert.listeners.ExpertListLoadMoreListener;
import app.expert.listeners.ExpertSearchResponse;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ActivityExpertBinding;
import com.calvera.certificate.expert.adapter.ExpertAdapter;
import com.calvera.certificate.expert.model.qo.MedicalExpertQO;
import com.calvera.certificate.expert.vm.ActivityExpertVM;
import com.calvera.certificate.expert.vm.ItemExpertSearchResultVM;
import com.calvera.certificate.expert.vm.ToolBarSearchExpertVM;

/**
 * 专家搜索界面
 *
 */

public class ExpertActivity extends BaseLogicDataBindingActivity {

    public ExpertAdapter adapter;
    public ActivityExpertBinding binding;
    public ActivityExpertVM viewModel;
    public ToolBarSearchExpertVM toolBarViewModel;
    public ExpertPageActions pageActions;

    public int lastPage;
    /**
     * Page numbering starts at 1, and loadPage treats page 1 as a fresh search.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * loadPage resets this to true only for page 1; while it is false, requests for later pages
     * are refused and load-more is switched off.
     */
    public boolean hasMore = true;

    /**
     * Static bridge so listener classes in other packages can show a toast through this activity.
     */
    public static void showToastFor(ExpertActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert);
        viewModel = new ActivityExpertVM();
        toolBarViewModel = new ToolBarSearchExpertVM();
        binding.setViewModel(viewModel);
        binding.setToolBarViewModel(toolBarViewModel);

        pageActions = new ExpertPageActions();
        binding.setListener(pageActions);
        binding.setToolBarListener(pageActions);
    }

    @Override
    public void loadData() {
        //获取传递过来的数据
        Intent intent = getIntent();
        String cityId = intent.getStringExtra("cityId");
        if (cityId != null) {
            // Set only when the extra is present, so a launch without a city keeps the view
            // model's own value.
            viewModel.cityId.set(cityId);
        }
    }

    @Override
    public void initRecyclerView() {
        adapter = new ExpertAdapter();
        // Creates the actions object if initView has not already done so, so the adapter never
        // receives a null click listener.
        if (pageActions == null) {
            pageActions = new ExpertPageActions();
        }
        adapter.setClickListener(pageActions);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnPullActionListener(new ExpertListLoadMoreListener(this));
    }

    /**
     * Requests one page of experts. For example, with hasMore false, loadPage(activity, 3) returns
     * at once with load-more disabled, while loadPage(activity, 1) from a new search resets the
     * flag and sends the query.
     */
    public static void loadPage(ExpertActivity activity, int pageNo) {
        if (pageNo == 1) {
            activity.hasMore = true;
        }
        if (!activity.hasMore) {
            activity.binding.recyclerView.setEnableLoadMore(false);
            return;
        }
        // Recorded only after the guard, so a refused request leaves the current page number as it
        // was.
        activity.pageNo = pageNo;

        MedicalExpertQO qo = new MedicalExpertQO();
        qo.setUnitId(null);
        qo.setCityId(activity.viewModel.cityId.get());
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setPageNo(activity.pageNo);
        qo.setPageSize(activity.pageSize);

        // A null or empty keyword leaves both name fields unset, so no name filter is sent.
        if (!TextUtils.isEmpty(activity.toolBarViewModel.keyword.get())) {
            qo.setName(activity.toolBarViewModel.keyword.get());
            qo.setNameLike(true);
        }
        PostEngine.requestObject("/medical_expert/query", qo,
                new ExpertSearchResponse(activity));
    }

    /**
     * One listener for the page view model, the toolbar and every result row; as an inner class it
     * calls finish and startActivity on the enclosing activity.
     */
    public class ExpertPageActions implements ActivityExpertVM.ExpertVmListener,
            ToolBarSearchExpertVM.Callback, ItemExpertSearchResultVM.ItemSearchResultClickListener {
        @Override
        public void clearSearch(ToolBarSearchExpertVM viewModel) {
            // Only empties the keyword; the list keeps its results until the next search.
            viewModel.keyword.set("");
        }

        @Override
        public void onBackClick() {
            finish();
        }

        @Override
        public void onSearchClick(ToolBarSearchExpertVM viewModel) {
            // Every search restarts at page 1, which also re-enables paging through the hasMore
            // reset.
            loadPage(ExpertActivity.this, 1);
        }

        @Override
        public void onCancelClick() {
            finish();
        }

        @Override
        public void openExpertDetail(ItemExpertSearchResultVM viewModel) {
            Intent intent = new Intent(ExpertActivity.this, ExpertDetailActivity.class);
            // Passes the row's expert id under the extra key expert_id.
            intent.putExtra("expert_id", viewModel.expertId.get());
            startActivity(intent);
        }
    }
}
