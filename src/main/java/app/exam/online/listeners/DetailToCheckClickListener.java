/*
 * Opens the check screen for the exam shown on the detail screen, passing that exam's id under
 * "offlineExamId".
 */
package app.exam.online.listeners;

import android.content.Intent;
import android.view.View;

import com.calvera.exam.online.activity.OnlineExamCheckActivity;
import com.calvera.exam.online.activity.OnlineExamDetailActivity;

public class DetailToCheckClickListener implements View.OnClickListener {

    public final OnlineExamDetailActivity activity;

    public DetailToCheckClickListener(OnlineExamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, OnlineExamCheckActivity.class);
        // Until both the apply record and its exam are loaded, a click does nothing. This also
        // keeps the getId call below from running on a null exam.
        if (activity.applyRecord == null || activity.applyRecord.getOfflineExam() == null) {
            return;
        }
        intent.putExtra("offlineExamId", activity.applyRecord.getOfflineExam().getId());
        activity.startActivity(intent);
    }
}
