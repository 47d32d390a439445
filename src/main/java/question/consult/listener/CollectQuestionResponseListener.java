/*
 * Handles the server reply to a collect or uncollect request on the consult edit list screen. A
 * failure shows the server message as a toast. A success stores the returned command on the
 * activity, updates its cancelCollect flag, and swaps the collect icon and toast text to match.
 */
package question.consult.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.question.R;
import com.calvera.question.model.command.user.CollectQuestionCommand;
import com.calvera.question.ui.ConsultEditListActivity;

public class CollectQuestionResponseListener extends NetResponseListener {

    public final ConsultEditListActivity activity;

    public CollectQuestionResponseListener(ConsultEditListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ConsultEditListActivity.showToastFor(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.collectCommand = resultO.getObject(CollectQuestionCommand.class);
        // cancelCollect holds the inverse of the returned cancel flag: it is true after a
        // successful collect and false after a cancel.
        activity.cancelCollect = !activity.collectCommand.getCancel();
        if (activity.collectCommand.getCancel()) {
            activity.collectView.setImageResource(R.drawable.question_collect_unpressed);
            activity.showToast(activity.getResources().getString(R.string.collection_cancel));
        } else {
            activity.showToast(activity.getResources().getString(R.string.collection_success));
            activity.collectView.setImageResource(R.drawable.ic_favorite_primary_selected);
        }
    }
}
