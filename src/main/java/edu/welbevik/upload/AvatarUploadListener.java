package edu.welbevik.upload;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.edu.apply.ui.EduApplyActivity;

import app.util.ToastUtil;

public class AvatarUploadListener extends NetResponseListener {

    public final EduApplyActivity activity;

    public AvatarUploadListener(EduApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO result) {
        // Ends the loading shown for the upload before reading the result.
        activity.dismissProgressDialog();
        Image image = result.getObject(Image.class);
        ToastUtil.show(activity.getApplicationContext(), "头像已上传，请确认提交", Toast.LENGTH_LONG);
        // Stores the uploaded image id so a later submitApply can send it as the avatar.
        activity.viewModel.avatarImageId.set(image.getId());
    }

    @Override
    public void onFailed(JSONResultO result) {
        // On failure the loading ends and the server message is shown as a toast.
        activity.dismissProgressDialog();
        activity.showToast(result.getMessage());
    }
}
