/*
 * Opens a text input dialog for the email view with its prompt; the activity's showTextInputDialog
 * handles the entered text.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

/**
 * 点击事件
 */

public class SignUpEmailClickListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpEmailClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTextInputDialog(activity.emailView, "请输入您的邮箱");
    }
}
