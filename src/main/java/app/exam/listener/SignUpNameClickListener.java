/*
 * Opens a text input dialog for the name view with its prompt; the activity's showTextInputDialog
 * handles the entered text.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

/**
 * 点击事件
 */

public class SignUpNameClickListener implements View.OnClickListener {
    public final ExamJoinSignUpActivity activity;

    public SignUpNameClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTextInputDialog(activity.nameView, "请输入您的姓名");

    }
}
