/*
 * Reacts to the avatar upload result by writing into AccountDocActivity's public fields.
 * headImageChanged and headImageEntity record whether a newly uploaded image is waiting for the
 * later profile submit.
 */
package doctor.ui.callback;

import android.widget.Toast;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.doctor.ui.AccountDocActivity;

public class AccountDocAvatarUploadListener extends NetResponseListener {

    private final AccountDocActivity activity;

    public AccountDocAvatarUploadListener(AccountDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO result) {
        // On failure the pending flag is cleared and the avatar is reloaded from the activity's
        // current medicalWorker, so the screen goes back to the stored image.
        AccountDocActivity.refreshUserInfoOnce(activity);
        activity.showToast(result.getMessage());
        activity.headImageChanged = false;
        activity.loadHeadImage(activity.medicalWorker);
    }

    @Override
    public void onSuccess(JSONResultO result) {
        AccountDocActivity.refreshUserInfoAgain(activity);
        // The result is parsed as an Image and kept on the activity. The flag set below marks it
        // as pending.
        activity.headImageEntity = result.getObject(Image.class);
        ToastUtil.show(activity.getApplicationContext(), "头像已上传，请确认提交", Toast.LENGTH_LONG);
        activity.headImageChanged = true;
    }
}
