package app.module.train;

import com.calvera.train.model.TrainApplyStatus;
import com.calvera.train.ui.vm.TrainMainVm;

/**
 * Builds the main screen's view model from the server's apply status.
 */
public class PaymentLauncher {

    public static TrainMainVm createMainVm() {
        return new TrainMainVm();
    }

    /** Sign-up period (before, in, after) into title, the status into the view model's status. */
    public static void applyStatus(TrainMainVm vm, TrainApplyStatus applyStatus) {
        if (applyStatus.getCompareSignUpDate() != null) {
            vm.title.set("DATE_" + applyStatus.getCompareSignUpDate().toUpperCase());
        }
        vm.reason.set(applyStatus.getRemark());
        vm.subtitle.set(applyStatus.getMediaUrl());
        String status = null;
        if (TrainApplyStatus.STATUS_WAIT.equals(applyStatus.getStatus())) {
            status = "STATUS_APPLIED";
        } else if (TrainApplyStatus.STATUS_APPROVED.equals(applyStatus.getStatus())) {
            status = "STATUS_PASSED";
        } else if (TrainApplyStatus.STATUS_DISAPPROVED.equals(applyStatus.getStatus())) {
            status = "STATUS_REJECTED";
        }
        vm.status.set(status);
    }
}
