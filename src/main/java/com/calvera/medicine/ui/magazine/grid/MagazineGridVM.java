/*
 * Keeps the raw paged journal responses for one year in journalsResult. It exposes them as
 * journalItems, where each page is converted to MagazineItemGridVM cells through
 * ApiResponse2.convertPage. setJournalYear stores the year and loads page 1. Both load methods
 * write into the same journalsResult, so the fragment tells first pages from later ones by pageNo.
 */
package com.calvera.medicine.ui.magazine.grid;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import medicine.repository.MedicineViewModel;
import app.api.AppCore;
import app.ui.magazine.grid.handler.MagazineItemConverter;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.data.entity.Journal;

public class MagazineGridVM extends BaseVM<MedicineViewModel> {

    public MutableLiveData<ApiResponse2<Pagination<Journal>>> journalsResult = new MutableLiveData<>();

    /**
     * Transformations.map converts only while journalItems has an active observer, once for each
     * new value of journalsResult.
     */
    public LiveData<ApiResponse2<Pagination<MagazineItemGridVM>>> journalItems =
            Transformations.map(journalsResult, new Function<ApiResponse2<Pagination<Journal>>, ApiResponse2<Pagination<MagazineItemGridVM>>>() {
                @Override
                public ApiResponse2<Pagination<MagazineItemGridVM>> apply(ApiResponse2<Pagination<Journal>> result) {
                    return ApiResponse2.convertPage(result, new MagazineItemConverter(this));
                }
            });

    /**
     * Passed to every repository request, so setJournalYear stores it before loading the first
     * page.
     */
    public String journalYear;

    public MagazineGridVM(AppCore appCore, MedicineViewModel repository) {
        super(appCore, repository);
    }

    public void setJournalYear(String journalYear) {
        this.journalYear = journalYear;
        loadFirstPage();
    }

    public void loadNextPage() {
        // The page defaults to 1. Before any response, getValue() or getData() is null, the
        // exception is caught, and this call requests page 1 like loadFirstPage.
        int currentPageNo = 1;
        try {
            currentPageNo = journalsResult.getValue().getData().getNextPage();
        } catch (Exception ignore) {

        }

        repository.loadJournals(journalsResult, currentPageNo, journalYear);
    }

    public void loadFirstPage() {
        repository.loadJournals(journalsResult, 1, journalYear);
    }
}
