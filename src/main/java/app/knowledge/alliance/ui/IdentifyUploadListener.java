/*
 * Handles the reply to one identity-image upload from TechIdentifyActivity; imageType picks which
 * activity field takes the returned Image, 1 for the legal representative's ID card and 2 for the
 * business license.
 */
package app.knowledge.alliance.ui;

import android.widget.Toast;

import app.core.base.util.json.JsonUtils;
import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.knowledge.alliance.ui.activity.TechIdentifyActivity;

public class IdentifyUploadListener extends NetResponseListener {

    public final TechIdentifyActivity activity;
    public final int imageType;

    public IdentifyUploadListener(TechIdentifyActivity activity, int imageType) {
        this.activity = activity;
        this.imageType = imageType;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        // Failure goes through restartApplyAfterPick while success goes through restartApply, so
        // the two outcomes return the activity by different calls.
        TechIdentifyActivity.restartApplyAfterPick(activity);

        ToastUtil.show(activity, jsonResultO.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        TechIdentifyActivity.restartApply(activity);
        Image image;
        // Any other imageType still calls restartApply but stores no image and shows no toast;
        // imageType 3, for example, leaves both image fields unchanged.
        switch (imageType) {
            case 1:
                // 法人身份证照片
                image = jsonResultO.getObject(Image.class);
                activity.legalIdCardImage = image;
                ToastUtil.show(activity, "法人身份证上传成功", Toast.LENGTH_LONG);
                break;
            case 2:
                // 营业执照照片
                image = jsonResultO.getObject(Image.class);
                activity.businessLicenseImage = image;
                ToastUtil.show(activity, "营业执照上传成功", Toast.LENGTH_LONG);
                break;
            default:
                break;
        }
        String tips = "response data==" + JsonUtils.toJson(jsonResultO.getData());
    }
}
