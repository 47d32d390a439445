/*
 * Shows the apply review progress from a TrainStatus; the is* checks compare the plain status
 * string against the status constants.
 */
package com.calvera.train.ui.vm;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.calvera.train.ui.model.TrainStatus;

/**
 * 报名审核进度
 */
public class TrainProgressVm extends BaseObservable {

    public String status;

    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> reason = new ObservableField<>();

    public void bindStatus(TrainStatus trainStatus) {
        status = trainStatus.status();
        message.set(trainStatus.msg());
        reason.set(trainStatus.reason());
        // status is a plain field, so notifyChange is what refreshes bindings on the is* getters.
        notifyChange();
    }

    public boolean isApplied() {
        return "STATUS_APPLIED".equals(status);
    }

    public boolean isRejected() {
        return "STATUS_REJECTED".equals(status);
    }

    public boolean isPassedOrRejected() {
        // A null status gives false here, as in the other checks.
        return isRejected() || "STATUS_PASSED".equals(status);
    }

    public interface ProgressListener2 {
        /**
         * Empty default, so ProgressHandler implementors need not handle it.
         */
        default void onOtherClicked(View view) {
        }
    }

    public interface ProgressHandler extends ProgressListener2 {
    }
}
