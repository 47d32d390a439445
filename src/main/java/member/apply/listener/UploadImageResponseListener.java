/*
 * Handles the image-upload reply for the apply fragment. A success with an Image body records it
 * on the photo item: the object goes in data, its id in text, and the "default" entry of its spec
 * image map in the subtitle. A missing body or a failed request shows a toast.
 */
package member.apply.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

public class UploadImageResponseListener extends NetResponseListener {

    public final MemberApplyFragment fragment;

    public UploadImageResponseListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        MemberApplyFragment.hideProgressAfterTitles(fragment);
        fragment.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        MemberApplyFragment.hideProgressAfterNations(fragment);
        Image image = resultO.getObject(Image.class);
        if (image == null) {
            fragment.showToast("上传失败！");
            return;
        }

        MemberApplyItemVM photoItem = fragment.photoItem;
        // With no photo item, nothing is recorded for the uploaded image.
        if (photoItem != null) {
            photoItem.data = image;
            // data is set before the try, so if getId or the map lookup throws, data still holds
            // the new image while text or subtitle may keep their old values.
            try {
                photoItem.text = image.getId();
                fragment.photoItem.subtitle.setValue(image.getSpecImageMap().get("default"));
            } catch (Exception ignore) {

            }
        }
    }
}
