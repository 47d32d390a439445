/*
 * Handles an image upload for the new-post screen. On success each returned image is stored and
 * inserted into the content editor by its default-size URL, then the upload dialog is closed and a
 * toast is shown. On failure a message is shown and the dialog is closed.
 */
package group.ui.listener;

import app.user.AppConstants;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.group.ui.ToPostActivity;

import java.util.List;

public class ToPostUploadCallback extends NetResponseListener {

    public final ToPostActivity activity;

    public ToPostUploadCallback(ToPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ToPostActivity.showMessage(activity, "上传失败!");
        activity.uploadDialog.dismiss();
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        List<Image> list = jsonResultO.getList(Image.class);
        // Images are stored and inserted in response order, so the editor shows them in that
        // order.
        for (Image image : list) {
            activity.images.add(image);
            // The URL is resourceDir followed by the "default" entry of the image's spec map.
            activity.contentEditor.insertImage(AppConstants.resourceDir + image.getSpecImageMap().get("default"), "image");
        }
        activity.uploadDialog.dismiss();
        activity.showToast("上传成功!");
    }
}
