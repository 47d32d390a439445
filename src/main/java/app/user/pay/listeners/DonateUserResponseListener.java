/*
 * Handles the user-profile reply on the donation record screen. It stores the parsed User on the
 * activity and saves the same reply as a MedicalWorker session. It then shows the total honoraria
 * amount with a yuan suffix. Failures are ignored.
 */
package app.user.pay.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.user.ui.pay.AccountDonateRecActivity;

import app.user.UserSession;
import app.core.base.util.MoneyUtils;

public class DonateUserResponseListener extends NetResponseListener {

    public final AccountDonateRecActivity activity;

    public DonateUserResponseListener(AccountDonateRecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        AccountDonateRecActivity.assignUser(activity, resultO.getObject(User.class));
        // The session and the total are updated only when the activity ends up holding a user
        // after assignUser.
        if (activity.user != null) {
            UserSession.setSession(activity, resultO.getObject(MedicalWorker.class), true);
            double totalAmount;
            // A missing status or a missing total falls back to zero, so the label still shows a
            // MoneyUtils-formatted amount.
            if (activity.user.getStatus() != null && activity.user.getStatus().getTotalHonorariaAmount() != null) {
                totalAmount = activity.user.getStatus().getTotalHonorariaAmount().doubleValue();
            } else {
                totalAmount = 0.00D;
            }
            activity.donateSumView.setText(MoneyUtils.format(totalAmount) + "元");
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // Nothing
    }
}
