/*
 * Handles the reply to a sign-up submission. Failure shows the server message as a warning toast.
 * Success shows a fixed confirmation toast, reloads the conference, and then calls
 * cancelCurrentApply on the activity.
 */
package app.conference.listener2;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.SignupInformationActivity;

/**
 * 报名监听器
 *
 */
public class SignupInformationResponseListener extends NetResponseListener {

    /**
     * 目标对象
     */
    public final SignupInformationActivity activity;

    public SignupInformationResponseListener(SignupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        SignupInformationActivity.showWarningToast(activity, jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        SignupInformationActivity.showDismissToast(activity, "\u62a5\u540d\u6210\u529f\uff01");
        // The conference reload runs before cancelCurrentApply, and both run on every success.
        activity.loadConference();
        activity.cancelCurrentApply();
    }
}
