/*
 * Handles the user reply on the wallet screen. On success it stores the User on the activity and
 * displays its RMB account balance. On failure it shows the server message through applyTitle and
 * closes the activity.
 */
package app.user.pay.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.user.ui.pay.DoctorWalletActivity;

public class WalletUserResponseListener extends NetResponseListener {

    public final DoctorWalletActivity activity;

    public WalletUserResponseListener(DoctorWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        DoctorWalletActivity.assignUser(activity, resultO.getObject(User.class));
        // This reads activity.user after assignUser, so the displayed account comes from the
        // stored user.
        activity.showAccountBalance(activity.user.getAccountRMB());
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        DoctorWalletActivity.applyTitle(activity, resultO.getMessage());
        activity.finish();
    }
}
