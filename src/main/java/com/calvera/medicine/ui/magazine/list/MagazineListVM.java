/*
 * Holds the raw paged JournalYear result in pageResult and exposes it as pageItems, where each
 * page is converted to row models. The load methods only choose a page number and hand pageResult
 * to the repository to fill.
 */
package com.calvera.medicine.ui.magazine.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import medicine.repository.MedicineViewModel;
import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.magazine.list.callback.MagazineItemConverter;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.data.entity.JournalYear;

public class MagazineListVM extends BaseVM<MedicineViewModel> {

    public MutableLiveData<ApiResponse2<Pagination<JournalYear>>> pageResult = new MutableLiveData<>();

    /**
     * The mapping runs whenever pageResult changes while pageItems has an active observer, which
     * is how the fragment receives converted pages.
     */
    public LiveData<ApiResponse2<Pagination<MagazineItemVM>>> pageItems =
            Transformations.map(pageResult, new Function<ApiResponse2<Pagination<JournalYear>>, ApiResponse2<Pagination<MagazineItemVM>>>() {
                @Override
                public ApiResponse2<Pagination<MagazineItemVM>> apply(ApiResponse2<Pagination<JournalYear>> input) {
                    return ApiResponse2.convertPage(input, new MagazineItemConverter(this));
                }
            });

    public MagazineListVM(AppCore appCore, MedicineViewModel repository) {
        super(appCore, repository);
    }

    /**
     * 上次请求的页码
     */
    private int lastRequestedPage = 1;

    /**
     * A missing result or page data lands in the catch and falls back to the last requested page.
     * The repository writes the outcome into pageResult.
     */
    public void loadNextPage() {
        int nextPage = lastRequestedPage;
        try {
            // Example: page 1 succeeds with next page 2, so this call asks for page 2. If that
            // request fails and pageResult then has no data, the next call retries page 2.
            nextPage = pageResult.getValue().getData().getNextPage();
        } catch (Exception ignored) {
        }
        lastRequestedPage = nextPage;
        repository.loadJournalYears(pageResult, nextPage);
    }

    public void loadFirstPage() {
        // Resetting here means that if page 1 fails, a following loadNextPage falls back to page 1
        // again.
        lastRequestedPage = 1;
        repository.loadJournalYears(pageResult, 1);
    }
}
