/*
 * Loads pages of application records through the repository into pageResult and exposes them as
 * records, a mapped LiveData in which each record is wrapped in a row view model. The mapping runs
 * when pageResult changes while records is observed, and it reads changeType for every row. For
 * that reason changeType has to be set before results arrive. loadFirstPage always asks for page
 * one, and loadNextPage derives the page number from the last stored result.
 */
package com.calvera.membership.ui.specialcommittee.applyrecord;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.membership.api.MemberViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.SpacialCommitteeApplyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录列表
 */

public class SpacialCommiteeRecordsListVM extends BaseVM<MemberViewModel> {

    /**
     * result
     */
    public MutableLiveData<ApiResponse2<Pagination<SpacialCommitteeApplyInfo>>> pageResult = new MutableLiveData<>();

    /**
     * result mapped to item view models
     */
    public LiveData<ApiResponse2<Pagination<SpacialCommiteeRecordsItemVM>>> records = Transformations.map(pageResult, new Function<ApiResponse2<Pagination<SpacialCommitteeApplyInfo>>, ApiResponse2<Pagination<SpacialCommiteeRecordsItemVM>>>() {
        @Override
        public ApiResponse2<Pagination<SpacialCommiteeRecordsItemVM>> apply(ApiResponse2<Pagination<SpacialCommitteeApplyInfo>> input) {
            // Null input maps to null, which the fragment's observer ignores.
            ApiResponse2<Pagination<SpacialCommiteeRecordsItemVM>> paginationApiResponse2 = null;
            if (input != null) {
                if (input.getData() == null) {
                    // With no data, the response is still converted with null data so the
                    // fragment's loading and failure checks still receive it.
                    paginationApiResponse2 = ApiResponse2.convert(input, null);
                } else {
                    Pagination<SpacialCommitteeApplyInfo> page = input.getData();
                    List<SpacialCommitteeApplyInfo> buList = page.getList();
                    List<SpacialCommiteeRecordsItemVM> vmList = new ArrayList<>();
                    if (buList != null && buList.size() > 0) {
                        for (SpacialCommitteeApplyInfo bu : buList) {
                            // changeType is read at mapping time, so every row in a page gets the
                            // same apply-type label.
                            SpacialCommiteeRecordsItemVM vm = new SpacialCommiteeRecordsItemVM(bu,changeType.getValue());
                            vmList.add(vm);
                        }
                    }
                    // The mapped page keeps the original page number, page size and total count,
                    // so the fragment's first-page and last-page checks work on the same paging
                    // values.
                    Pagination<SpacialCommiteeRecordsItemVM> vmPage = new Pagination<>(page.getPageNo(), page.getPageSize(), page.getTotalCount(), vmList);
                    paginationApiResponse2 = ApiResponse2.convert(input, vmPage);
                }
            }
            return paginationApiResponse2;
        }
    });

    /**
     * 加入类型
     */
    public MutableLiveData<String> changeType = new MutableLiveData<>();

    public void loadNextPage(String changeType){
        int page;
        try {
            // Any exception, such as no previous result or null data, falls back to page 1.
            page = pageResult.getValue().getData().getNextPage();
        } catch (Exception e) {
            page = 1;
        }
        // pageResult is given to the repository as the target for the response, which the records
        // mapping then picks up.
        repository.loadChangeReferrers(page,changeType, pageResult);
    }

    public void loadFirstPage(String changeType){
        repository.loadChangeReferrers(1,changeType, pageResult);
    }

    public SpacialCommiteeRecordsListVM(AppCore context, MemberViewModel repository) {
        super(context, repository);
    }
}
