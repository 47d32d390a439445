/*
 * Shows a paged, pull-to-refresh list of invoice records, one InvoiceItemRecordBinding row per
 * InvoiceRecordItemVM. Tapping a row routes to a detail screen carrying the invoice id. initArgs
 * creates the adapter and subscribes to the view model's itemsLiveData, and bindData wires the
 * binding, refresh listener and adapter. Refresh and load-more gestures call refresh and
 * loadNextPage on the view model. The results come back through that one observer, which replaces
 * the list for a first page and appends for any other page.
 */
package com.calvera.invoice.ui.record.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import base.common.ui.util.StringUtils;
import app.invoice.api.InvoiceBlueViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.invoice.R;
import com.calvera.invoice.databinding.InvoiceFragmentRecordListBinding;
import com.calvera.invoice.databinding.InvoiceItemRecordBinding;

import net.garrobex.ApiResponse2;
import app.bind.mvvm.RepositoryRegistry;
import router.RouteBuilder;
import router.Router2;

/**
 * 发票记录列表
 */
public class InvoiceRecordListFragment extends BaseMvvmFragment<InvoiceFragmentRecordListBinding, InvoiceRecordListVM> implements
        OnRefreshLoadMoreListener, InvoiceRecordItemVM.OnItemClickListener {
    /**
     * adapter
     */
    public BaseBindAdapter<InvoiceRecordItemVM> adapter;

    @Override
    public String getPageName() {
        return "invoice";
    }

    @Override
    public int getLayoutId() {
        return R.layout.invoice_fragment_record_list;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory is keyed by the page name and the InvoiceBlueViewModel repository class,
        // matching the view model's constructor, which takes an AppCore and that repository.
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), InvoiceBlueViewModel.class);
    }

    /**
     * This relies on initArgs having already built the adapter; otherwise the RecyclerView would
     * be given a null adapter.
     */
    public void initBinding() {
        // 设置 ViewModel
        binding.setVm(viewModel);
        // 刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // 设置 Adapter
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public InvoiceRecordListVM createViewModel() {
        return getViewModel(InvoiceRecordListVM.class);
    }

    @Override
    public void bindData(InvoiceFragmentRecordListBinding binding, InvoiceRecordListVM viewModel) {
        initBinding();
    }

    @Override
    public void initArgs(Bundle arguments) {
        // 设置标题
        getToolbarVm().title.set(getString(R.string.invoice_record_title));

        // 初始化列表
        adapter = new BaseBindAdapter<InvoiceRecordItemVM>() {
            @Override
            public void bind(BaseBindViewHolder holder, InvoiceRecordItemVM itemVM) {
                // Holders whose binding is of another type are left unbound.
                if (holder.getBinding() instanceof InvoiceItemRecordBinding) {
                    InvoiceItemRecordBinding itemBinding = (InvoiceItemRecordBinding) holder.getBinding();
                    itemBinding.setViewModel(itemVM);
                    itemBinding.setClickHandler(InvoiceRecordListFragment.this);
                    itemBinding.setLifecycleOwner(InvoiceRecordListFragment.this);
                    // Only the item that is first in the adapter's data gets selected=true.
                    // indexOf scans the list on every bind, so for a 20-row page, binding row 19
                    // compares up to 20 entries.
                    itemBinding.setSelected(adapter.getData().indexOf(itemVM) == 0);
                }
            }

            @Override
            public int getItemLayout(int itemType) {
                return R.layout.invoice_item_record;
            }

        };

        // 列表数据
        viewModel.itemsLiveData.observe(this, new Observer<ApiResponse2<Pagination<InvoiceRecordItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<InvoiceRecordItemVM>> apiResponse) {
                if (apiResponse != null) {
                    // A success with null data falls through both branches and is ignored, leaving
                    // the refresh indicators as they were.
                    if (apiResponse.isSucceed() && apiResponse.getData() != null) {
                        Pagination<InvoiceRecordItemVM> data = apiResponse.getData();
                        if (data.isFirstPage()) {
                            adapter.setData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                        // 刷新状态
                        StringUtils.updateRefreshLayout(data, binding.refreshLayout, 0, true);
                        // The arguments are no delay, success, and "no more data" set to
                        // isLastPage, so load-more stops offering further pages once the last page
                        // has arrived.
                        binding.refreshLayout.finishLoadMore(
                                0, true, data.isLastPage()
                        );
                    } else if (apiResponse.isFailed()) {
                        showMessage(apiResponse.getMessage());
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    // 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    @Override
    public void onItemClick(InvoiceRecordItemVM itemVM) {
        // 详情
        RouteBuilder request = Router2.build("calvera://biz/invoice/record/detail");
        // The id travels under "invoice_id", the same key the orders fragment reads from its
        // arguments.
        String invoiceId = itemVM.getInvoice().getId();
        request.extras.putString("invoice_id", invoiceId);
        request.navigate(context);
    }
}
