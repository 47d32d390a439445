/*
 * Dialog button handler that only dismisses the dialog. The OrderStatusObserver passed to the
 * constructor is not stored.
 */
package app.exam.listener;

import android.content.DialogInterface;

import com.calvera.exam.activity.ExamEntryManageActivity;

public class ExamEntryCancelListener implements DialogInterface.OnClickListener {

    public ExamEntryCancelListener(ExamEntryManageActivity.OrderStatusObserver orderStatusObserver) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
