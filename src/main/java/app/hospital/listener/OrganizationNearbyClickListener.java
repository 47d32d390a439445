/*
 * Hands the tapped organization from the activity's orgAdapter to selectOrganization.
 */
package app.hospital.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.OrganizationNearbyActivity;

import app.ui.list.listener.OnDataItemClickListener;

public class OrganizationNearbyClickListener implements OnDataItemClickListener {

    public final OrganizationNearbyActivity activity;

    public OrganizationNearbyClickListener(OrganizationNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The item is cast to Organization, so orgAdapter must hold only Organization items at the
        // positions it reports.
        Organization org = (Organization) activity.orgAdapter.getItem(position);
        activity.selectOrganization(org);
    }

}
