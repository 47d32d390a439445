/*
 * Loads the parent office list for DoctorSearchActivity and keeps the earlier parent selection
 * where possible. Offices that are marked removed or have no children are dropped. If any remain,
 * a hot-office entry is prepended, selectedParent is kept when still in range, and that parent's
 * children are loaded. If none remain, the adapter and both office lists are emptied.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.DoctorSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class DoctorSearchOfficeLoadListener extends NetResponseListener {
    public final DoctorSearchActivity activity;

    public DoctorSearchOfficeLoadListener(DoctorSearchActivity activity){
        this.activity = activity;
    }

    @Override public void onSuccess(JSONResultO resultO) {
        new ArrayList<>();
        this.activity.parentOffices = new ArrayList<>();
        List<AdministrativeOffice> offices = resultO.getList(AdministrativeOffice.class);
        if (offices != null) {
            for (AdministrativeOffice office : offices) {
                // Children are null-checked first, so the size test below never sees null.
                if (office.getChildOffices() == null || office.getRemove()) {
                    continue;
                }
                if (office.getChildOffices().size() <= 0) {
                    continue;
                }
                this.activity.parentOffices.add(office);
            }
        }
        if (this.activity.parentOffices.size() > 0) {
            AdministrativeOffice hot = new AdministrativeOffice();
            hot.setName(this.activity.getString(R.string.label_office_hot));
            // The hot entry is added only when at least one real office survives the filter.
            this.activity.parentOffices.add(0, hot);
            this.activity.parentAdapter.setItems(this.activity.parentOffices);
            // selectedParent falls back to 0 when the new list is too short. For example, an
            // earlier index of 5 against [hot, A, B] becomes 0, the hot entry.
            if (this.activity.selectedParent >= this.activity.parentOffices.size()) {
                this.activity.selectedParent = 0;
            }
            this.activity.parentAdapter.selectedPosition = this.activity.selectedParent;
            this.activity.parentAdapter.notifyDataSetChanged();
            this.activity.loadChildOffices(this.activity.selectedParent);
        } else {
            //无科室
            this.activity.parentAdapter.clearItems();
            // With no parent left, both the parent and child lists are reset to new empty lists.
            this.activity.parentOffices = new ArrayList<>();
            this.activity.childOffices = new ArrayList<>();
        }
    }

    @Override public void onFailed(JSONResultO resultO) {

    }
}
