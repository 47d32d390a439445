/*
 * Handles the reply to an image request on the apply screen. Success appends the returned Image to
 * the activity's images list and shows its default-size URL in the ImageView at index. Failure
 * hides progress and toasts the server message.
 */
package app.credit.ui.listener;

import app.image.ImageLoader;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.credit.ui.CreditApplyActivity;

import java.util.ArrayList;

public class CreditApplyImageListener extends NetResponseListener {

    public final CreditApplyActivity activity;

    /**
     * Position in activity.imageViews that receives the loaded image.
     */
    public final int index;

    public CreditApplyImageListener(CreditApplyActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        CreditApplyActivity.hideProgressOnCancel(activity);
        activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // Progress is hidden before the body is parsed, so it closes even when no image comes
        // back.
        CreditApplyActivity.hideProgressOnError(activity);

        Image image = jsonResultO.getObject(Image.class);
        if (image == null) {
            return;
        }

        if (activity.images == null) {
            activity.images = new ArrayList<>();
        }
        activity.images.add(image);

        // A missing spec map or an index outside imageViews throws here; the trace is printed and
        // the image stays in the list.
        try {
            String url = image.getSpecImageMap().get("default");
            ImageLoader.getInstance().displayImage(url, activity.imageViews.get(index), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
