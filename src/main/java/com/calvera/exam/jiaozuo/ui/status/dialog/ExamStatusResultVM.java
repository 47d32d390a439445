/*
 * Connects the submission screen to the shared ConferenceExamViewModel repository. It forwards the
 * submitted answers, reads the exam's id and time window, and maps the repository's submit
 * responses into result-dialog view models. The map runs only while dialogStatusResult has an
 * active observer, and each mapped value is also posted to dialogStatus.
 */
package com.calvera.exam.jiaozuo.ui.status.dialog;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import exam.conference.ConferenceExamViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.exam.jiaozuo.data.model.entity.ConferenceExamStatusDTO;

import java.util.Date;
import java.util.Map;

public class ExamStatusResultVM extends BaseVM<ConferenceExamViewModel> {

    public MutableLiveData<ExamDialogStatusVM> dialogStatus;

    public LiveData<ApiResponse2<ExamDialogStatusVM>> dialogStatusResult;

    public ExamStatusResultVM(AppCore appCore, ConferenceExamViewModel repository) {
        super(appCore, repository);

        dialogStatus = new MutableLiveData<>();

        // A null input maps to null. Loading and failed responses keep their state but carry a
        // null dialog; only a success builds an ExamDialogStatusVM, marked visible.
        dialogStatusResult = Transformations.map(repository.getSubmitLiveData(), new Function<ApiResponse2<ConferenceExamStatusDTO>, ApiResponse2<ExamDialogStatusVM>>() {

            @Override
            public ApiResponse2<ExamDialogStatusVM> apply(ApiResponse2<ConferenceExamStatusDTO> input) {
                if (input != null) {
                    ExamDialogStatusVM dialog = null;
                    if (input.isSucceed()) {
                        dialog = new ExamDialogStatusVM(input.getData(), true);
                    }
                    dialogStatus.postValue(dialog);
                    return ApiResponse2.convert(input, dialog);
                }
                return null;
            }
        });
    }

    public void submitAnswers(Map<String, String> params) {
        repository.commitAnswers(params);
    }

    public String getConferenceId() {
        return repository.getConferenceId();
    }

    public Date getStartTime() {
        return repository.getStartTime();
    }

    public Date getEndTime() {
        return repository.getEndTime();
    }

    public String getTitle() {
        return repository.getExamId();
    }

    /**
     * Integer division truncates: a 90.5-minute window gives 90.
     */
    public int getDurationMinutes() {
        return (int) ((getEndTime().getTime() - getStartTime().getTime()) / (60 * 1000));
    }
}
