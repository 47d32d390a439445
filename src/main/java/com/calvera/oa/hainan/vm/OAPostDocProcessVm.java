/*
 * Builds the progress and opinion lists of the process screen from HistoryAuditRecords.
 * PublicLessonUtils.toAuditVms converts the records into row view models.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import lesson.util.PublicLessonUtils;

import com.calvera.oa.hainan.data.model.HistoryAuditRecords;

import java.util.List;

public class OAPostDocProcessVm extends BaseObservable {

    public final ObservableBoolean showHistory = new ObservableBoolean();

    public ObservableList<OAPostDocItemProgressVm> opinionItems = new ObservableArrayList<>();
    public ObservableList<OAPostDocItemProgressVm> processItems = new ObservableArrayList<>();

    public String currentStep;

    /**
     * Rows are appended, not replaced, so calling this twice repeats them. showHistory is read
     * when the method is called and passed to the conversion, so set it first.
     */
    public void addProcessRecords(List<HistoryAuditRecords> historyVOS) {
        processItems.addAll(PublicLessonUtils.toAuditVms(historyVOS, showHistory.get()));
        notifyPropertyChanged(27);
    }

    public void addOpinionRecords(List<HistoryAuditRecords> historyVOS) {
        // Opinion rows are always converted with false.
        opinionItems.addAll(PublicLessonUtils.toAuditVms(historyVOS, false));
        notifyPropertyChanged(29);
    }
}
