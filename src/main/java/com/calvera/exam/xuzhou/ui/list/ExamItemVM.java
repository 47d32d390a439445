/*
 * Adapts one candidate DTO into four display strings held in LiveData for a list row, plus
 * accessors for the exam and record ids that a row click needs. The constructor and setCandidate
 * share one path: the candidate is stored, its fields are read and formatted, and the results are
 * posted to the row's LiveData. Rows report taps through the nested listener interface.
 */
package com.calvera.exam.xuzhou.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.exam.xuzhou.data.model.entity.OnlineCandidateDTO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class ExamItemVM extends ViewModel {
    public OnlineCandidateDTO candidate;
    public MutableLiveData<String> examName = new MutableLiveData<>();
    public MutableLiveData<String> examTime = new MutableLiveData<>();
    public MutableLiveData<String> signInTime = new MutableLiveData<>();
    public MutableLiveData<String> examRoom = new MutableLiveData<>();

    public ExamItemVM(OnlineCandidateDTO candidate) {
        setCandidate(candidate);
    }

    public String getExamId() {
        return candidate == null ? null : candidate.getExamId();
    }

    public String getRecordId() {
        return candidate == null ? null : candidate.getId();
    }

    public void setCandidate(OnlineCandidateDTO candidate) {
        this.candidate = candidate;
        // Times render as month-day hour:minute, and the sign-in text is the start and end times
        // joined by "~".
        DateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String name = null;
        String room = null;
        String exam = null;
        String sigin = null;
        // Reads run in order and the first exception skips the rest. A null candidate therefore
        // posts four nulls. A null exam begin date keeps the name and room already read but leaves
        // both time strings null.
        try {
            name = candidate.getExamName();
            room = candidate.getExaminationRoom();
            exam = dateFormat.format(candidate.getExamBeginDate());
            sigin = dateFormat.format(candidate.getSignInBeginDate()) + "~" + dateFormat.format(candidate.getSignInEndDate());
        } catch (Exception e) {
        }
        // postValue lets this run off the main thread, and observers get the values on a later
        // main-thread pass.
        examName.postValue(name);
        examTime.postValue(exam);
        signInTime.postValue(sigin);
        examRoom.postValue(room);
    }

    public interface OnItemClickListener {
        void onItemClick(ExamItemVM item);
    }
}
