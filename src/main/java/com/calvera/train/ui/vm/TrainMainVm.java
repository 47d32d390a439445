/*
 * Holds the main screen's observable state. A change of status calls notifyChange, so bindings on
 * the status-derived getters refresh; a change of selectedSubject sets each subject's selected
 * flag so only the chosen one is true. copyFrom takes fields and subjects from another instance,
 * and buildStatus turns the status into a TrainStatus of the kind TrainProgressVm.bindStatus
 * reads.
 */
package com.calvera.train.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.calvera.train.ui.model.TrainStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 住院规培主界面: title holds the sign-up period (DATE_BEFORE, DATE_IN, DATE_AFTER), status the apply
 * status (STATUS_APPLIED, STATUS_PASSED, STATUS_REJECTED), tip the latest notice, subtitle the
 * brochure address.
 */
public class TrainMainVm extends BaseObservable {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableField<String> reason = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> tip = new ObservableField<>();
    public final ObservableArrayList<TrainMainSubjectVm> subjects = new ObservableArrayList<>();
    public final List<TrainMainSubjectVm> bottoms = new ArrayList<>();
    public final ObservableField<TrainMainSubjectVm> selectedSubject = new ObservableField<>();

    public TrainMainVm() {
        // the buttons shown follow the status
        status.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });
        selectedSubject.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                for (TrainMainSubjectVm subject : subjects) {
                    // Identity comparison: only the very instance stored in selectedSubject
                    // becomes selected, and setting a subject not in the list, or null, clears
                    // them all.
                    subject.selected.set(subject == selectedSubject.get());
                }
            }
        });
    }

    public void copyFrom(TrainMainVm other) {
        title.set(other.title.get());
        status.set(other.status.get());
        reason.set(other.reason.get());
        subtitle.set(other.subtitle.get());
        tip.set(other.tip.get());
        // The list is refilled from other.bottoms, not other.subjects; selectedSubject is not
        // copied, so the new items' selected flags stay as they come until the selection changes.
        subjects.clear();
        subjects.addAll(other.bottoms);
    }

    public boolean isApplied() {
        return "STATUS_APPLIED".equals(status.get());
    }

    public boolean isPassed() {
        return "STATUS_PASSED".equals(status.get());
    }

    public boolean isRejected() {
        return "STATUS_REJECTED".equals(status.get());
    }

    /** The register button: while no application waits or has passed. */
    public boolean isNoticeDotVisible() {
        // True for a null status and for STATUS_REJECTED, false only while applied or passed.
        return !isApplied() && !isPassed();
    }

    public boolean isProgressVisible() {
        return isApplied();
    }

    public boolean isResultVisible() {
        return isPassed() || isRejected();
    }

    /** The admission ticket: once the application passed. */
    public boolean isRegisterVisible() {
        return isPassed();
    }

    public String getRejectMessage() {
        // A null reason gives the bare message; otherwise the reason follows the full-width colon.
        return reason.get() == null ? "报名审核未通过" : "报名审核未通过：" + reason.get();
    }

    public TrainStatus buildStatus() {
        // Any status other than passed or rejected, null included, gets the waiting message; the
        // reason goes along only when rejected, so rejected with a null reason yields a null
        // reason.
        String msg;
        if (isPassed()) {
            msg = "报名审核已通过";
        } else if (isRejected()) {
            msg = "报名审核未通过：";
        } else {
            msg = "报名已提交，等待审核";
        }
        return TrainStatus.create().status(status.get()).msg(msg).reason(isRejected() ? reason.get() : null);
    }

    public interface MainListener {
        void onRegisterClick(TrainMainVm vm);
    }
}
