/*
 * Click handler that switches ExamJoinAdminActivity to tab index 0. The second-tab listener does
 * the same for index 1.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinAdminActivity;

public class AdminFirstTabListener implements View.OnClickListener {

    public final ExamJoinAdminActivity activity;

    public AdminFirstTabListener(ExamJoinAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchTab(0);
    }
}
