/*
 * Loads pages of orders for one invoice id from the repository into resultLiveData. itemsLiveData
 * maps each page into row view models through InvoiceRecordOrderConverter. Nothing loads at
 * construction. setInvoiceId stores the id and calls refresh, and every later refresh or
 * loadNextPage reuses the stored id.
 */
package com.calvera.invoice.ui.record.orders;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import net.garrobex.ApiResponse2;
import app.api.AppCore;
import app.invoice.api.InvoiceBlueViewModel;
import app.invoice.record.orders.InvoiceRecordOrderConverter;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.invoice.data.model.vo.Order;

/**
 * 发票订单列表
 */
public class InvoiceRecordOrdersVM extends BaseVM<InvoiceBlueViewModel> {

    /**
     * Sent with every request, and null until setInvoiceId is called.
     */
    public String invoiceId;
    /**
     * 结果
     */
    public MutableLiveData<ApiResponse2<Pagination<Order>>> resultLiveData;
    /**
     * 列表
     */
    public LiveData<ApiResponse2<Pagination<InvoiceRecordOrderItemVM>>> itemsLiveData;

    public InvoiceRecordOrdersVM(AppCore appCore, InvoiceBlueViewModel repository) {
        super(appCore, repository);

        this.resultLiveData = new MutableLiveData<>();
        // The converter runs on the main thread while itemsLiveData is observed, producing new
        // item view models for each result.
        this.itemsLiveData = Transformations.map(resultLiveData,
                new Function<ApiResponse2<Pagination<Order>>, ApiResponse2<Pagination<InvoiceRecordOrderItemVM>>>() {
                    @Override
                    public ApiResponse2<Pagination<InvoiceRecordOrderItemVM>> apply(ApiResponse2<Pagination<Order>> input) {
                        return ApiResponse2.convertPage(input, new InvoiceRecordOrderConverter(InvoiceRecordOrdersVM.this));
                    }
                });
    }

    /**
     * 设置发票id
     */
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
        refresh();
    }

    /**
     * 加载列表
     */
    public void loadNextPage() {
        // Falls back to page 1 when no result or data exists yet, because the exception is
        // swallowed. After a result whose getNextPage is 2, this requests page 2 for the same
        // invoice.
        int pageNo = 1;
        try {
            pageNo = resultLiveData.getValue().getData().getNextPage();
        } catch (Exception e) {
            // skip
        }
        repository.loadOrdersByInvoice(resultLiveData, pageNo, invoiceId);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Always page 1, so the fragment treats the result as a first page and replaces its rows.
        repository.loadOrdersByInvoice(resultLiveData, 1, invoiceId);
    }

}
