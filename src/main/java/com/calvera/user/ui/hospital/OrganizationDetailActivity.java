/*
 * Requests one organization by the "organization_id" extra and hands the response to
 * OrganizationDetailResponseListener, which is given this activity. bindOrganization fills the
 * four text views. reloadData shows the whole content layout and reloadView hides it, leaving the
 * response side to pick which one to call.
 */
package com.calvera.user.ui.hospital;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.hospital.listener.OrganizationDetailResponseListener;
import app.user.AppConstants;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.organization.qo.OrganizationQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.user.R;

/**
 * 机构详情（calvera://biz/user/organization/detail?organization_id=）
 */
public class OrganizationDetailActivity extends BaseActivity {

    /**
     * Public so the response listener can store the loaded value; bindOrganization takes its value
     * as a parameter instead.
     */
    public Organization organization;
    public View contentLayout;
    public TextView nameView;
    public TextView addressView;
    public TextView phoneView;
    public TextView introView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_detail);
        setTitle("机构详情");
        showBackIcon();
        contentLayout = findViewById(R.id.layout_organization_detail);
        nameView = (TextView) findViewById(R.id.tv_organization_name);
        addressView = (TextView) findViewById(R.id.tv_organization_address);
        phoneView = (TextView) findViewById(R.id.tv_organization_phone);
        introView = (TextView) findViewById(R.id.tv_organization_intro);
        OrganizationQO organizationQO = new OrganizationQO();
        organizationQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // A missing extra gives a null id, which is sent as is.
        organizationQO.setId(getIntent().getStringExtra("organization_id"));
        PostEngine.requestObject(AppConstants.organizationQueryPath, organizationQO, new OrganizationDetailResponseListener(this));
    }

    public void bindOrganization(Organization organization) {
        // A null organization hides the content instead of filling the views, so no field is read
        // from null.
        if (organization == null) {
            reloadView(this);
            return;
        }
        nameView.setText(organization.getName());
        // A null address object becomes an empty line; the other fields are set exactly as
        // returned, null included.
        addressView.setText(organization.getAddress() == null ? "" : organization.getAddress().getDetail());
        phoneView.setText(organization.phone);
        introView.setText(organization.getIntro());
    }

    /**
     * 已取到数据：显示内容
     */
    public static void reloadData(OrganizationDetailActivity activity) {
        activity.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 没取到数据：隐藏内容
     */
    public static void reloadView(OrganizationDetailActivity activity) {
        activity.contentLayout.setVisibility(View.GONE);
    }
}
