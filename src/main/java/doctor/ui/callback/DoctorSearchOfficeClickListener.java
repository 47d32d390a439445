/*
 * Opens DoctorListActivity for a tapped child office, passing the current parent office and the
 * chosen child as JSON extras.
 */
package doctor.ui.callback;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.doctor.ui.DoctorListActivity;
import com.calvera.doctor.ui.DoctorSearchActivity;
import app.core.base.util.json.JsonUtils;

public class DoctorSearchOfficeClickListener implements AdapterView.OnItemClickListener {
    public final DoctorSearchActivity activity;

    public DoctorSearchOfficeClickListener(DoctorSearchActivity activity){
        this.activity = activity;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedChild = position;
        Intent intent = new Intent(activity, DoctorListActivity.class);
        // The parent is taken from selectedParent, which is set by the parent click or load
        // listener. It must still index into parentOffices, or get throws. The hot entry at 0 is
        // sent whenever it is the one selected.
        intent.putExtra("office_parent", JsonUtils.toJson(activity.parentOffices.get(activity.selectedParent)));
        intent.putExtra("office_child", JsonUtils.toJson(activity.childOffices.get(position)));
        activity.startActivity(intent);
    }


}
