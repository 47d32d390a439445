/*
 * Handles the avatar upload reply for ExamEntryManageActivity, and both outcomes first hide the
 * loading indicator.
 */
package app.exam.listener;

import android.widget.Toast;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.exam.activity.ExamEntryManageActivity;

public class AvatarUploadListener extends NetResponseListener {

    public final ExamEntryManageActivity activity;

    public AvatarUploadListener(ExamEntryManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        activity.hideLoading();
        activity.showToast(jsonResultO.getMessage());
        // On failure, the avatar view is loaded again from the activity's user after the error
        // toast.
        activity.loadUserAvatar(activity.user);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        activity.hideLoading();
        Image image = jsonResultO.getObject(Image.class);
        ToastUtil.show(activity.getApplicationContext(), "头像上传成功", Toast.LENGTH_LONG);
        // Only the uploaded image's id is kept, in the view model's headImageId. The enrollment
        // request sent on dialog dismissal later reads it from there.
        activity.viewModel.headImageId.set(image.getId());
    }
}
