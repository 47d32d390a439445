/*
 * Click handler that saves the sign-up through the activity's static saveSignUp and only then
 * closes photoPopup.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

public class SignUpSaveListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpSaveListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExamJoinSignUpActivity.saveSignUp(activity);
        activity.photoPopup.dismiss();
    }
}
