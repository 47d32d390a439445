/*
 * Handles the reply to saving account info. On failure it ends the loading state and shows the
 * server message. On success it parses the saved user as a MedicalWorker and carries over the RMB
 * and point balances from the user the activity holds. It stores that user on the activity, writes
 * a parse of the reply into UserSession, shows a toast and closes the screen.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.doctor.ui.AccountInfoActivity;

import app.user.UserSession;

/**
 * 个人信息保存网络请求监听器
 */
public class AccountInfoSaveListener extends NetResponseListener {
    public final AccountInfoActivity activity;

    public AccountInfoSaveListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        AccountInfoActivity.finishLoading(activity);
        activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        AccountInfoActivity.dismissLoading(activity);
        User updatedUser = jsonResultO.getObject(MedicalWorker.class);
        User currentUser = activity.user;

        // The balances are copied before the new object replaces activity.user, which is the only
        // place the old values are read from.
        updatedUser.setAccountRMB(currentUser.getAccountRMB());
        updatedUser.setAccountPoint(currentUser.getAccountPoint());

        activity.user = updatedUser;

        UserSession.setSession(activity, (User) jsonResultO.getObject(MedicalWorker.class), true);

        activity.showToast("信息保存成功!");
        activity.finish();
    }
}
