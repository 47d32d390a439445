/*
 * Binds a list of areas in which each row shows the area's name above an embedded IRecyclerView.
 * That embedded list holds either the area's child AreaItems, through a nested AHAdapter, or its
 * Organizations, through an OrgAdapter. Only the row at selectedPosition shows its embedded list
 * and marks its title selected. Nested adapters are cached by row position, and
 * selectedOrgPositions tells each nested adapter which child row to mark. updateOrganizations
 * stores a loaded organization list on either the selected child item or the area itself, then
 * refreshes that row.
 */
package com.calvera.user.ui.hospital.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.user.ui.hospital.list.HospitalItemClickListener;
import app.user.ui.hospital.list.HospitalSelectForwarder;
import app.user.ui.hospital.list.OrganizationItemClickListener;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.user.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 医院/科室选择适配器
 **/

public class AHAdapter extends IAdapter<Object> {

    /**
     * A selectedPosition of -1 means no row is expanded. padding stays 0 until the first bind of a
     * row with child items, which reads global_margin once.
     */
    public int selectedPosition = -1, padding = 0;
    public Context context;
    public HashMap<Integer, AHAdapter> areaAdapters = new HashMap<>();
    public HashMap<Integer, OrgAdapter> orgAdapters = new HashMap<>();
    /**
     * Maps an outer row position to the selected index in that row's child list.
     * updateOrganizations unboxes this entry for any row with child items, so the entry must exist
     * before that call.
     */
    public HashMap<Integer, Integer> selectedOrgPositions = new HashMap<>();
    public OnOrganizationSelectedListener organizationListener;
    public OnOrgTypeSelectedListener onOrgTypeSelectedListener;

    public AHAdapter(Context context, OnOrganizationSelectedListener organizationListener) {
        this.context = context;
        this.organizationListener = organizationListener;
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, final int position) {
        LinearLayout layoutName = (LinearLayout) holder.getView(R.id.container_area_item);
        TextView tvAreaName = (TextView) holder.getView(R.id.tv_area_name);
        final IRecyclerView lvHospital = (IRecyclerView) holder.getView(R.id.lv_area_hospital);
        AreaItem areaItem = (AreaItem) getItem(position);
        // 区域名
        String areaName = areaItem.getType();
        List<AreaItem> orgItemList = areaItem.getOrgItemList();
        final IAdapter adapter;
        // 科室
        if (orgItemList != null && orgItemList.size() > 0) {
            if (padding == 0) {
                padding = context.getResources().getDimensionPixelSize(R.dimen.global_margin);
            }
            lvHospital.setPadding(padding, 0, padding, 0);
            // Both branches set up the embedded list the same way apart from padding: no refresh,
            // no load-more and no nested scrolling of its own.
            lvHospital.setLayoutManager(new LinearLayoutManager(context));
            lvHospital.setEnableRefresh(false);
            lvHospital.setEnableLoadMore(false);
            lvHospital.setNestedScrollingEnabled(false);
            // Reusing the cached adapter keeps its selectedPosition across rebinds. A new one
            // forwards its selections to this outer adapter.
            if (areaAdapters.containsKey(position)) {
                adapter = areaAdapters.get(position);
            } else {
                adapter = new AHAdapter(context, new HospitalSelectForwarder(AHAdapter.this));
                areaAdapters.put(position, (AHAdapter) adapter);
            }
            // The child selection is restored before the data is set, and setSelectedPosition also
            // calls notifyDataSetChanged on the nested adapter.
            if (selectedOrgPositions.containsKey(position)) {
                ((AHAdapter) adapter).setSelectedPosition(selectedOrgPositions.get(position));
            }
            adapter.setDataList(orgItemList);
            lvHospital.setAdapter(adapter);
            // The -1 default never equals a position, so with no selection every row collapses.
            // The click listener is attached only to the expanded row.
            if (selectedPosition == position && selectedPosition >= 0) {
                lvHospital.setVisibility(View.VISIBLE);
                lvHospital.setOnDataItemClickListener(new HospitalItemClickListener(this, position));
            } else {
                lvHospital.setVisibility(View.GONE);
            }
        } else {
            // 医院
            final List<Organization> hospitalList = areaItem.getOrganizationList();
            lvHospital.setPadding(0, 0, 0, 0);
            lvHospital.setLayoutManager(new LinearLayoutManager(context));
            lvHospital.setEnableRefresh(false);
            lvHospital.setEnableLoadMore(false);
            lvHospital.setNestedScrollingEnabled(false);
            if (orgAdapters.containsKey(position)) {
                adapter = orgAdapters.get(position);
            } else {
                adapter = new OrgAdapter(context);
                orgAdapters.put(position, (OrgAdapter) adapter);
            }
            adapter.setDataList(hospitalList);
            lvHospital.setAdapter(adapter);
            if (selectedPosition == position && selectedPosition >= 0) {
                lvHospital.setVisibility(View.VISIBLE);
                //适配医院选择
                lvHospital.setOnDataItemClickListener(new OrganizationItemClickListener(this, hospitalList));
                // Each expand of an organization list starts at its first item.
                lvHospital.scrollToPosition(0);
            } else {
                lvHospital.setVisibility(View.GONE);
            }
        }
        tvAreaName.setText(areaName);
        // This runs after either branch, so the title's selected state always mirrors whether the
        // embedded list ended up visible.
        if (lvHospital.getVisibility() == View.VISIBLE) {
            tvAreaName.setSelected(true);
        } else {
            tvAreaName.setSelected(false);
        }
    }

    public IViewHolder createViewHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.item_list_area_hospital);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Rebinding every row collapses the previously expanded row and expands the new one.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnOrgTypeSelected(OnOrgTypeSelectedListener listener) {
        onOrgTypeSelectedListener = listener;
    }

    /**
     * Take row 2 with child items and selectedOrgPositions {2: 1}: child item 1 gets the list and
     * the cached nested adapter refreshes its row 1, so the row must have been bound once already.
     * For a row without child items, the area itself gets the list and only that outer row is
     * rebound, shifted by getOffset().
     */
    public void updateOrganizations(int pos, List<Organization> organizations) {
        List<AreaItem> orgItemList = ((AreaItem) getItem(pos)).getOrgItemList();
        if (orgItemList != null && orgItemList.size() > 0) {
            orgItemList.get(selectedOrgPositions.get(pos)).setOrganizationList(organizations);
            AHAdapter adapter = areaAdapters.get(pos);
            adapter.refreshItem(selectedOrgPositions.get(pos));
        } else {
            ((AreaItem) getItem(pos)).setOrganizationList(organizations);
            notifyItemChanged(pos + getOffset());
        }
    }

    /**
     * A tree node: type is the label shown in the row, orgItemList holds child nodes, and
     * mOrganizationList holds the organizations shown when there are no children.
     */
    public static class AreaItem implements Serializable {

        public String id;
        public String type;
        public List<AreaItem> orgItemList;
        public List<Organization> mOrganizationList;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public List<AreaItem> getOrgItemList() {
            return orgItemList;
        }

        public List<Organization> getOrganizationList() {
            return mOrganizationList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setOrgItemList(List<AreaItem> orgItemList) {
            this.orgItemList = orgItemList;
        }

        public void setOrganizationList(List<Organization> organizationList) {
            mOrganizationList = organizationList;
        }

    }

    public interface OnOrganizationSelectedListener {
        void onOrganizationSelected(Organization organization);
    }

    // 选中部门数据事件回调
    public interface OnOrgTypeSelectedListener {

    }

}
