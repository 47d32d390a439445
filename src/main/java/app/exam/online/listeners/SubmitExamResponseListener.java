/*
 * Handles the reply to submitting the exam from the answer sheet. On success it calls finishExam
 * and opens the check screen for the same offline exam, started for a result with request code 1.
 * On failure it calls retrySubmit and shows the server message as a toast.
 */
package app.exam.online.listeners;

import android.content.Intent;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity;
import com.calvera.exam.online.activity.OnlineExamCheckActivity;

/**
 * 提交试卷响应侦听器。
 *
 */
public class SubmitExamResponseListener extends NetResponseListener {

    public final OnlineExamAnswerSheetActivity activity;

    public SubmitExamResponseListener(OnlineExamAnswerSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        OnlineExamAnswerSheetActivity.finishExam(activity);
        Intent intent = new Intent(activity, OnlineExamCheckActivity.class);
        intent.putExtra("offlineExamId", activity.offlineExamId);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        OnlineExamAnswerSheetActivity.retrySubmit(activity);
        activity.showToast(resultO.getMessage());
    }
}
