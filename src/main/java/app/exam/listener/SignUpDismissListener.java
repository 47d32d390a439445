/*
 * Dialog button handler that only dismisses the dialog. The activity passed to the constructor is
 * not kept.
 */
package app.exam.listener;

import android.content.DialogInterface;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

public class SignUpDismissListener implements DialogInterface.OnClickListener {

    public SignUpDismissListener(ExamJoinSignUpActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
