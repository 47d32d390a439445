package doctor.ui.callback;

import app.user.UserSession;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.doctor.ui.AccountDocActivity;

/**
 * Handles the profile save; a failure shows the server message and keeps the screen, a success
 * stores the returned worker and closes the screen.
 */
public class AccountDocSaveListener extends NetResponseListener {

    private final AccountDocActivity activity;

    public AccountDocSaveListener(AccountDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO result) {
        AccountDocActivity.refreshUserInfo(activity);
        activity.showToast(result.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO result) {
        AccountDocActivity.refreshUserInfoFromActivity(activity);
        MedicalWorker updateMedicalWorker = result.getObject(MedicalWorker.class);
        // The saved response replaces the session user so later screens see the updated profile.
        UserSession.setSession(activity, updateMedicalWorker, true);
        activity.showToast("信息保存成功!");
        activity.finish();

    }
}
