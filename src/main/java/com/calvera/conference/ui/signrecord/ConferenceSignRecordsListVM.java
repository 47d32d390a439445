/*
 * Keeps the latest raw page of sign-in records in resultLiveData and exposes pagedItems, a mapped
 * view in which each record becomes an item view model. Both load methods hand resultLiveData to
 * the repository, which fills it, and each new value is mapped and reaches the fragment's
 * observer. The next page number is read back from the latest raw value, so the paging state lives
 * only in that LiveData.
 */
package com.calvera.conference.ui.signrecord;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.conference.viewmodel.ConferenceViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.entity.ConferenceSignInRecord;

import java.util.ArrayList;
import java.util.List;

public class ConferenceSignRecordsListVM extends BaseVM<ConferenceViewModel> {

    public MutableLiveData<ApiResponse2<Pagination<ConferenceSignInRecord>>> resultLiveData = new MutableLiveData<>();

    public LiveData<ApiResponse2<Pagination<ConferenceSignRecordsItemVM>>> pagedItems;

    {
        // The instance initializer builds this mapping for every instance; the function runs again
        // for each value set on resultLiveData, so the item view models are rebuilt for every
        // response.
        pagedItems = Transformations.map(resultLiveData, new Function<ApiResponse2<Pagination<ConferenceSignInRecord>>, ApiResponse2<Pagination<ConferenceSignRecordsItemVM>>>() {
            @Override
            public ApiResponse2<Pagination<ConferenceSignRecordsItemVM>> apply(ApiResponse2<Pagination<ConferenceSignInRecord>> input) {

                if (input != null && input.getData() != null) {
                    List<? extends ConferenceSignInRecord> innerList = input.getData().getList();
                    if (innerList == null) {
                        // A page whose list is null is passed on with null data, which the
                        // fragment's success branch treats as nothing to show.
                        return ApiResponse2.convert(input, null);
                    } else {
                        Pagination<ConferenceSignInRecord> pagination = input.getData();
                        List<ConferenceSignRecordsItemVM> list = new ArrayList<>();
                        for (ConferenceSignInRecord item : pagination.getList()) {
                            list.add(new ConferenceSignRecordsItemVM(item));
                        }
                        // Page number, page size and total count are copied unchanged, so the
                        // fragment's paging checks see the same numbers as the raw page.
                        Pagination<ConferenceSignRecordsItemVM> newPagination = new Pagination<ConferenceSignRecordsItemVM>(
                                pagination.getPageNo(), pagination.getPageSize(), pagination.getTotalCount(), list
                        );
                        return ApiResponse2.convert(input, newPagination);
                    }
                } else {
                    // A response without data, which includes the loading and failed states, is
                    // passed on with null data; only a missing input maps to null.
                    if (input != null) {
                        return ApiResponse2.convert(input, null);
                    }
                    return null;
                }
            }
        });
    }

    public ConferenceSignRecordsListVM(AppCore appCore, ConferenceViewModel repository) {
        super(appCore, repository);
    }

    public void loadFirstPage(String userId, String conferenceId) {
        repository.querySignInRecords(1,userId, conferenceId,resultLiveData);
    }

    public void loadNextPage(String userId, String conferenceId) {
        // If the latest value cannot be read, for example because no response has arrived yet or
        // it has null data, the request falls back to page 1.
        int pageNo = 1;
        try {
            pageNo = resultLiveData.getValue().getData().getNextPage();
        } catch (Exception ignored) { }
        repository.querySignInRecords(pageNo,userId, conferenceId,resultLiveData);
    }
}
