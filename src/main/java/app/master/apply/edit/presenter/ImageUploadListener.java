/*
 * Network listener for the applicant photo upload that reports the result to the presenter's view.
 * Both callbacks do nothing once the presenter's disposables are disposed or the view is null. A
 * failure shows the server message; a success passes the "default" size URL and the image id to
 * the view, or shows an error if either is empty. Each handled path ends with finishPage.
 */
package app.master.apply.edit.presenter;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;

/**
 * 上传申报人照片Listener
 */
public class ImageUploadListener extends NetResponseListener {

    public final ApplyEditPresenter presenter;

    public ImageUploadListener(ApplyEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailed(JSONResultO result) {
        // 上传申报人照片失败，结束加载状态
        if (!presenter.disposables.isDisposed() && presenter.view != null) {
            presenter.view.showMessage(result.getMessage());
            presenter.view.finishPage();
        }
    }

    @Override
    public void onSuccess(JSONResultO result) {
        // 上传成功
        if (!presenter.disposables.isDisposed() && presenter.view != null) {
            Image image = result.getObject(Image.class);
            // A missing image, spec image map, "default" entry or an empty id is
            // reported as a server error.
            String url = image != null && image.getSpecImageMap() != null
                    ? image.getSpecImageMap().get("default") : null;
            String id = image != null ? image.getId() : null;
            // TextUtils.isEmpty treats null and "" alike, so this one check covers every missing
            // case above.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(id)) {
                // 返回信息
                presenter.view.updateHeadImage(url, id);
            } else {
                // 未返回url
                presenter.view.showMessage("服务器未返回图片信息！");
            }
            presenter.view.finishPage();
        }
    }
}
