/*
 * Starts submitting the sign-up by calling the activity's static showPickerNow on each click; the
 * listener itself holds no state.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

/**
 * 报名提交
 */

public class SignUpSubmitClickListener implements View.OnClickListener {
    public final ExamJoinSignUpActivity activity;

    public SignUpSubmitClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ExamJoinSignUpActivity.showPickerNow(activity);
    }
}
