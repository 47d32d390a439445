/*
 * Handles the avatar upload on the account screen. Success keeps the returned Image on the
 * activity, sets headImageChanged and asks the user to confirm by submitting. Failure shows the
 * message, clears the flag and reloads the avatar from the stored user.
 */
package doctor.ui.callback;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.doctor.ui.AccountInfoActivity;

import app.util.ToastUtil;

/**
 * 上传头像图片监听器
 */
public class AvatarUploadListener extends NetResponseListener {
    public final AccountInfoActivity activity;

    public AvatarUploadListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        AccountInfoActivity.stopLoading(activity);
        activity.showToast(jsonResultO.getMessage());
        activity.headImageChanged = false;
        // Reloading from activity.user replaces the image that was shown for the failed upload.
        activity.loadHeadImage(activity.user);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        AccountInfoActivity.endLoading(activity);
        activity.headImage = jsonResultO.getObject(Image.class);
        ToastUtil.show(activity.getApplicationContext(), "头像已上传，请确认提交", Toast.LENGTH_LONG);
        activity.headImageChanged = true;
    }
}
