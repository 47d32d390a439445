/*
 * Loads a paged list of auditing records for a conference id into recordsResult, and
 * firstLevelRecords maps each record into a first-level row view model while an observer is
 * active. submitAction sends a cancelReplace call for one record id, with its outcome landing in
 * actionResult. recordsResult is declared before firstLevelRecords, and Java runs field
 * initializers in textual order, so the mapping receives a non-null source.
 */
package com.calvera.conference.ui.vm;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.conference.viewmodel.ConferenceViewModel;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 参会信息-申请记录列表
 */
public class ActivityConferenceTakePlaceInfoRecordsListVM extends BaseVM<ConferenceViewModel> {


    public ActivityConferenceTakePlaceInfoRecordsListVM(AppCore appCore, ConferenceViewModel repository) {
        super(appCore, repository);
    }


    /**
     * 加载信息
     */
    public void loadRecords(String conferenceId) {
        // recordsResult is passed to the repository as the place for the result.
        repository.queryReplaceUsers(conferenceId, recordsResult);
    }

    /**
     * 请求结果
     */
    public MutableLiveData<ApiResponse2<Pagination<ConferenceReplaceAuditingDTO>>> recordsResult = new MutableLiveData<>();

    /**
     * 重新请求
     *
     * @param conferenceId
     */
    public void reloadRecords(String conferenceId) {
        // Makes the same call as loadRecords.
        repository.queryReplaceUsers(conferenceId, recordsResult);
    }

    /**
     * 一级列表的请求结果列表
     */
    public LiveData<ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoRecordsFirstLevelVM>>> firstLevelRecords = Transformations.map(recordsResult, new Function<ApiResponse2<Pagination<ConferenceReplaceAuditingDTO>>, ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoRecordsFirstLevelVM>>>() {
        @Override
        public ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoRecordsFirstLevelVM>> apply(ApiResponse2<Pagination<ConferenceReplaceAuditingDTO>> input) {
            ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoRecordsFirstLevelVM>> res = null;
            // A null response maps to null; null data or a null list inside the data gives a
            // converted response with a null page.
            if (input != null) {
                // An empty list still passes this check and gives a page with no rows.
                if (input.getData() == null || input.getData().getList() == null) {
                    res = ApiResponse2.convert(input, null);
                } else {
                    Pagination<ConferenceReplaceAuditingDTO> result = input.getData();
                    List<ActivityConferenceTakePlaceInfoRecordsFirstLevelVM> firstLevelVMS = new ArrayList<>();
                    for (ConferenceReplaceAuditingDTO record : result.getList()) {
                        firstLevelVMS.add(new ActivityConferenceTakePlaceInfoRecordsFirstLevelVM(record));
                    }
                    input.setData(result);
                    // Keeps the server paging numbers: page 1 of size 10 with total 3 and three
                    // records gives page 1, size 10, total 3 and three rows.
                    Pagination<ActivityConferenceTakePlaceInfoRecordsFirstLevelVM> page = new Pagination<>(result.getPageNo(), result.getPageSize(), result.getTotalCount(), firstLevelVMS);
                    res = ApiResponse2.convert(input, page);
                }
            }
            return res;
        }
    });


    /**
     * 操作的结果
     */
    public MutableLiveData<ApiResponse2<Object>> actionResult = new MutableLiveData<>();

    /**
     * 提交操作
     *
     * @param id 申请记录id
     */
    public void submitAction(String id) {
        // The outcome goes to actionResult; recordsResult is not refreshed here.
        repository.cancelReplace(id, actionResult);
    }
}
