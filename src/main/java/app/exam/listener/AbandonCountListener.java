/*
 * Handles the network reply for the abandon count on ExamJoinAbandonRecodeActivity. A failure
 * shows the server message as a toast. A success reads an Integer from the result and writes its
 * decimal text into abandonTimesView.
 */
package app.exam.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.activity.ExamJoinAbandonRecodeActivity;

public class AbandonCountListener extends NetResponseListener {

    public final ExamJoinAbandonRecodeActivity activity;

    public AbandonCountListener(ExamJoinAbandonRecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ExamJoinAbandonRecodeActivity.showToast(activity, jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        int total = jsonResultO.getObject(Integer.class);
        activity.abandonTimesView.setText(String.valueOf(total));
    }


}
