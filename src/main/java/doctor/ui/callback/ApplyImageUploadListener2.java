/*
 * Handles the reply to an image upload started from ApplyEditActivity. The uploadType fixed at
 * construction picks which activity field receives the returned Image: 1 is the head image, 2 the
 * doctor qualification certificate and 3 the title certificate. ApplyEditSubmitConsumer later
 * reads the ids from these fields. Both outcomes hide the loading indicator first.
 */
package doctor.ui.callback;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.doctor.ui.ApplyEditActivity;
import app.common.text.util.StringUtils;
import app.util.ToastUtil;
import app.core.base.util.json.JsonUtils;

public class ApplyImageUploadListener2 extends NetResponseListener {
    public final ApplyEditActivity activity;
    public final int uploadType;

    public ApplyImageUploadListener2(ApplyEditActivity activity, int uploadType){
        this.activity = activity;
        this.uploadType = uploadType;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        ApplyEditActivity.hideLoading(activity);
        // Any other uploadType stores nothing and shows no toast, but loading has already been
        // hidden.
        switch (uploadType){
            case 1:
                activity.headImage = resultO.getObject(Image.class);
                ToastUtil.show(activity, "头像上传成功", Toast.LENGTH_LONG);
                break;
            case 2:
                activity.cert1Image = resultO.getObject(Image.class);
                ToastUtil.show(activity, "医生资格证书上传成功", Toast.LENGTH_LONG);
                break;
            case 3:
                activity.cert2Image = resultO.getObject(Image.class);
                ToastUtil.show(activity, "职称证书上传成功", Toast.LENGTH_LONG);
                break;
            default:

                break;
        }
        StringUtils.newBuilder("response data==").append(JsonUtils.toJson(resultO.getData())).toString();
    }
    @Override
    public void onFailed(JSONResultO resultO) {
        // The failure path uses the quiet variant to hide loading, then shows the server's own
        // message.
        ApplyEditActivity.hideLoadingQuietly(activity);
        ToastUtil.show(activity, resultO.getMessage(), Toast.LENGTH_LONG);
    }
}
