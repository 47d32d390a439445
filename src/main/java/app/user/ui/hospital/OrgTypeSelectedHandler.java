/*
 * Adds a notice for a selected area group to the adapter's organisation-type listener.
 */
package app.user.ui.hospital;

import com.calvera.user.ui.hospital.adapter.AHAdapter;

/**
 * 机构类型分组被选中
 */
public interface OrgTypeSelectedHandler extends AHAdapter.OnOrgTypeSelectedListener {

    void onGroupSelected(AHAdapter.AreaItem areaItem);
}
