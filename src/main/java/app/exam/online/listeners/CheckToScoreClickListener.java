/*
 * Opens the score screen from the check screen. The loaded assignment record is passed along as
 * JSON under "offlineExamAssignRecordStr".
 */
package app.exam.online.listeners;

import android.content.Intent;
import android.view.View;

import com.calvera.exam.online.activity.OnlineExamCheckActivity;
import com.calvera.exam.online.activity.OnlineExamScoreActivity;

import app.core.base.util.json.JsonUtils;

public class CheckToScoreClickListener implements View.OnClickListener {

    public final OnlineExamCheckActivity activity;

    public CheckToScoreClickListener(OnlineExamCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, OnlineExamScoreActivity.class);
        // A click before the record has loaded does nothing, and the Intent built above is
        // dropped.
        if (activity.assignRecord == null) {
            return;
        }
        intent.putExtra("offlineExamAssignRecordStr", JsonUtils.toJson(activity.assignRecord));
        activity.startActivity(intent);
    }
}
