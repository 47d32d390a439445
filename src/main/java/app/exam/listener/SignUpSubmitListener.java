/*
 * Click handler that submits the sign-up through the activity's static submitSignUp and only then
 * closes photoPopup.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

public class SignUpSubmitListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpSubmitListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExamJoinSignUpActivity.submitSignUp(activity);
        activity.photoPopup.dismiss();
    }
}
