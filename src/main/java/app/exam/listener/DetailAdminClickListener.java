/*
 * Opens the admin screen for the current offline exam when the manager button is clicked.
 */
package app.exam.listener;

import android.content.Intent;
import android.view.View;

import com.calvera.exam.activity.ExamJoinAdminActivity;
import com.calvera.exam.activity.ExamJoinDetailActivity;

/**
 * 管理员按钮
 */

public class DetailAdminClickListener implements View.OnClickListener {


    public final ExamJoinDetailActivity activity;

    public DetailAdminClickListener(ExamJoinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String buttonText = activity.managerButton.getText().toString().trim();
        Intent intent = new Intent();
        // The trimmed label must equal "管理人员" for the exam id and the admin screen to be set on
        // the intent.
        if (buttonText.equals("管理人员")) {
            intent.putExtra("offlineExamId", activity.offlineExamId);
            intent.setClass(activity, ExamJoinAdminActivity.class);
        }
        activity.startActivity(intent);
    }
}
