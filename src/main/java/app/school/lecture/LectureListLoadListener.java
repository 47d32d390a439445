/*
 * Receives the list of health specials for the lecture room screen, stores it on the activity, and
 * fills up to four special image views from each item's title image. A failure shows the server
 * message as a toast. Each image comes from the "default" entry of that item's image map and is
 * loaded through the shared image loader. A missing map or an empty entry falls back to a bundled
 * placeholder drawable.
 */
package app.school.lecture;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.ui.LectureRoomActivity;

import java.util.Map;

import app.image.ImageLoader;

public class LectureListLoadListener extends NetResponseListener {
    public final LectureRoomActivity activity;

    public LectureListLoadListener(LectureRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        LectureRoomActivity.toast(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The stored list is replaced with whatever the response holds, including null.
        activity.specials = resultO.getList(HealthSpecial.class);

        int size = activity.specials == null ? 0 : activity.specials.size();

        if (size > 0 && activity.specials != null) {
            // At most four specials are drawn. With six items only indexes 0 to 3 are used, and
            // with two only 0 and 1. specialImages must hold a view for each index drawn.
            if (activity.specials.size() >= 4) {
                for (int i = 0; i < 4; i++) {
                    Image image = activity.specials.get(i).getTitleImage();
                    // A special with no title image leaves its view as it was: nothing is loaded
                    // and no placeholder is set.
                    if (image != null) {
                        Map<String, String> images = image.getSpecImageMap();
                        if (images != null) {
                            if (!TextUtils.isEmpty(images.get("default"))) {
                                String url = images.get("default");
                                ImageLoader.getInstance().displayImage(url, activity.specialImages.get(i), null);
                            } else {
                                activity.specialImages.get(i).setImageResource(R.drawable.pic_morenremenzhuanjitu);
                            }
                        } else {
                            activity.specialImages.get(i).setImageResource(R.drawable.pic_morenremenzhuanjitu);
                        }
                    }
                }
            } else {
                // With fewer than four specials, each one is drawn into the view at the same
                // index, and views past the list size keep their earlier content.
                for (int i = 0; i < activity.specials.size(); i++) {
                    Image image = activity.specials.get(i).getTitleImage();

                    if (image != null) {
                        Map<String, String> images = image.getSpecImageMap();

                        if (images != null) {
                            if (!TextUtils.isEmpty(images.get("default"))) {
                                String url = images.get("default");
                                ImageLoader.getInstance().displayImage(url, activity.specialImages.get(i), null);
                            } else {
                                activity.specialImages.get(i).setImageResource(R.drawable.pic_morenremenzhuanjitu);
                            }
                        } else {
                            activity.specialImages.get(i).setImageResource(R.drawable.pic_morenremenzhuanjitu);
                        }
                    }
                }
            }
        }
    }
}
