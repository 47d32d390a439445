/*
 * Holds the list's paging state. Repository calls fill examPages with raw candidate pages for the
 * current status, and examItems maps each raw response into row view models for the fragment.
 * reload always asks for page 1, while loadNextPage reads the next page number from the last
 * mapped response. setExamStatus stores the filter and reloads at once.
 */
package com.calvera.exam.xuzhou.ui.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import exam.online.candidate.OnlineExamViewModel;
import exam.list.converter.ExamItemConverter;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.exam.xuzhou.data.model.entity.OnlineCandidateDTO;

public class ExamListVM extends BaseVM<OnlineExamViewModel> {
    public String examStatus;
    public MutableLiveData<ApiResponse2<Pagination<OnlineCandidateDTO>>> examPages;
    public LiveData<ApiResponse2<Pagination<ExamItemVM>>> examItems;

    public ExamListVM(AppCore appCore, OnlineExamViewModel repository) {
        super(appCore, repository);
        examPages = new MutableLiveData<>();
        // Transformations.map runs only while examItems has an active observer, so its value,
        // which loadNextPage reads, lags behind examPages when nothing observes it.
        examItems = Transformations.map(examPages, new ListLoader() {
            @Override
            public ApiResponse2<Pagination<ExamItemVM>> apply(ApiResponse2<Pagination<OnlineCandidateDTO>> input) {
                // Here this is the anonymous ListLoader instance, not the ExamListVM.
                return ApiResponse2.convertPage(input, new ExamItemConverter(this));
            }
        });
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
        reload();
    }

    public void loadNextPage() {
        // Defaults to page 1. Any null in the chain (no mapped response yet, no data, or no next
        // page) throws, the exception is swallowed, and the default stays.
        int next = 1;
        try {
            next = examItems.getValue().getData().getNextPage();
        } catch (Exception e) {
        }
        repository.requestCandidatePage(examPages, next, examStatus);
    }

    public void reload() {
        repository.requestCandidatePage(examPages, 1, examStatus);
    }

    /**
     * Turns a loaded page of candidates into a page of rows.
     */
    public abstract static class ListLoader implements Function<ApiResponse2<Pagination<OnlineCandidateDTO>>, ApiResponse2<Pagination<ExamItemVM>>> {
    }
}
