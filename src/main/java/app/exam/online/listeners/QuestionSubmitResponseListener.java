/*
 * Handles the reply to submitting answers from the question screen. On success it opens the check
 * screen for the same offline exam, started for a result with request code 2. On failure it shows
 * the server message.
 */
package app.exam.online.listeners;

import android.content.Intent;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.online.activity.OnlineExamCheckActivity;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

public class QuestionSubmitResponseListener extends NetResponseListener {

    public final OnlineExamQuestionActivity activity;

    public QuestionSubmitResponseListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        OnlineExamQuestionActivity.dismissLoading(activity);
        Intent intent = new Intent(activity, OnlineExamCheckActivity.class);
        intent.putExtra("offlineExamId", activity.offlineExamId);
        // The check screen's result comes back to the question activity's onActivityResult with
        // request code 2.
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        OnlineExamQuestionActivity.onExamLoadFailed(activity);
        activity.showToast(resultO.getMessage());
    }
}
