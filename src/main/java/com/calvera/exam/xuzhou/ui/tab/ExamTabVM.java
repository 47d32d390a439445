/*
 * Exposes the repository's button-enabled LiveData as the tab screen's refresh signal, which
 * ExamTabFragment observes to reload its lists.
 */
package com.calvera.exam.xuzhou.ui.tab;

import androidx.lifecycle.LiveData;

import app.api.AppCore;
import exam.online.candidate.OnlineExamViewModel;

import com.calvera.bind.base.mvvm.BaseVM;

public class ExamTabVM extends BaseVM<OnlineExamViewModel> {
    public ExamTabVM(AppCore appCore, OnlineExamViewModel repository) {
        super(appCore, repository);

    }

    public LiveData<Boolean> getRefreshLiveData(){
        return repository.getButtonEnabled();
    }
}
