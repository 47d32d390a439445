/*
 * Selection callback for an AHAdapter list; it hands the chosen organization and the owning
 * activity to OrganizationSearchActivity.returnOrganization.
 */
package app.hospital.listener;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;
import com.calvera.user.ui.hospital.adapter.AHAdapter;

public class OrganizationSearchSelectListener implements AHAdapter.OnOrganizationSelectedListener{
    public final OrganizationSearchActivity activity;

    public OrganizationSearchSelectListener(OrganizationSearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onOrganizationSelected(Organization organization) {
        OrganizationSearchActivity.returnOrganization(activity,organization);
    }
}
