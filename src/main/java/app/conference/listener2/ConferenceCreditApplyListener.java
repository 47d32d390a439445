package app.conference.listener2;

import android.app.Activity;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.ConferenceCreditApplyActivity;

/**
 * On success it returns RESULT_OK to the caller; on failure it shows the message, and
 * the screen closes either way.
 */
public class ConferenceCreditApplyListener extends NetResponseListener {

    public final ConferenceCreditApplyActivity activity;

    public ConferenceCreditApplyListener(ConferenceCreditApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.showToast(resultO.getMessage());
        activity.finish();
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
