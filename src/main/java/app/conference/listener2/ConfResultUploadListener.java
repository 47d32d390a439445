/*
 * Handles the server's reply to the image upload on the result-upload screen. On failure it shows
 * the message and closes the progress dialog. On success it builds two image lists, the locale
 * list and the instructor list, and passes both to submitResult on the activity. Each list starts
 * with its fragment's getImages() and then takes its share of the returned images.
 */
package app.conference.listener2;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.conference.ui.ConfResultUploadActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 结果上传结果网络监听
 */
public class ConfResultUploadListener extends NetResponseListener {

    public final ConfResultUploadActivity activity;

    public ConfResultUploadListener(ConfResultUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ConfResultUploadActivity.showMessage(activity, resultO.getMessage());
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        List<Image> images = resultO.getList(Image.class);
        List<Image> newLocaleImages = new ArrayList<>();
        newLocaleImages.addAll(activity.localeImageFragment.getImages());
        if (activity.localeImageFragment.getImagePaths().size() > 0) {
            // The returned list is split by position. The first N entries go to the locale list,
            // where N is the locale fragment's path count, and the rest go to the instructor list.
            // For example, 2 locale paths and 5 returned images give indices 0-1 here and 2-4
            // below.
            newLocaleImages.addAll(images.subList(0, activity.localeImageFragment.getImagePaths().size()));
        }
        List<Image> newInstructorImages = new ArrayList<>();
        newInstructorImages.addAll(activity.instructorImageFragment.getImages());
        if (activity.instructorImageFragment.getImagePaths().size() > 0) {
            newInstructorImages.addAll(images.subList(activity.localeImageFragment.getImagePaths().size(), images.size()));
        }
        activity.submitResult(newLocaleImages, newInstructorImages);
    }
}
