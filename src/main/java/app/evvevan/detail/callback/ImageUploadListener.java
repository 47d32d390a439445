/*
 * Receives the result of an image upload for the detail fragment: it hides the check loading
 * indicator, reports the outcome in a toast and, on success, stores the returned image id in the
 * fragment's view model.
 */
package app.evvevan.detail.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.evvevan.xuzhou.fragment.applydetail.EvveVanDetailFrament;

/**
 * 概述: 图片上传监听
 *
 */
public class ImageUploadListener extends NetResponseListener {

    private final EvveVanDetailFrament fragment;

    public ImageUploadListener(EvveVanDetailFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // A null result skips every step below, including hiding the loading indicator.
        if (jsonResultO != null) {
            EvveVanDetailFrament.hideCheckLoading(fragment);
            Image image = jsonResultO.getObject(Image.class);
            // The id is stored only when the response parses into an Image.
            if (image == null) {
                fragment.showToast("服务器未返回图片信息！");
                return;
            }
            fragment.showToast("上传成功");
            fragment.viewModel.imageId.setValue(image.getId());
        }
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        // Failure hides the check loading and shows the server
        // message.
        EvveVanDetailFrament.hideCheckLoading(fragment);
        fragment.showToast(jsonResultO.getMessage());
    }
}
