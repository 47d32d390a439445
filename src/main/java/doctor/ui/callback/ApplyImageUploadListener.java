/*
 * Handles the reply to one image upload on the new application screen, with uploadType choosing
 * which activity field receives the parsed Image. Both outcomes first hide the loading state. On
 * failure it shows the server message; on success it stores the image in the chosen field and
 * shows a matching toast.
 */
package doctor.ui.callback;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.doctor.ui.ApplyEditNewActivity;

import app.util.ToastUtil;
import app.core.base.util.json.JsonUtils;

public class ApplyImageUploadListener extends NetResponseListener {

    public final ApplyEditNewActivity activity;
    /**
     * Fixed at construction, so each listener instance serves one upload slot: 1 is the avatar, 2
     * the doctor qualification certificate and 3 the title certificate.
     */
    public final int uploadType;

    public ApplyImageUploadListener(ApplyEditNewActivity activity, int uploadType) {
        this.activity = activity;
        this.uploadType = uploadType;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ApplyEditNewActivity.hideLoadingOnError(activity);
        ToastUtil.show(activity, jsonResultO.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        ApplyEditNewActivity.hideLoading(activity);
        // 1: 头像, 2: 医生资格证书, 3: 职称证书
        switch (uploadType) {
            case 1:
                activity.headImage = jsonResultO.getObject(Image.class);
                ToastUtil.show(activity, "头像上传成功", Toast.LENGTH_LONG);
                break;
            case 2:
                activity.cert1Image = jsonResultO.getObject(Image.class);
                ToastUtil.show(activity, "医生资格证书上传成功", Toast.LENGTH_LONG);
                break;
            case 3:
                activity.cert2Image = jsonResultO.getObject(Image.class);
                ToastUtil.show(activity, "职称证书上传成功", Toast.LENGTH_LONG);
                break;
            // Any other type still hides loading but stores no image and shows no toast.
            default:

        }
        String tag = activity.TAG;
        String responseText = "response data==" + JsonUtils.toJson(jsonResultO.getData());
    }
}
