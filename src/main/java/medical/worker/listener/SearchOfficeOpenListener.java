/*
 * Opens the worker list for a child office tapped on the search screen, sending the chosen parent
 * and child offices to MedicalWorkerListActivity as JSON strings under the office_parent and
 * office_child extras.
 */
package medical.worker.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.medical.ui.MedicalWorkerListActivity;
import com.calvera.medical.ui.MedicalWorkerSearchActivity;
import app.core.base.util.json.JsonUtils;

public class SearchOfficeOpenListener implements AdapterView.OnItemClickListener {

    public final MedicalWorkerSearchActivity activity;

    public SearchOfficeOpenListener(MedicalWorkerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedChildIndex = position;
        Intent intent = new Intent(activity, MedicalWorkerListActivity.class);
        // The parent comes from selectedParentIndex, so that index must still point into offices
        // when a child is tapped.
        intent.putExtra("office_parent", JsonUtils.toJson(activity.offices.get(activity.selectedParentIndex)));
        // The tapped position indexes childOffices, the list that the current parent selection
        // filled.
        intent.putExtra("office_child", JsonUtils.toJson(activity.childOffices.get(position)));
        activity.startActivity(intent);
    }
}
