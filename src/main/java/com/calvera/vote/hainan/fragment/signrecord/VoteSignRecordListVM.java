/*
 * Loads sign-in records a page at a time for the list fragment. Both load methods have the
 * repository write into pageResult. itemResult maps every value into a page of
 * VoteSignRecordItemVM rows that keeps the page number, page size and total count. The fragment
 * observes only itemResult, so the mapping runs only while that observer is active.
 */
package com.calvera.vote.hainan.fragment.signrecord;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.vote.api.VoteViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.vote.hainan.model.entity.ElectedPerson;

import java.util.ArrayList;
import java.util.List;

public class VoteSignRecordListVM extends BaseVM<VoteViewModel> {


    public VoteSignRecordListVM(AppCore appCore, VoteViewModel repository) {
        super(appCore, repository);
    }

    public MutableLiveData<ApiResponse2<Pagination<ElectedPerson>>> pageResult = new MutableLiveData<>();


    public LiveData<ApiResponse2<Pagination<VoteSignRecordItemVM>>> itemResult = Transformations.map(pageResult, apiResponse -> {
        // A null response maps to null, and the fragment ignores it.
        if (apiResponse != null) {
            if (apiResponse.getData() == null) {
                // Responses with no data, such as loading or failed states, are converted with
                // null data and are not mapped further.
                return ApiResponse2.convert(apiResponse, null);
            } else {
                Pagination<ElectedPerson> page = apiResponse.getData();
                List<VoteSignRecordItemVM> items = new ArrayList<>();
                // A null list gives a page with zero rows rather than an exception.
                if (page.getList() != null) {
                    for (ElectedPerson person : page.getList()) {
                        items.add(new VoteSignRecordItemVM(person));
                    }
                }
                return ApiResponse2.convert(apiResponse, new Pagination<>(page.getPageNo(), page.getPageSize(), page.getTotalCount(), items));
            }
        }
        return null;
    });

    public void loadFirstPage(boolean signedIn) {
        repository.loadSignInRecords(1, signedIn, pageResult);
    }

    public void loadNextPage(boolean signedIn) {
        // Falls back to page 1 when there is no earlier value or its data is null. For example,
        // after a failed response with null data, load-more requests page 1 again.
        int pageNo = 1;
        try {
            pageNo = pageResult.getValue().getData().getNextPage();
        } catch (Exception e) {
            // Do nothing
        }
        repository.loadSignInRecords(pageNo, signedIn, pageResult);
    }

}
