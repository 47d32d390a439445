/*
 * Exposes a finished flag as LiveData for the result screen, and asks the repository for the
 * submit result once, when the view model is created.
 */
package com.calvera.exam.xuzhou.ui.result;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import exam.online.candidate.OnlineExamViewModel;

import com.calvera.bind.base.mvvm.BaseVM;

public class ExamResultVM extends BaseVM<OnlineExamViewModel> {
    public MutableLiveData<Boolean> finished;

    public ExamResultVM(AppCore appCore, OnlineExamViewModel repository) {
        super(appCore, repository);
        finished = new MutableLiveData<>();
        repository.getSubmitResult();
    }
}
