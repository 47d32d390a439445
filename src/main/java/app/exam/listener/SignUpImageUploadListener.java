/*
 * Handles the reply to one image upload on the sign-up screen. The image type given at
 * construction picks which activity field receives the uploaded image. Each outcome first runs the
 * activity's matching after-upload step, then shows a long toast.
 */
package app.exam.listener;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.exam.activity.ExamJoinSignUpActivity;
import app.util.ToastUtil;
import app.common.text.util.StringUtils;
import app.core.base.util.json.JsonUtils;

/**
 * 报名页图片上传监听
 */

public class SignUpImageUploadListener extends NetResponseListener {

    public final ExamJoinSignUpActivity activity;

    /**
     * 1 is the personal photo, 2 the degree certificate, 3 the ID card, 4 the work proof and 5 the
     * attachment; any other value stores nothing and shows no success toast.
     */
    public final int imageType;

    public SignUpImageUploadListener(ExamJoinSignUpActivity activity, int imageType) {
        this.activity = activity;
        this.imageType = imageType;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        // The failure step runs before the server's message is toasted.
        ExamJoinSignUpActivity.afterUploadFailed(activity);
        ToastUtil.show(activity, jsonResultO.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // Runs for every success, even when the type matches no case.
        ExamJoinSignUpActivity.afterUploadSucceeded(activity);
        switch (imageType) {
            case 1:
                // Each upload of the same type overwrites this field, so the latest one wins; a
                // reply that fails to parse may leave it null.
                activity.personalImage = jsonResultO.getObject(Image.class);
                ToastUtil.show(activity, "个人照片上传成功", Toast.LENGTH_LONG);
                break;
            case 2:
                activity.degreeImage = jsonResultO.getObject(Image.class);
                ToastUtil.show(activity, "学历证书上传成功", Toast.LENGTH_LONG);
                break;
            case 3:
                activity.idCardImage = jsonResultO.getObject(Image.class);
                ToastUtil.show(activity, "身份证上传成功", Toast.LENGTH_LONG);
                break;
            case 4:
                activity.workProofImage = jsonResultO.getObject(Image.class);
                ToastUtil.show(activity, "工作证明上传成功", Toast.LENGTH_LONG);
                break;
            case 5:
                activity.attachmentImage = jsonResultO.getObject(Image.class);
                ToastUtil.show(activity, "附件上传成功", Toast.LENGTH_LONG);
                break;
            default:
                break;
        }
        String tag = activity.tag;
        StringUtils.newBuilder("response data==").append(JsonUtils.toJson(jsonResultO.getData())).toString();
    }
}
