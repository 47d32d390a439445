/*
 * Dialog button handler that calls cancelApply on the activity reached through the ClickHandler,
 * and only then dismisses the dialog.
 */
package app.exam.listener;

import android.content.DialogInterface;

import com.calvera.exam.activity.ExamEntryManageActivity;

public class ExamEntryActionListener implements DialogInterface.OnClickListener {

    public final ExamEntryManageActivity.ClickHandler owner;

    public ExamEntryActionListener(ExamEntryManageActivity.ClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.cancelApply();
        dialog.dismiss();
    }
}
