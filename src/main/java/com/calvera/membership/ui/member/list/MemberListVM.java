/*
 * Searches branch members by branch id and name, one page at a time. reload asks the repository
 * for page one, and loadNextPage asks for the page after the one currently held in pageItems. Both
 * write into pageResult, which pageItems maps into item view models. With neither filter set, no
 * search runs and an empty page is posted instead.
 */
package com.calvera.membership.ui.member.list;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.BranchMember;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 会员列表ViewModel
 */
public class MemberListVM extends BaseVM<MemberViewModel> {

    /**
     * 分页结果
     */
    public MutableLiveData<ApiResponse2<Pagination<BranchMember>>> pageResult = new MutableLiveData<>();

    /**
     * 分页条目
     */
    public LiveData<ApiResponse2<Pagination<MemberItemVM>>> pageItems = Transformations.map(pageResult, input -> {
        if (input == null) {
            return null;
        } else {
            // A response with no data, for instance while loading or after a failure, is passed on
            // with null data so the fragment can still read its state.
            if (input.getData() == null) {
                return ApiResponse2.convert(input, null);
            }
            List<BranchMember> records = input.getData().getList();
            List<MemberItemVM> items = new ArrayList<>();
            // A null record list maps to an empty item list rather than an error.
            if (records != null) {
                for (BranchMember record : records) {
                    items.add(new MemberItemVM(record));
                }
            }
            // The new Pagination is built from the original page together with the item view
            // models.
            return ApiResponse2.convert(input, new Pagination<>(input.getData(), items));
        }
    });

    public String nameFilter;

    public String branchIdFilter;

    public void setNameFilter(String nameFilter) {
        // An empty keyword also forgets the previous one, so typing that same keyword later
        // searches again.
        if (TextUtils.isEmpty(nameFilter)) {
            this.nameFilter = null;
            // No filter at all: show an empty single page
            pageResult.postValue(ApiResponse2.success(new Pagination(1, 1, 1)));
            return;
        }
        if (TextUtils.equals(this.nameFilter, nameFilter)) {
            return;
        }
        this.nameFilter = nameFilter;
        reload();
    }

    public void setBranchId(String branchId) {
        if (TextUtils.isEmpty(branchId)) {
            // Empty and null are treated alike, so an empty id arriving after a null one does not
            // reload.
            branchId = null;
        }
        if (TextUtils.equals(branchIdFilter, branchId)) {
            return;
        }
        this.branchIdFilter = branchId;
        reload();
    }

    /**
     * 上次请求的页码
     */
    private int lastRequestedPage = 1;

    public void reload() {
        // With both filters empty there is nothing to search, so setNameFilter(null) posts the
        // empty page instead.
        if (TextUtils.isEmpty(branchIdFilter) && TextUtils.isEmpty(nameFilter)) {
            setNameFilter(null);
            return;
        }
        // Reset so that a later load-more that cannot read the next page number retries page one.
        lastRequestedPage = 1;
        repository.searchBranchMembers(1, branchIdFilter, nameFilter, pageResult);
    }

    public void loadNextPage() {
        if (TextUtils.isEmpty(branchIdFilter) && TextUtils.isEmpty(nameFilter)) {
            setNameFilter(null);
            return;
        }
        // Stays the last requested page if there is no current page or its data is missing, so
        // that page is searched again.
        int nextPageNumber = lastRequestedPage;
        try {
            // Example: with page 2 held and getNextPage() returning 3, page 3 is requested. If
            // pageItems holds no value or null data, the exception keeps lastRequestedPage.
            nextPageNumber = pageItems.getValue().getData().getNextPage();
        } catch (Exception e) {
            // do nothing
        }
        lastRequestedPage = nextPageNumber;
        repository.searchBranchMembers(nextPageNumber, branchIdFilter, nameFilter, pageResult);
    }

    public MemberListVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);
    }
}
