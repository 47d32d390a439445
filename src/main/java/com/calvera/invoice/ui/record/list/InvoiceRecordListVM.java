/*
 * Loads pages of invoices from the InvoiceBlueViewModel repository into resultLiveData and exposes
 * them as itemsLiveData. There, each page is converted into row view models by
 * InvoiceRecordConverter. The first page is requested in the constructor through refresh, and
 * loadNextPage continues from the last stored result.
 */
package com.calvera.invoice.ui.record.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import net.garrobex.ApiResponse2;
import app.api.AppCore;
import app.invoice.api.InvoiceBlueViewModel;
import app.invoice.record.list.InvoiceRecordConverter;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.invoice.data.model.vo.Invoice;

/**
 * 发票列表
 */
public class InvoiceRecordListVM extends BaseVM<InvoiceBlueViewModel> {
    /**
     * 发票结果
     */
    public MutableLiveData<ApiResponse2<Pagination<Invoice>>> resultLiveData;
    /**
     * 项目列表
     */
    public LiveData<ApiResponse2<Pagination<InvoiceRecordItemVM>>> itemsLiveData;

    public InvoiceRecordListVM(AppCore appCore, InvoiceBlueViewModel repository) {
        super(appCore, repository);

        this.resultLiveData = new MutableLiveData<>();
        // Transformations.map runs the converter on the main thread while itemsLiveData is
        // observed, building fresh item view models for every new result.
        this.itemsLiveData = Transformations.map(resultLiveData,
                new Function<ApiResponse2<Pagination<Invoice>>, ApiResponse2<Pagination<InvoiceRecordItemVM>>>() {
                    @Override
                    public ApiResponse2<Pagination<InvoiceRecordItemVM>> apply(ApiResponse2<Pagination<Invoice>> input) {
                        return ApiResponse2.convertPage(input, new InvoiceRecordConverter(InvoiceRecordListVM.this));
                    }
                });
        refresh();
    }

    /**
     * 加载列表
     */
    public void loadNextPage() {
        // The page defaults to 1. Any exception while reading the next page, such as no result yet
        // or null data, is swallowed, so a load-more then requests page 1. After a result whose
        // getNextPage is 3, it requests page 3.
        int pageNo = 1;
        try {
            pageNo = resultLiveData.getValue().getData().getNextPage();
        } catch (Exception e) {
            // skip
        }
        repository.loadInvoices(resultLiveData, pageNo);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // A refresh always asks for page 1 into the same LiveData, so the fragment sees a first
        // page and replaces its list.
        repository.loadInvoices(resultLiveData, 1);
    }

}
