/*
 * Toggles the selected organization type on the nearby screen. Tapping the selected type clears
 * the selection; tapping another type selects it and queries its organizations if none are loaded
 * yet. selectedType and the adapter's highlighted position are always updated together.
 */
package app.hospital.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.OrganizationNearbyActivity;
import com.calvera.user.ui.hospital.adapter.AHAdapter;

import java.util.List;

import app.ui.list.listener.OnDataItemClickListener;

public class OrganizationNearbyItemClickListener implements OnDataItemClickListener {

    public final OrganizationNearbyActivity activity;

    public OrganizationNearbyItemClickListener(OrganizationNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // With type 2 selected, tapping 2 sets -1 in both places and returns without a query;
        // tapping 4 selects 4 and queries it only if its list is null or empty.
        if (position == activity.selectedType) {
            activity.selectedType = -1;
            activity.orgTypeAdapter.setSelectedPosition(-1);
            return;
        }
        activity.selectedType = position;
        activity.orgTypeAdapter.setSelectedPosition(position);
        // 加载对应的数据
        AHAdapter.AreaItem item = (AHAdapter.AreaItem)activity.orgTypeAdapter.getItem(position);
        List<Organization> list = item.getOrganizationList();
        String orgTypeId = item.getId();
        // 未加载数据
        if (list == null || list.size() == 0) {
            activity.queryOrganizations(orgTypeId, null);
        }
    }

}
