/*
 * Fills the search screen's parent office list from a search response. Offices are kept only when
 * they have child offices and getRemove() is false. If any remain, a hot entry goes first, the
 * earlier chosen index is restored or reset to 0, and selectParentOffice shows that row's
 * children. With none, the parent adapter and both lists on the activity are emptied.
 */
package medical.worker.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.medical.R;
import com.calvera.medical.ui.MedicalWorkerSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class OfficeSearchResponseListener extends NetResponseListener {

    public final MedicalWorkerSearchActivity activity;

    public OfficeSearchResponseListener(MedicalWorkerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        List<AdministrativeOffice> childOffices = new ArrayList<>();
        activity.offices = new ArrayList<>();
        List<AdministrativeOffice> data = resultO.getList(AdministrativeOffice.class);
        if (data != null) {
            for (AdministrativeOffice office : data) {
                // Removed offices and offices without a child list are skipped before the size
                // check.
                if (office.getChildOffices() != null && !office.getRemove()) {
                    if (office.getChildOffices().size() > 0) {
                        activity.offices.add(office);
                    }
                }
            }
        }
        // The hot entry is only added when the search kept at least one office.
        if (activity.offices.size() > 0) {
            AdministrativeOffice hot = new AdministrativeOffice();
            hot.setName(activity.getString(R.string.label_office_hot));
            activity.offices.add(0, hot);
            activity.parentAdapter.setItems(activity.offices);
            // Example: index 5 with three kept offices plus the hot entry gives size 4, and 5 >=
            // 4, so the index resets to 0.
            if (activity.selectedParentIndex >= activity.offices.size()) {
                activity.selectedParentIndex = 0;
            }
            activity.parentAdapter.selectedPosition = activity.selectedParentIndex;
            activity.parentAdapter.notifyDataSetChanged();
            activity.selectParentOffice(activity.selectedParentIndex);
        } else {
            // 清空大的科室
            activity.parentAdapter.clearItems();
            // 清空科室列表
            activity.offices = new ArrayList<>();
            // The child data is cleared with the parent list so both lists stay in step.
            activity.childOffices = new ArrayList<>();
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {

    }
}
