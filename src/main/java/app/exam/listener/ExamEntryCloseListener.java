/*
 * Dialog button handler that only dismisses the dialog. The ClickHandler passed to the constructor
 * is not stored.
 */
package app.exam.listener;

import android.content.DialogInterface;

import com.calvera.exam.activity.ExamEntryManageActivity;

public class ExamEntryCloseListener implements DialogInterface.OnClickListener {

    public ExamEntryCloseListener(ExamEntryManageActivity.ClickHandler clickHandler) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
