/*
 * On a click, decides which exam-entry step the detail screen shows by comparing ServerClock time
 * with the exam's begin and end dates. The dates are also stored on the activity as examBeginTime
 * and examEndTime. remainingMillis is set to the time left before the start.
 */
package app.exam.online.listeners;

import android.view.View;

import com.calvera.exam.online.activity.OnlineExamDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.ServerClock;

public class ExamTimeCheckClickListener implements View.OnClickListener {
    public final OnlineExamDetailActivity activity;

    public ExamTimeCheckClickListener(OnlineExamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 开考时间提示,判断时间是否到,
        Date start = null;
        Date end = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Any null in the chain leaves start and end as null; a missing start or end shows an
        // error message.
        try {
            start = activity.applyRecord.getOfflineExam().getBaseInfo().getBeginDate();
            end = activity.applyRecord.getOfflineExam().getBaseInfo().getEndDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (start != null && end != null) {
            long lo_s = ServerClock.now();
            activity.examBeginTime = start.getTime();
            // end is known to be set here.
            activity.examEndTime = end.getTime();
            // Negative once the exam has begun. For example, begin 10:00:00 and now 09:58:00 gives
            // 120000 ms, and the countdown dialog opens.
            activity.remainingMillis = activity.examBeginTime - lo_s;
            if (lo_s < activity.examBeginTime) {
                activity.showCountdownDialog();
            } else if (activity.examBeginTime <= lo_s && lo_s <= activity.examEndTime) {
                activity.showStartDialog();
            } else if (activity.examEndTime < lo_s) {
                activity.showToast("考试已结束！");
            }
        } else {
            OnlineExamDetailActivity.showMessage(activity,"报名时间错误");
        }

    }
}
