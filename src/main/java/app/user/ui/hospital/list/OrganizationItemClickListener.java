/*
 * Turns a click on a row into an organization selection on the given AHAdapter's
 * organizationListener.
 */
package app.user.ui.hospital.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.ui.hospital.adapter.AHAdapter;

import java.util.List;

/**
 * 机构列表的条目点击事件监听器
 */
public class OrganizationItemClickListener implements OnDataItemClickListener {

    /**
     * Untyped list, indexed by the clicked position; each element must be an Organization.
     */
    public final List organizations;
    public final AHAdapter adapter;

    public OrganizationItemClickListener(AHAdapter adapter, List organizations) {
        this.adapter = adapter;
        this.organizations = organizations;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The position is looked up in the stored list, not in the clicked adapter, so that list
        // must stay in the same order as the rows shown.
        this.adapter.organizationListener.onOrganizationSelected((Organization) this.organizations.get(position));
    }
}
