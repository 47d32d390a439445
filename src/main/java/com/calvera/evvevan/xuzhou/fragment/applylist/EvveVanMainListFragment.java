/*
 * Shows the exam application list with a search box and pull-to-refresh paging, and opens the plan
 * detail screen when a row with an id is tapped. The fragment is the listener for row clicks, list
 * actions, refresh, load-more and text edits: typing updates keyword and the clear button, refresh
 * and search request page 1, and load-more calls loadNextPage. Results come back through
 * viewModel.pages, whose observer replaces the adapter list for a first page and appends
 * otherwise. initArgs must create the adapter before bindViewModel attaches it to the
 * RecyclerView.
 */
package com.calvera.evvevan.xuzhou.fragment.applylist;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import common.util.text.StringUtils;
import net.garrobex.ApiResponse2;
import app.bind.mvvm.RepositoryRegistry;
import app.apply.remote.EvveVanViewModel;
import app.widget.refresh.page.RefreshHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import router.Router;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.evvevan.xuzhou.R;
import com.calvera.evvevan.xuzhou.base.BaseEvveVanFragment;
import com.calvera.evvevan.xuzhou.databinding.EvvevanFragmentEvveVanMainBinding;
import com.calvera.evvevan.xuzhou.databinding.EvvevanItemEvveVanMainBinding;
import com.calvera.evvevan.xuzhou.fragment.applyplandetail.EvveVanPlanDetailFrament;

/**
 * 考试报名，主界面Fragment
 */
public class EvveVanMainListFragment
        extends BaseEvveVanFragment<EvvevanFragmentEvveVanMainBinding, EvveVanListVM>
        implements EvveVanListVM.ListActionListener,
        EvveVanItemVM.ItemClickListener, OnRefreshLoadMoreListener, TextWatcher {

    /**
     * 适配器
     */
    public BaseBindAdapter<EvveVanItemVM> adapter;

    public void bindViewModel(EvveVanListVM viewModel) {
        binding.setViewModel(viewModel);
        binding.setListener(this);

        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The listener is registered before autoRefresh, so the automatic refresh has an onRefresh
        // handler to call and loads the first page.
        binding.refreshLayout.autoRefresh();
        binding.searchEdit.addTextChangedListener(this);
    }

    @Override
    public void initArgs(Bundle args) {
        adapter = new BaseBindAdapter<EvveVanItemVM>() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.evvevan_item_exam_apply_main;
            }

            @Override
            public void bind(BaseBindViewHolder holder, EvveVanItemVM item) {
                if (holder.getBinding() instanceof EvvevanItemEvveVanMainBinding) {
                    EvvevanItemEvveVanMainBinding binding = (EvvevanItemEvveVanMainBinding) holder.getBinding();
                    binding.setViewModel(item);
                    binding.setClickListener(EvveVanMainListFragment.this);

                    //生命周期同步
                    binding.setLifecycleOwner(EvveVanMainListFragment.this);

                    // Only the item at index 0 of the adapter list is bound as selected; the check
                    // runs on every bind, so rows are re-evaluated as they are rebound.
                    binding.setSelected(EvveVanMainListFragment.this.adapter.getDataList().indexOf(item) == 0);
                }
            }
        };

        // Observing with the fragment as owner delivers updates only while it is started, and this
        // subscription is what activates the pages mapping in the view model.
        viewModel.pages.observe(EvveVanMainListFragment.this, new Observer<ApiResponse2<Pagination<EvveVanItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<EvveVanItemVM>> response) {
                if (response == null) {
                    return;
                }
                if (response.isSucceed() && response.getData() != null) {
                    Pagination<EvveVanItemVM> data = response.getData();
                    if (data.isFirstPage()) {
                        //刷新第一页数据
                        adapter.setDataList(data.getList());
                        RefreshHelper.finishRefresh(data, binding.refreshLayout, 0, true);
                    } else {
                        //追加到底
                        adapter.appendItems(data.getList());
                        // The third argument tells the layout whether this was the last page, so
                        // load-more stops being offered after it.
                        binding.refreshLayout.finishLoadMore(0, true, data.isLastPage());
                    }
                } else if (response.isFailed()) {
                    //提示
                    searchText(EvveVanMainListFragment.this, response.getMessage());
                    //结束刷新和加载
                    binding.refreshLayout.finishRefresh(false);

                    // Both are ended because the failed request may have come from either a
                    // refresh or a load-more.
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.evvevan_fragment_exam_apply_main;
    }

    @Override
    public EvveVanListVM createViewModel() {
        return getViewModel(EvveVanListVM.class);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), EvveVanViewModel.class);
    }

    @Override
    public void bindData(EvvevanFragmentEvveVanMainBinding binding, EvveVanListVM viewModel) {
        bindViewModel(viewModel);
    }

    @Override
    public void onInit(EvveVanListVM evveVanListVM) {
        // An init action from the layout closes the host rather than reloading the list.
        finishHost();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //push to bottom
        viewModel.loadNextPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.search();
    }

    @Override
    public void onSearch(EvveVanListVM evveVanListVM) {
        viewModel.search();
    }

    @Override
    public void onClear(EvveVanListVM viewModel) {
        // keyword is cleared before search, so page 1 is requested with no search term.
        this.viewModel.keyword.setValue(null);
        this.viewModel.search();
    }

    public static void searchText(EvveVanMainListFragment fragment,CharSequence text){
        fragment.showToast(text);
    }

    @Override
    public void onItemClick(EvveVanItemVM item) {
        if (item == null) {
            return;
        }
        // Only rows whose ApplyInfo has a non-empty id open the detail screen; the selection is
        // stored on the repository before navigation starts.
        if (!StringUtils.isEmpty(item.getInfo().getId())) {
            viewModel.openApply(item);
            Router.build(EvveVanPlanDetailFrament.class.getCanonicalName()).navigate(context);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.pause();
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public String getPageName() {
        return "evvevan";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Drives the clear button: hidden for null or empty text, shown otherwise; postValue
        // delivers the change later on the main thread.
        if (s == null || StringUtils.isEmpty(s.toString())) {
            viewModel.clearVisible.postValue(false);
        } else {
            viewModel.clearVisible.postValue(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            // Only stores the text; no request is made until a search or refresh runs.
            viewModel.keyword.setValue(s.toString());
        }
    }
}
