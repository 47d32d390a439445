/*
 * Turns the server's office list into the parent list of the office screen. Offices with no child
 * offices are dropped and a hot entry with only a name is put at the top. The row whose id matches
 * the current parentOffice is then highlighted, falling back to row 0, and the child offices of
 * that row are loaded.
 */
package medical.worker.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.medical.R;
import com.calvera.medical.ui.MedicalWorkerOfficeActivity;

import java.util.ArrayList;
import java.util.List;

// 获取父科室列表
public class OfficeListResponseListener extends NetResponseListener {

    public final MedicalWorkerOfficeActivity activity;

    public OfficeListResponseListener(MedicalWorkerOfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        List<AdministrativeOffice> data = resultO.getList(AdministrativeOffice.class);
        activity.offices = new ArrayList<>();
        if (data != null) {
            for (AdministrativeOffice office : data) {
                // An office is kept only when its child list exists and has at least one entry.
                if (office.getChildOffices() != null && office.getChildOffices().size() > 0) {
                    activity.offices.add(office);
                }
            }
        }
        AdministrativeOffice hot = new AdministrativeOffice();
        hot.setName(activity.getString(R.string.label_office_hot));
        // Inserting at index 0 shifts every server office down one row, e.g. the first kept office
        // ends up at index 1.
        activity.offices.add(0, hot);
        activity.parentAdapter.setItems(activity.offices);
        // The hot entry was just added, so this check holds even when the server returned nothing.
        if (activity.offices.size() > 0) {
            int selected = 0;
            // 选中与当前父科室 id 相同的那一项
            if (activity.parentOffice != null) {
                for (int i = 0; i < activity.offices.size(); i++) {
                    // A null current id matches no row and leaves the selection at 0; the first
                    // equal id wins because of the break.
                    if (activity.parentOffice.getId() != null && activity.parentOffice.getId().equals(activity.offices.get(i).getId())) {
                        selected = i;
                        break;
                    }
                }
            }
            activity.parentListView.setSelection(selected);
            activity.parentAdapter.selectedPosition = selected;
            activity.parentAdapter.notifyDataSetChanged();
            // The office at the chosen index is passed, so with no match the hot entry's children
            // are requested.
            activity.loadChildOffices(activity.offices.get(selected));
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {

    }
}
