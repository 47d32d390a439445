/*
 * Network callback for a first-step image upload. On failure it shows the server message; on
 * success it takes the image URL and id from the response and shows them or an error. Either path
 * first checks that the presenter's disposables are not disposed and that its view exists, and
 * either path closes the progress indicator.
 */
package app.apprentice.apply.edit.first;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;

/**
 * 图片上传监听器。
 */

public class ImageUploadListener extends NetResponseListener {

    public final FirstStepPresenter presenter;

    public ImageUploadListener(FirstStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        if (!presenter.disposables.isDisposed() && presenter.view != null) {
            presenter.view.showError(resultO.getMessage());
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onSuccess(JSONResultO resultO) {

        if (presenter.disposables.isDisposed() || presenter.view == null) {
            return;
        }

        Image image = resultO.getObject(Image.class);
        // The "default" entry of the spec map is the URL shown; a missing image or map counts
        // as an empty URL.
        String imageUrl = image != null && image.getSpecImageMap() != null
                ? image.getSpecImageMap().get("default") : null;
        String imageId = image != null ? image.getId() : null;
        // The image is shown only when both the URL and the id are non-empty; otherwise an error
        // is shown, but progress is still dismissed below.
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(imageId)) {
            presenter.view.showError("服务器未返回图片信息！");
        } else {
            presenter.view.showImage(imageUrl, imageId);
        }

        presenter.view.dismissProgress();
    }
}
