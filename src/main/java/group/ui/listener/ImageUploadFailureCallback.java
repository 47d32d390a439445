/*
 * Handles the result of one image upload for the reply screen. On success the image is stored, its
 * default-size URL is inserted into the editor and it is counted as done. On failure it is counted
 * as failed. Both paths then ask the activity whether all uploads have finished.
 */
package group.ui.listener;

import app.user.AppConstants;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.group.ui.ReplyActivity;

public class ImageUploadFailureCallback extends NetResponseListener {

    public final ReplyActivity activity;

    public ImageUploadFailureCallback(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        activity.failedCount++;
        ReplyActivity.finishUploadIfDone(activity);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        Image image = jsonResultO.getObject(Image.class);
        activity.images.add(image);
        // The URL is resourceDir followed by the "default" entry of the image's spec map.
        activity.editor.insertImage(AppConstants.resourceDir + image.getSpecImageMap().get("default"), "image");
        activity.doneCount++;
        ReplyActivity.finishUploadIfDone(activity);
    }
}
