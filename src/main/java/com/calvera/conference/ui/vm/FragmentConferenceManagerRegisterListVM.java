/*
 * Drives the admin list of replacement audit records. refresh and loadNextPage ask the repository
 * for a page by key and admin id and deliver it into recordPage, and mappedRecordPage turns each
 * response into a page of row view models. submitAudit sends a pass or reject decision for a list
 * of record ids, and the reply arrives in submitResult. selectedTab starts at 0.
 */
package com.calvera.conference.ui.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.conference.viewmodel.ConferenceViewModel;
import app.api.AppCore;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册列表,大会后台管理
 */

public class FragmentConferenceManagerRegisterListVM extends BaseVM<ConferenceViewModel> {

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();

    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadingMore = new MutableLiveData<>();

    /**
     * Receives the repository's reply to submitAudit.
     */
    public MutableLiveData<ApiResponse2<String>> submitResult = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<Pagination<ConferenceReplaceAuditingDTO>>> recordPage = new MutableLiveData<>();

    public LiveData<ApiResponse2<Pagination<FragmentConferenceManagerRegisterItemVM>>> mappedRecordPage = Transformations.map(recordPage, input -> {
        ApiResponse2<Pagination<FragmentConferenceManagerRegisterItemVM>> output = null;
        if (input != null) {
            // A response without data is converted with a null page but keeps its other fields.
            if (input.getData() == null) {
                output = ApiResponse2.convert(input, null);
            } else {
                Pagination<ConferenceReplaceAuditingDTO> originValue = input.getData();
                List<FragmentConferenceManagerRegisterItemVM> nextList = new ArrayList<>();
                List<FragmentConferenceManagerRegisterItemVM> pathList = new ArrayList<>();
                List<ConferenceReplaceAuditingDTO> originList = originValue.getList();
                // A null list gives an empty page instead of a failure.
                if (originList != null) {
                    for (ConferenceReplaceAuditingDTO user : originList) {
                        // Every row is built with checked set to false.
                        FragmentConferenceManagerRegisterItemVM lawyerItemVm = new FragmentConferenceManagerRegisterItemVM(user, false);
                        nextList.add(lawyerItemVm);
                    }
                }
                // The page number is copied so that loadNextPage can read the current page back.
                Pagination<FragmentConferenceManagerRegisterItemVM> nextPage = new Pagination<>(originValue.getPageNo(),
                        originValue.getPageSize(),
                        originValue.getTotalCount(),
                        nextList);
                output = ApiResponse2.convert(input, nextPage);
            }
        }
        return output;
    });

    public FragmentConferenceManagerRegisterListVM(AppCore core, ConferenceViewModel repository) {
        super(core, repository);
        selectedTab.setValue(0);
    }

    /**
     * Requests the page after the current one from the mapped page, falling back to 1 when nothing
     * is loaded yet.
     */
    public void loadNextPage(String key, String adminId) {
        int pageNoInt;
        try {
            // Example: once page 2 is mapped this asks for page 3; if nothing is mapped or the
            // data is null, the chain throws and page 1 is requested.
            pageNoInt = mappedRecordPage.getValue().getData().getPageNo() + 1;
        } catch (Exception e) {
            pageNoInt = 1;
        }
        // The fetched page replaces recordPage, so mappedRecordPage then holds only that page.
        repository.queryAdminAuditingList(pageNoInt, key, adminId, recordPage);
    }

    public void refresh(String key, String adminId) {
        // Restarts at page 1 for the given key and admin id.
        repository.queryAdminAuditingList(1, key, adminId, recordPage);
    }

    /**
     * isPass selects approval or rejection, reason is sent with it, and the reply lands in
     * submitResult.
     */
    public void submitAudit(List<String> auditingList, String reason, boolean isPass) {
        repository.auditReplaceList(auditingList, reason, isPass, submitResult);
    }

    public interface Callback {
        void onCancel(FragmentConferenceManagerRegisterListVM viewModel);

        void onConfirm(FragmentConferenceManagerRegisterListVM viewModel);

        void onApprove(FragmentConferenceManagerRegisterListVM viewModel);
    }
}
