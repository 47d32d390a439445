/*
 * Holds the waiting screen's icon address and hint text as observable values, both null until
 * ExamWaitingPDFfragment sets them in initViews.
 */
package com.calvera.exam.xuzhou.ui.waitpdf;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import exam.online.candidate.OnlineExamViewModel;

import com.calvera.bind.base.mvvm.BaseVM;

public class ExamWaitingPDFVM extends BaseVM<OnlineExamViewModel> {

    public MutableLiveData<String> iconUrl;
    public MutableLiveData<String> hintText;


    public ExamWaitingPDFVM(AppCore appCore, OnlineExamViewModel repository) {
        super(appCore, repository);

        iconUrl = new MutableLiveData<>();
        hintText = new MutableLiveData<>();
    }
}
