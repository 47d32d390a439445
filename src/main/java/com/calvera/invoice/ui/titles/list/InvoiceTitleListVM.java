/*
 * Turns the repository's shared title list into row models and forwards row actions to the
 * repository. titles is a map over getTitleInfoList, so every post to that list rebuilds the rows,
 * including the insert made after a create. deleteState collects the outcome of setDefaultTitle
 * for the page.
 */
package com.calvera.invoice.ui.titles.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.invoice.api.InvoiceBlueViewModel;
import net.garrobex.ApiResponse2;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.invoice.data.model.vo.TitleInfo;

import java.util.List;

/**
 * 发票/抬头
 *
 */
public class InvoiceTitleListVM extends BaseVM<InvoiceBlueViewModel> {


    public LiveData<ApiResponse2<List<InvoiceTitleItemVM>>> titles;

    public MutableLiveData<ApiResponse2<Object>> deleteState = new MutableLiveData<>();

    public InvoiceTitleListVM(AppCore appCore, InvoiceBlueViewModel repository) {
        super(appCore, repository);
        // Transformations.map applies the function only while titles has an active observer; a
        // null input maps to null, which the page's observer ignores.
        titles = Transformations.map(repository.getTitleInfoList(), new Function<ApiResponse2<List<TitleInfo>>, ApiResponse2<List<InvoiceTitleItemVM>>>() {
            @Override
            public ApiResponse2<List<InvoiceTitleItemVM>> apply(ApiResponse2<List<TitleInfo>> input) {
                if (input == null) {
                    return null;
                }
                // The lambda wraps each TitleInfo in a new InvoiceTitleItemVM, so the rows are
                // recreated on every update instead of being reused.
                return ApiResponse2.convertList(input, info -> new InvoiceTitleItemVM(info));
            }
        });
    }

    public void setDefaultTitle(InvoiceTitleItemVM vm) {
        // Requires a row built from a non-null info; only the title's id is sent, and the outcome
        // is posted into deleteState.
        String id = vm.getInfo().getId();
        repository.modifyTitleInfo(deleteState, id);
    }

    public void reloadTitles() {
        repository.loadTitleInfoList();
    }

    public void deleteTitle(InvoiceTitleItemVM item) {
        // Only records the title as selected in the repository; the list is not reloaded here.
        repository.setSelectedTitle(item.getInfo());
    }
}
