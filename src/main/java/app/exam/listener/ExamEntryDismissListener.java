/*
 * Submits the offline exam enrollment whenever the dialog is dismissed, whichever way it closes.
 * It passes a new EnrollObserver of the owning activity, the current user's id and offlineExamId.
 * It also passes the head image id, name, work unit and ID card values read from the view model at
 * dismissal time.
 */
package app.exam.listener;

import android.content.DialogInterface;

import com.calvera.exam.activity.ExamEntryManageActivity;

public class ExamEntryDismissListener implements DialogInterface.OnDismissListener {

    public final ExamEntryManageActivity.OrderStatusObserver owner;

    public ExamEntryDismissListener(ExamEntryManageActivity.OrderStatusObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        owner.activity.examRepository.applyJoinOfflineExam(
                owner.activity.new EnrollObserver(),
                owner.activity.getCurrentUser().getId(),
                owner.activity.offlineExamId,
                owner.activity.viewModel.headImageId.get(),
                owner.activity.viewModel.userName.get(),
                owner.activity.viewModel.workUnit.get(),
                owner.activity.viewModel.idCard.get()
        );
    }
}
