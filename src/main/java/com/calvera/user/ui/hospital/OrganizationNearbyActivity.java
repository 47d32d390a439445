/*
 * Shows four organization types as expandable groups for the area passed in as JSON, and loads the
 * organizations of one type on demand, filtered by that area's city. The parallel type arrays
 * become AHAdapter items, and the adapter callbacks and the list's item click listener all receive
 * this activity. loadOrganizations captures selectedType before sending the request. On success it
 * fills that group in the adapter and points orgAdapter at the group's child adapter. Choosing an
 * organization opens OrganizationDetailActivity with its id.
 */
package com.calvera.user.ui.hospital;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.core.base.util.json.JsonUtils;
import app.hospital.listener.OrganizationNearbyAdapterListener;
import app.hospital.listener.OrganizationNearbyItemClickListener;
import app.user.AppConstants;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.organization.qo.OrganizationQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.user.R;
import com.calvera.user.ui.hospital.adapter.AHAdapter;
import com.calvera.user.ui.hospital.adapter.OrgAdapter;

/**
 * 周边机构（calvera://biz/user/organization/nearby，带选中的 "area_data"）：按机构类型分组，展开后列出机构
 */
public class OrganizationNearbyActivity extends BaseActivity {

    /**
     * Index i of ORG_TYPES is the id and index i of ORG_TYPE_NAMES is the label of the same group,
     * so both arrays must keep equal length and order.
     */
    public static final String[] ORG_TYPES = {Organization.ORG_TYPE_HOSPITAL, Organization.ORG_TYPE_COMMUNITY_SERVICE_CENTER,
            Organization.ORG_TYPE_TOWN_HOSPITAL, Organization.ORG_TYPE_VILLAGE_CLINIC};
    public static final String[] ORG_TYPE_NAMES = {"医院", "社区卫生服务中心", "乡镇卫生院", "村卫生室"};

    public Area area;
    public AHAdapter orgTypeAdapter;
    /**
     * 展开分组里的机构列表
     */
    public OrgAdapter orgAdapter;
    /**
     * Index of the chosen group. It starts at -1, and while it is negative loadOrganizations
     * discards successful results.
     */
    public int selectedType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_nearby);
        area = JsonUtils.fromJson(getIntent().getStringExtra("area_data"), Area.class);
        // Falls back to the generic title when the area or its name is missing.
        setTitle(area != null && area.getName() != null ? area.getName() : "周边机构");
        showBackIcon();
        List<AHAdapter.AreaItem> types = new ArrayList<>();
        for (int i = 0; i < ORG_TYPES.length; i++) {
            AHAdapter.AreaItem item = new AHAdapter.AreaItem();
            item.setId(ORG_TYPES[i]);
            item.setType(ORG_TYPE_NAMES[i]);
            types.add(item);
        }
        // selectOrganization is passed as the adapter's organization callback, so picking a child
        // row opens the detail screen.
        orgTypeAdapter = new AHAdapter(this, this::selectOrganization);
        orgTypeAdapter.setOnOrgTypeSelected(new OrganizationNearbyAdapterListener(this));
        orgTypeAdapter.setItems((List) types);
        IRecyclerView typeList = (IRecyclerView) findViewById(R.id.list_organization_nearby);
        typeList.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are off because the four groups are fixed and built locally.
        typeList.setEnableRefresh(false);
        typeList.setEnableLoadMore(false);
        typeList.setAdapter(orgTypeAdapter);
        typeList.setOnDataItemClickListener(new OrganizationNearbyItemClickListener(this));
    }

    public void queryOrganizations(String orgTypeId, String keyword) {
        loadOrganizations(this, orgTypeId, keyword);
    }

    public static void loadOrganizations(final OrganizationNearbyActivity activity, String orgTypeId, String keyword) {
        // selectedType is read when the request is sent, not when it returns, so a group chosen in
        // the meantime does not receive these results.
        final int position = activity.selectedType;
        OrganizationQO organizationQO = new OrganizationQO();
        organizationQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        organizationQO.setOrgType(orgTypeId);
        // The keyword goes into the name field; a null keyword is passed on unchanged.
        organizationQO.setName(keyword);
        // Without an area or its city, the request carries no city id.
        if (activity.area != null && activity.area.getCity() != null) {
            organizationQO.setCityId(activity.area.getCity().getId());
        }
        PostEngine.requestObject(AppConstants.organizationQueryPath, organizationQO, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                List<Organization> list = resultO.getList(Organization.class);
                // Null or empty results only show a toast and leave the groups and orgAdapter
                // unchanged.
                if (list == null || list.isEmpty()) {
                    activity.showToast("附近没有该类机构");
                    return;
                }
                if (position >= 0) {
                    activity.orgTypeAdapter.updateOrganizations(position, list);
                    // orgAdapters is read at the same group position that was just updated.
                    activity.orgAdapter = activity.orgTypeAdapter.orgAdapters.get(position);
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // A failure shows the server's message and changes nothing else.
                activity.showToast(resultO.getMessage());
            }
        });
    }

    public void selectOrganization(Organization organization) {
        Intent intent = new Intent(this, OrganizationDetailActivity.class);
        // Only the id is passed; the detail screen loads the rest itself.
        intent.putExtra("organization_id", organization.getId());
        startActivity(intent);
    }
}
