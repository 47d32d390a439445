/*
 * Receives the organization detail response. On success it calls reloadData, parses the
 * Organization into the activity and binds it to the screen; on failure it calls reloadView and
 * toasts the server's message.
 */
package app.hospital.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.OrganizationDetailActivity;

public class OrganizationDetailResponseListener extends NetResponseListener {

    public final OrganizationDetailActivity activity;

    public OrganizationDetailResponseListener(OrganizationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // reloadData runs before the new organization is stored, so it still sees the previous
        // value of activity.organization.
        OrganizationDetailActivity.reloadData(this.activity);
        activity.organization = resultO.getObject(Organization.class);
        activity.bindOrganization(activity.organization);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        OrganizationDetailActivity.reloadView(activity);
        activity.showToast(resultO.getMessage());
    }
}
