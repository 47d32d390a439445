/*
 * Opens a text input dialog for the degree view with its prompt; the activity's
 * showTextInputDialog decides what happens to the entry.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

/**
 * 事件点击
 */

public class SignUpEducationClickListener implements View.OnClickListener {


    public final ExamJoinSignUpActivity activity;

    public SignUpEducationClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTextInputDialog(activity.degreeView, "请输入您的学历");
    }
}
