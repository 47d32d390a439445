/*
 * Forwards an organization selection to the organizationListener held by the given AHAdapter.
 */
package app.user.ui.hospital.list;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.adapter.AHAdapter;

/**
 * 将机构选择事件转发给适配器的机构选择监听器
 */
public class HospitalSelectForwarder implements AHAdapter.OnOrganizationSelectedListener {

    public final AHAdapter adapter;

    public HospitalSelectForwarder(AHAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onOrganizationSelected(Organization organization) {
        // The listener is read at call time, so it must be set on the adapter before any selection
        // arrives.
        adapter.organizationListener.onOrganizationSelected(organization);
    }
}
