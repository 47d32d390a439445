/*
 * Opens the ID card input dialog for the ID card view with its prompt, using the activity's
 * dedicated ID card dialog rather than the plain text one.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

/**
 * 事件点击
 */

public class SignUpIdCardClickListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpIdCardClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showIdCardInputDialog(activity.idCardView, "请输入您的身份证号");
    }
}
