/*
 * Handles the network reply that loads an exam assignment record for the check screen and paints a
 * three-step progress display from it. On success the record is parsed into the activity's shared
 * assignRecord field and the exam info is bound. The status string then decides how many steps
 * (assigned, marking, finished) get the checked circle, dark text and primary-coloured connector
 * lines. Only the finished status turns the score query view on. On failure the server message
 * shows as a toast.
 */
package app.exam.online.listeners;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.R;
import com.calvera.exam.online.activity.OnlineExamCheckActivity;
import com.calvera.exam.online.model.entity.OfflineExamAssignRecord;

public class CheckRecordLoadListener extends NetResponseListener {

    public final OnlineExamCheckActivity activity;

    public CheckRecordLoadListener(OnlineExamCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // Runs before parsing, so it happens even when the reply carries no record.
        OnlineExamCheckActivity.onRecordRefresh(activity);
        activity.assignRecord = resultO.getObject(OfflineExamAssignRecord.class);
        // A missing record skips binding and leaves every view as it was.
        if (activity.assignRecord == null) {
            return;
        }
        activity.bindExamInfo();
        // Every successful load disables score query first, and only the exam_finish branch below
        // enables it again.
        activity.scoreQueryView.setClickable(false);
        String status = activity.assignRecord.getStatus();
        // Each later status repeats the styling of the earlier steps and adds its own. Any other
        // status string changes no step.
        if (TextUtils.equals(status, "exam_assign")) {
            activity.assignStatusView.setBackgroundResource(R.drawable.bg_check_circle);
            activity.assignTextView.setTextColor(activity.getResources().getColor(R.color.text_global_dark));
        } else if (TextUtils.equals(status, "exam_marking")) {
            activity.assignStatusView.setBackgroundResource(R.drawable.bg_check_circle);
            activity.assignTextView.setTextColor(activity.getResources().getColor(R.color.text_global_dark));
            activity.markingStatusView.setBackgroundResource(R.drawable.bg_check_circle);
            activity.markingTextView.setTextColor(activity.getResources().getColor(R.color.text_global_dark));
            activity.line1View.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(status, "exam_finish")) {
            activity.assignStatusView.setBackgroundResource(R.drawable.bg_check_circle);
            activity.assignTextView.setTextColor(activity.getResources().getColor(R.color.text_global_dark));
            activity.markingStatusView.setBackgroundResource(R.drawable.bg_check_circle);
            activity.markingTextView.setTextColor(activity.getResources().getColor(R.color.text_global_dark));
            activity.line1View.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
            activity.finishStatusView.setBackgroundResource(R.drawable.bg_check_circle);
            activity.finishTextView.setTextColor(activity.getResources().getColor(R.color.text_global_dark));
            activity.line2View.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
            activity.scoreQueryView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            activity.scoreQueryView.setClickable(true);
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        OnlineExamCheckActivity.onScoreRefresh(activity);
        activity.showToast(resultO.getMessage());
    }
}
