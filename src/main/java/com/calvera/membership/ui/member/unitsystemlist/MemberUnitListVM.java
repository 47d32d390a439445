/*
 * Feeds the unit-member list and a unit detail request. Repository calls write raw responses into
 * pageResult and detailResult, and each is mapped into a LiveData of item view models with the
 * same response status. The mappings run only while something observes pageItems or detailItem.
 * loadMore reads the mapped page to choose the next page number, so paging depends on pageItems
 * being observed.
 */
package com.calvera.membership.ui.member.unitsystemlist;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.membership.api.MemberViewModel;

import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.UnitMember;

import java.util.ArrayList;
import java.util.List;

public class MemberUnitListVM extends BaseVM<MemberViewModel> {


    public MutableLiveData<ApiResponse2<Pagination<UnitMember>>> pageResult = new MutableLiveData<>();

    public LiveData<ApiResponse2<Pagination<MemberUnitItemVM>>> pageItems
            = Transformations.map(pageResult, new Function<ApiResponse2<Pagination<UnitMember>>, ApiResponse2<Pagination<MemberUnitItemVM>>>() {
        @Override
        public ApiResponse2<Pagination<MemberUnitItemVM>> apply(ApiResponse2<Pagination<UnitMember>> input) {
            // A null response maps to null. A response without page data keeps its status but
            // carries no page.
            if (input != null) {
                Pagination<UnitMember> list = input.getData();
                if (list == null) {
                    return ApiResponse2.convert(input, null);
                } else {
                    List<UnitMember> unitMembers = list.getList();
                    List<MemberUnitItemVM> unitItemVMS = new ArrayList<>();
                    // A null list yields an empty item list rather than failing.
                    if (unitMembers != null) {
                        for (UnitMember eachItem : unitMembers) {
                            unitItemVMS.add(new MemberUnitItemVM(eachItem));
                        }
                    }
                    // The new page is built from the source pagination and the wrapped items, and
                    // it is sent with the same response status.
                    Pagination<MemberUnitItemVM> itemVMPagination = new Pagination<>(input.getData(), unitItemVMS);
                    return ApiResponse2.convert(input, itemVMPagination);
                }
            }
            else return null;
        }
    });

    public MutableLiveData<ApiResponse2<UnitMember>> detailResult = new MutableLiveData<>();
    public LiveData<ApiResponse2<MemberUnitItemVM>> detailItem
            = Transformations.map(detailResult, new Function<ApiResponse2<UnitMember>, ApiResponse2<MemberUnitItemVM>>() {
        @Override
        public ApiResponse2<MemberUnitItemVM> apply(ApiResponse2<UnitMember> input) {
            if (input != null) {
                UnitMember memberHospital = input.getData();
                // A response with no unit maps to null, which the fragment's detail observer
                // ignores, so neither a toast nor HTML appears, even on failure.
                if (memberHospital != null) {
                    return ApiResponse2.convert(input, new MemberUnitItemVM(memberHospital));
                }
            }
            return null;
        }
    });

    public MemberUnitListVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);
    }

    public void loadMemberUnit(String hospitalId) {
        repository.loadMemberUnit(hospitalId, detailResult);
    }

    /**
     * 上次请求的页码
     */
    private int lastRequestedPage = 1;

    /**
     * Trace: if the latest mapped page reports next page 3, page 3 is requested and remembered. If
     * the latest value is a failed response without data, the lookup throws and is caught, and the
     * remembered page is requested again.
     */
    public void loadMore() {
        // Falls back to the last requested page when there is no current page yet or the page
        // data is null.
        int nextPage = lastRequestedPage;
        try {
            if (pageItems.getValue() != null) {
                nextPage = pageItems.getValue().getData().getNextPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        lastRequestedPage = nextPage;
        repository.loadMemberUnits(nextPage, pageResult);
    }

    /**
     * Resetting the remembered page means a load-more after a failed refresh retries page 1.
     */
    public void refresh() {
        lastRequestedPage = 1;
        repository.loadMemberUnits(1, pageResult);
    }
}
