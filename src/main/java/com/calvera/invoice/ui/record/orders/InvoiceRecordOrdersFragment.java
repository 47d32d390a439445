/*
 * Lists, with refresh and load-more, the orders linked to one invoice whose id arrives as the
 * "invoice_id" argument. initArgs builds the adapter and subscribes to itemsLiveData, then hands
 * the id to the view model, which issues the first request. bindData attaches the view model,
 * refresh listener and adapter to the layout. Result handling matches the invoice list: a first
 * page replaces rows, later pages append, and failures show a message. Row taps reach onItemClick,
 * which does nothing.
 */
package com.calvera.invoice.ui.record.orders;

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
import com.calvera.invoice.databinding.InvoiceFragmentRecordOrdersBinding;
import com.calvera.invoice.databinding.InvoiceItemRecordOrderBinding;

import net.garrobex.ApiResponse2;
import app.bind.mvvm.RepositoryRegistry;

/**
 * 发票关联订单列表
 */
public class InvoiceRecordOrdersFragment extends BaseMvvmFragment<InvoiceFragmentRecordOrdersBinding, InvoiceRecordOrdersVM> implements
        OnRefreshLoadMoreListener, InvoiceRecordOrderItemVM.OnItemClickListener {
    /**
     * adapter
     */
    public BaseBindAdapter<InvoiceRecordOrderItemVM> adapter;

    @Override
    public String getPageName() {
        return "invoice";
    }

    @Override
    public int getLayoutId() {
        return R.layout.invoice_fragment_record_orders;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The same page name and repository class as the invoice list, so the view model is built
        // with an InvoiceBlueViewModel repository.
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), InvoiceBlueViewModel.class);
    }

    /**
     * Needs initArgs to have created the adapter first, or the RecyclerView receives null.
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
    public InvoiceRecordOrdersVM createViewModel() {
        return getViewModel(InvoiceRecordOrdersVM.class);
    }

    @Override
    public void bindData(InvoiceFragmentRecordOrdersBinding binding, InvoiceRecordOrdersVM viewModel) {
        initBinding();
    }

    @Override
    public void initArgs(Bundle arguments) {
        // 设置标题
        getToolbarVm().title.set(getString(R.string.invoice_record_detail_detail));

        // 初始化列表
        adapter = new BaseBindAdapter<InvoiceRecordOrderItemVM>() {
            @Override
            public void bind(BaseBindViewHolder holder, InvoiceRecordOrderItemVM itemVM) {
                if (holder.getBinding() instanceof InvoiceItemRecordOrderBinding) {
                    InvoiceItemRecordOrderBinding itemBinding = (InvoiceItemRecordOrderBinding) holder.getBinding();
                    itemBinding.setItem(itemVM);
                    itemBinding.setHandler(InvoiceRecordOrdersFragment.this);
                    itemBinding.setLifecycleOwner(InvoiceRecordOrdersFragment.this);
                    // Only the first item in the adapter's data is bound with hidden=true; indexOf
                    // scans the list on each bind.
                    itemBinding.setHidden(adapter.getData().indexOf(itemVM) == 0);
                }
            }

            @Override
            public int getItemLayout(int itemType) {
                return R.layout.invoice_item_record_order;
            }

        };

        // 列表数据
        viewModel.itemsLiveData.observe(this, new Observer<ApiResponse2<Pagination<InvoiceRecordOrderItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<InvoiceRecordOrderItemVM>> apiResponse) {
                if (apiResponse != null) {
                    if (apiResponse.isSucceed() && apiResponse.getData() != null) {
                        Pagination<InvoiceRecordOrderItemVM> data = apiResponse.getData();
                        // A first page replaces the rows; any later page is appended to them.
                        if (data.isFirstPage()) {
                            adapter.setData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                        // 刷新状态
                        StringUtils.updateRefreshLayout(data, binding.refreshLayout, 0, true);
                        // Arguments are no delay, success, and "no more data" from isLastPage,
                        // which stops further load-more once the last page is in.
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

        // 设置 InvoiceId，拉取数据
        String invoiceId = arguments.getString("invoice_id");
        // This call starts the first fetch, since the view model does not load on construction; it
        // runs after the observer is registered.
        viewModel.setInvoiceId(invoiceId);
        // With a null id, setInvoiceId has already issued a request with that null id before
        // finishHost closes the screen.
        if (invoiceId == null) {
            finishHost();
        }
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
    public void onItemClick(InvoiceRecordOrderItemVM itemVM) {

    }

}
