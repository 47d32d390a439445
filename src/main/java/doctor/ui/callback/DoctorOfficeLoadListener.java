/*
 * Fills the two-level office picker in DoctorOfficeActivity from the server's office list. Only
 * parent offices with at least one child are kept, and an id-less entry labelled with the
 * hot-office string is placed at position 0. The entry matching the activity's earlier
 * parentOffice is selected, falling back to 0, and that parent's children are shown through
 * showChildOffices.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.DoctorOfficeActivity;

import java.util.ArrayList;
import java.util.List;

public class DoctorOfficeLoadListener extends NetResponseListener {

    public final DoctorOfficeActivity activity;

    public DoctorOfficeLoadListener(DoctorOfficeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        List<AdministrativeOffice> allOffices = resultO.getList(AdministrativeOffice.class);
        // A fresh list replaces any earlier one so that reloading does not duplicate entries.
        this.activity.allOffices = new ArrayList<>();
        if (allOffices != null) {
            for (AdministrativeOffice office : allOffices) {
                if (office.getChildOffices() == null || office.getChildOffices().size() <= 0) {
                    continue;
                } else {
                    this.activity.allOffices.add(office);
                }

            }
        }
        AdministrativeOffice hot = new AdministrativeOffice();
        hot.setName(this.activity.getString(R.string.label_office_hot));
        // The hot entry is inserted after filtering, so it is always first and is never dropped
        // for having no children.
        this.activity.allOffices.add(0, hot);
        this.activity.parentAdapter.setItems(this.activity.allOffices);
        // This is always true here because the hot entry was just added.
        if (this.activity.allOffices.size() > 0) {
            int position = 0;
            if (this.activity.parentOffice != null) {
                for (int i = 0; i < this.activity.allOffices.size(); i++) {
                    // Ids are compared with equals. A parentOffice without an id keeps the default
                    // of 0. For example, offices [hot, A, B] with parentOffice B select position
                    // 2.
                    if (this.activity.parentOffice.getId() != null && this.activity.parentOffice.getId().equals(this
                            .activity.allOffices
                            .get(i).getId())) {
                        position = i;
                        break;
                    }
                }
            }

            // The scroll, the adapter highlight and the child list all use the same position, so
            // they agree.
            this.activity.parentListView.setSelection(position);
            this.activity.parentAdapter.selectedPosition = position;
            this.activity.parentAdapter.notifyDataSetChanged();

            // 显示亚级别科室列表
            this.activity.showChildOffices(this.activity.allOffices.get(position));

        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {

    }
}
