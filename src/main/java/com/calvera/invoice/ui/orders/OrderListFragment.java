/*
 * Order list screen where the user picks an invoicing party, pages through its orders and checks
 * the ones to invoice. Observers registered in initArgs turn OrderListVM's LiveData into toasts,
 * adapter updates and refresh-layout state, and a successful party selection reloads page 1. Row
 * taps come back through onItemChecked, which keeps the checked flags and the view model's
 * totalAmount in step. onCreateInvoiceClick validates the request, hands the checked orders to the
 * view model and opens the create screen.
 */
package com.calvera.invoice.ui.orders;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.history.model.ResetCallback;
import net.garrobex.ApiResponse2;
import app.ui.popup.SingleLevelPopup;
import app.ui.popup.TwoLevelPopup;
import app.invoice.api.InvoiceBlueViewModel;
import app.invoice.orders.OrderClassifyItem;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.invoice.R;
import com.calvera.invoice.databinding.InvoiceFragmentOrderListBinding;
import com.calvera.invoice.databinding.InvoiceItemOrderBinding;
import com.calvera.invoice.ui.create.InvoiceCreateFragment;
import com.calvera.invoice.ui.record.list.InvoiceRecordListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseMvvmFragment<InvoiceFragmentOrderListBinding, OrderListVM> implements OrderListVM.OrderListListener, OrderItemVM.OrderItemListener, OnRefreshLoadMoreListener, ResetCallback {
    /**
     * Created in initArgs; its items are the rows that selection, totals and invoice creation
     * read.
     */
    public BaseBindAdapter<OrderItemVM> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.invoice_fragment_order_list;
    }

    @Override
    public OrderListVM createViewModel() {
        return getViewModel(OrderListVM.class);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), InvoiceBlueViewModel.class);
    }

    @Override
    public void onBindingCreated(InvoiceFragmentOrderListBinding dataBinding, OrderListVM vm) {
        bindViews();
    }

    public void bindViews() {
        binding.setViewModel(viewModel);
        binding.setHandler(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        getToolbarVm().title.set(getString(R.string.invoice_main_title));
        getToolbarVm().leftText.set(getString(R.string.invoice_record_title));
        //设置监听
        viewModel.classifyList.observe(this, new Observer<ApiResponse2<List<OrderClassifyItem>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<List<OrderClassifyItem>> listApiResponse2) {
                // Only failures are surfaced here; the loaded list is read on demand through
                // getClassifyItems when the popup opens.
                if (listApiResponse2 != null && listApiResponse2.isFailed()) {
                    showToast(listApiResponse2.getMessage());
                }
            }
        });
        // invoiceResult is a switchMap, which only runs while it has an active observer, so this
        // empty observer is what gives onCreateInvoiceClick a value to read.
        viewModel.invoiceResult.observe(this, new Observer<ApiResponse2<Object>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Object> objectApiResponse2) {
                // 保持订阅，点击开票时才能读取到结果
            }
        });
        viewModel.orderPage.observe(this, new Observer<ApiResponse2<Pagination<OrderItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<OrderItemVM>> s) {
                if (s != null) {
                    if (s.isSucceed()) {
                        Pagination<OrderItemVM> pagination = s.getData();
                        // The first page replaces the list and ends a pull-to-refresh, while later
                        // pages append and end a load-more; isLastPage is passed as the
                        // no-more-data flag, so loading stops being offered after the last page.
                        if (pagination.isFirstPage()) {
                            adapter.setItems(pagination.getList());
                            binding.refreshLayout.finishRefresh(0, true, pagination.isLastPage());
                        } else {
                            adapter.addItems(pagination.getList());
                            binding.refreshLayout.finishLoadMore(0, true, pagination.isLastPage());
                        }
                    } else if (s.isFailed()) {
                        showToast(s.getMessage());
                        // A failed response does not say which gesture started the load, so both
                        // indicators are ended as failed.
                        binding.refreshLayout.finishLoadMore(false);
                        binding.refreshLayout.finishRefresh(false);
                    }
                }
            }
        });
        viewModel.classifyResult.observe(this, new Observer<ApiResponse2<OrderClassifyItem>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<OrderClassifyItem> orderClassifyItemApiResponse2) {
                if (orderClassifyItemApiResponse2 != null) {
                    if (orderClassifyItemApiResponse2.isFailed()) {
                        showToast(orderClassifyItemApiResponse2.getMessage());
                    } else if (orderClassifyItemApiResponse2.isSucceed()) {
                        // A newly selected party starts again from page 1 with the total reset,
                        // via refreshOrders.
                        viewModel.refreshOrders();
                    }
                }
            }
        });
        adapter = new BaseBindAdapter<OrderItemVM>() {
            @Override
            public void bind(BaseBindViewHolder bindHolder, OrderItemVM data) {
                if (bindHolder.getBinding() instanceof InvoiceItemOrderBinding) {
                    InvoiceItemOrderBinding childBinding = ((InvoiceItemOrderBinding) bindHolder.getBinding());
                    childBinding.setViewModel(data);
                    childBinding.setClickHandler(OrderListFragment.this);
                    // With the fragment as lifecycle owner, the row's LiveData fields such as
                    // selected and amount update the bound views.
                    childBinding.setLifecycleOwner(OrderListFragment.this);
                }
            }

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.invoice_item_order;
            }
        };
    }

    @Override
    public String getPageName() {
        return "invoice";
    }

    @Override
    public void onSelectInvoiceType() {
        // Items are null until the party list has loaded successfully, and that case is reported
        // as missing data.
        List<OrderClassifyItem> items = viewModel.getClassifyItems();
        if (items != null && !items.isEmpty()) {
            SingleLevelPopup popup = new SingleLevelPopup<OrderClassifyItem>(getActivity()) {
                @Override
                public void bindParent(TextView textTv, OrderClassifyItem data) {
                    textTv.setText(data.name);
                }
            };
            popup.showItems(items, new TwoLevelPopup.SelectionCallback<OrderClassifyItem>() {
                @Override
                public void onSelected(OrderClassifyItem data) {
                    // The choice goes to the repository, and the resolved party comes back through
                    // classifyResult, whose observer reloads the orders.
                    viewModel.selectClassify(data);
                }
            });
        } else {
            showToast("未获取到开票方数据！");
        }
    }

    @Override
    public void onCreateInvoiceClick() {
        // Checks run in this order and stop at the first failure: party, a non-empty list, at
        // least one checked row, a total of 50 or more, then no failed billing-info lookup. For
        // example, a total of 49.5 is rejected even with orders checked.
        if (viewModel.getSelectedClassify() == null) {
            showToast("获取开票方失败");
            return;
        }
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            showToast("订单列表为空");
            return;
        }
        List<OrderItemVM> orders = new ArrayList<>();
        for (OrderItemVM orderItemVM : adapter.getItems()) {
            if (orderItemVM.selected.getValue() != null && orderItemVM.selected.getValue()) {
                orders.add(orderItemVM);
            }
        }
        if (orders.size() == 0) {
            showToast("请勾选需要开票的订单！");
            return;
        }
        // 判断金额
        if (viewModel.totalAmount.getValue() == null || viewModel.totalAmount.getValue() < 50) {
            showToast("总金额满50元才能开票！");
            return;
        }
        // A null invoiceResult (lookup not finished yet) or a successful one lets creation
        // proceed; only a failed one blocks, showing its message.
        if (viewModel.invoiceResult.getValue() != null && viewModel.invoiceResult.getValue().isFailed()) {
            showToast(viewModel.invoiceResult.getValue().getMessage());
            return;
        }
        // The checked orders are handed to the repository before navigating to the create screen.
        viewModel.createInvoice(orders);
        router.Router2.build(InvoiceCreateFragment.class.getCanonicalName()).navigate(getContext());
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // With no party selected there are no orders to page, so pulling down retries the party
        // list instead.
        if (viewModel.getSelectedClassify() == null) {
            viewModel.reloadClassifies();
        } else {
            viewModel.refreshOrders();
        }
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // The next page number comes from the last page result, falling back to 1.
        viewModel.loadNextPage();
    }

    @Override
    public ResetCallback getToolbarMenuListener() {
        return this;
    }

    @Override
    public void onReset() {
        router.Router2.build(InvoiceRecordListFragment.class.getCanonicalName()).navigate(getContext());
    }

    @Override
    public void onItemChecked(OrderItemVM data) {
        if (data == null) {
            return;
        }
        // checked is the state after the tap: a null or false flag becomes true, and true becomes
        // false.
        boolean checked = data.selected.getValue() == null || !data.selected.getValue();
        // When the party requires one order per invoice, at most one row stays checked, and the
        // total equals that row's amount, or 0 after unchecking it; a null amount counts as 0.
        if (viewModel.getSelectedClassify().singleOrderInvoice) {
            // 单独开票, 只能选择一项，即，取消选择已经选择的其他项
            viewModel.totalAmount.setValue(!checked || data.amount.getValue() == null ? 0d : data.amount.getValue());

            if (checked) {
                for (OrderItemVM item : adapter.getItems()) {
                    // Other rows are cleared without touching the total, since the total was just
                    // set to this row's amount alone.
                    if (item != data) {
                        item.selected.setValue(false);
                    }
                }
            }
            data.selected.setValue(checked);
        } else {
            double amount;
            if (viewModel.totalAmount.getValue() == null) {
                amount = 0;
            } else {
                amount = viewModel.totalAmount.getValue();
            }
            // In multi-order mode the total changes step by step: with 30 selected, checking a 25
            // order gives 55 and unchecking it returns 30. A null total counts as 0.
            double increase = data.amount.getValue() == null ? 0d : data.amount.getValue();
            // 选中则累加，取消选中则减去
            amount = checked ? amount + increase : amount - increase;
            viewModel.totalAmount.setValue(amount);
            data.selected.setValue(checked);
        }
    }
}
