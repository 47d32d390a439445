/*
 * Opens a numeric input dialog for the work time view with its years prompt, using the activity's
 * number dialog rather than the text one.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

/**
 * 工作年限
 */

public class SignUpWorkYearsClickListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpWorkYearsClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showNumberInputDialog(activity.workTimeView, "请输入您的工作年限");
    }
}
