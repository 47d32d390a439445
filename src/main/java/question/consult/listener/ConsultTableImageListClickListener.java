/*
 * Opens the activity's imagePaths as a gallery starting at the tapped position; a null or empty
 * path list makes the tap do nothing.
 */
package question.consult.listener;

import android.view.View;

import com.calvera.question.adapter.ConsultTableAdapter;
import com.calvera.question.ui.ConsultTableActivity;

import app.base.tools.AppUtils;

public class ConsultTableImageListClickListener implements ConsultTableAdapter.OnTableItemClickListener {

    public final ConsultTableActivity activity;

    public ConsultTableImageListClickListener(ConsultTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (activity.imagePaths != null && activity.imagePaths.size() > 0) {
            AppUtils.openImageGallery(activity, activity.imagePaths, position);
        }
    }
}
