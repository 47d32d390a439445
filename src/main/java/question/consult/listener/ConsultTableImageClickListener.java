/*
 * For doctor users only, opens the tapped table image on its own using the "default" entry of its
 * spec image map. For any other user the tap does nothing.
 */
package question.consult.listener;

import android.text.TextUtils;
import android.view.View;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.question.adapter.ConsultTableAdapter;
import com.calvera.question.ui.ConsultTableActivity;

import app.base.tools.AppUtils;
import lesson.util.PublicLessonUtils;

public class ConsultTableImageClickListener implements ConsultTableAdapter.OnTableItemClickListener {

    public final ConsultTableActivity activity;

    public ConsultTableImageClickListener(ConsultTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (PublicLessonUtils.isDoctorUser(activity.getCurrentUser())) {
            // Any exception from the lookup, such as an out-of-range position or a non-Image
            // entry, is caught and the tap has no effect.
            try {
                Image image = (Image) activity.tableAdapter.getImages().get(position);
                String imagePaths = (String) image.getSpecImageMap().get("default");
                if (TextUtils.isEmpty(imagePaths)) {
                    return;
                }
                AppUtils.openSingleImage(activity, imagePaths);
            } catch (Exception e) {
            }
        }
    }
}
