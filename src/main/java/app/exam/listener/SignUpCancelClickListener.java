/*
 * Handles the sign-up button according to its label. For "确定报名" it validates the form and then
 * shows the activity's warning. For "取消报名" it asks for confirmation, with a message chosen by join
 * status, before cancelling the application. Any other label or status does nothing.
 */
package app.exam.listener;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

/**
 * 报名取消
 */

public class SignUpCancelClickListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpCancelClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.equals compares the button's CharSequence with the label as is; no trimming is
        // done, so the text must match exactly.
        if (TextUtils.equals(activity.signButton.getText(), "确定报名")) {
            // The warning appears only when checkInput returns true.
            if (activity.checkInput()) {
                activity.showCancelWarning();
            }
        } else if (TextUtils.equals(activity.signButton.getText(), "取消报名")) {
            // Both apply_approved and un_sign_in get the "already approved" prompt, apply_wait
            // gets the "under review" prompt, and any other status shows no dialog.
            if (TextUtils.equals(activity.joinStatus, "apply_approved")
                    || TextUtils.equals(activity.joinStatus, "un_sign_in")) {
                new AlertDialog.Builder(activity).setTitle("您的报名已通过，是否取消报名?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Confirming cancels at once through the activity; both prompts call the
                        // same method.
                        ExamJoinSignUpActivity.cancelApplyNow(activity);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Choosing "取消" only closes the dialog and keeps the application.
                        dialogInterface.dismiss();
                    }
                }).show();
            } else if (TextUtils.equals(activity.joinStatus, "apply_wait")) {
                new AlertDialog.Builder(activity).setTitle("您的报名正在审核，是否取消报名?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ExamJoinSignUpActivity.cancelApplyNow(activity);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
            }
        }
    }
}
