/*
 * Opens a text input dialog for the company view with its work unit prompt; the activity's
 * showTextInputDialog handles the entry.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

/**
 * 工作单位
 */

public class SignUpWorkUnitClickListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpWorkUnitClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTextInputDialog(activity.companyView, "请输入您的工作单位");
    }
}
