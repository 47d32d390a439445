/*
 * Loads an organization type's organizations on demand when its group is selected, and leaves
 * groups that already hold organizations untouched.
 */
package app.hospital.listener;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.OrganizationNearbyActivity;
import app.user.ui.hospital.OrgTypeSelectedHandler;
import com.calvera.user.ui.hospital.adapter.AHAdapter;

import java.util.List;

public class OrganizationNearbyAdapterListener implements OrgTypeSelectedHandler {

    public final OrganizationNearbyActivity activity;

    public OrganizationNearbyAdapterListener(OrganizationNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupSelected(AHAdapter.AreaItem areaItem) {
        List<Organization> list = areaItem.getOrganizationList();
        String orgTypeId = areaItem.getId();
        // 未加载数据
        if (list == null || list.size() == 0) {
            OrganizationNearbyActivity.loadOrganizations(activity, orgTypeId, null);
        }
    }

}
