/*
 * Click handler that switches ExamJoinAdminActivity to tab index 1. The first-tab listener is its
 * counterpart for index 0.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinAdminActivity;

public class AdminSecondTabListener implements View.OnClickListener {

    public final ExamJoinAdminActivity activity;

    public AdminSecondTabListener(ExamJoinAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchTab(1);
    }
}
