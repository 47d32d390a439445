/*
 * Keeps the raw paged expert responses from the repository in expertsResult. It exposes them as
 * expertItems, where each page is converted to ExpertItemVM rows through ApiResponse2.convertPage.
 * setExpertType stores the filter and loads page 1. Both load methods write into the same
 * expertsResult, so the fragment tells first pages from later ones by pageNo.
 */
package com.calvera.medicine.ui.expert.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import medicine.repository.MedicineViewModel;
import app.api.AppCore;
import app.ui.expert.list.handler.ExpertItemConverter;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.expert.data.model.entity.Expert;

public class ExpertListVM extends BaseVM<MedicineViewModel> {

    public MutableLiveData<ApiResponse2<Pagination<Expert>>> expertsResult = new MutableLiveData<>();

    /**
     * Transformations.map runs the conversion only while expertItems has an active observer, once
     * for each new value of expertsResult.
     */
    public LiveData<ApiResponse2<Pagination<ExpertItemVM>>> expertItems =
            Transformations.map(expertsResult, new Function<ApiResponse2<Pagination<Expert>>, ApiResponse2<Pagination<ExpertItemVM>>>() {
                @Override
                public ApiResponse2<Pagination<ExpertItemVM>> apply(ApiResponse2<Pagination<Expert>> result) {
                    return ApiResponse2.convertPage(result, new ExpertItemConverter(this));
                }
            });

    /**
     * Passed to every repository request, so it must be set before loading; setExpertType does
     * both in that order.
     */
    public String expertType;

    public ExpertListVM(AppCore applicationContext, MedicineViewModel repo) {
        super(applicationContext, repo);
    }

    public void setExpertType(String expertType) {
        this.expertType = expertType;
        loadFirstPage();
    }

    public void loadNextPage() {
        // The page defaults to 1. When no response exists yet, getValue() or getData() is null,
        // the exception is caught, and the call loads page 1 just like loadFirstPage.
        int currentPageNo = 1;
        try {
            currentPageNo = expertsResult.getValue().getData().getNextPage();
        } catch (Exception ignore) {

        }

        repository.loadExperts(expertsResult, currentPageNo, expertType);
    }

    public void loadFirstPage() {
        repository.loadExperts(expertsResult, 1, expertType);
    }
}
