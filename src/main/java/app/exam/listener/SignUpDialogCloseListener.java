/*
 * Click handler that closes the sign-up activity's photoPopup without saving or submitting
 * anything.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

public class SignUpDialogCloseListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpDialogCloseListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.photoPopup.dismiss();
    }
}
