/*
 * Returns the tapped recommended organization to the caller by passing it to setResultAndFinish.
 */
package app.hospital.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

public class OrganizationItemClickListener implements AdapterView.OnItemClickListener {
    public final OrganizationSearchActivity activity;

    public OrganizationItemClickListener(OrganizationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes recommendAdapter.items directly, so the list view must show exactly
        // those items in order, with no header rows.
        Organization organization = activity.recommendAdapter.items.get(position);
        activity.setResultAndFinish(organization);
    }
}
