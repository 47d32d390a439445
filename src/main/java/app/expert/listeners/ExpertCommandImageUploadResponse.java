/*
 * Handles the reply to a head-image upload started from ExpertCommandActivity. It keeps the
 * activity's headChanged flag, headImage and the view model's headImageId in step with the result.
 * Each callback first calls a static helper on the activity: reviewRecord on failure and
 * reviewRecordAgain on success.
 */
package app.expert.listeners;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.certificate.expert.ui.ExpertCommandActivity;

import app.util.ToastUtil;

/**
 * 更新头像返回
 * */
public class ExpertCommandImageUploadResponse extends NetResponseListener{

    public final ExpertCommandActivity activity;

    public ExpertCommandImageUploadResponse(final ExpertCommandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final JSONResultO jsonResultO) {
        ExpertCommandActivity.reviewRecord(activity);

        this.activity.showToast(jsonResultO.getMessage());
        // On upload failure the head is marked unchanged and the account's own head is shown again.
        this.activity.headChanged = false;
        this.activity.showUserHead(this.activity.user);
    }

    @Override
    public void onSuccess(final JSONResultO jsonResultO) {
        ExpertCommandActivity.reviewRecordAgain(activity);

        // headImage has to be stored before the id is copied, because the view-model line reads
        // the id back from this activity field.
        this.activity.headImage = jsonResultO.getObject(Image.class);
        ToastUtil.show(activity.getApplicationContext(), "头像已上传，请确认提交", Toast.LENGTH_LONG);
        this.activity.viewModel.headImageId.set(activity.headImage.getId());

        this.activity.headChanged = true;
    }
}
