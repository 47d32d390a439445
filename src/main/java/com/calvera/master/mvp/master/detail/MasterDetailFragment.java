/*
 * Shows one master, passed in as JSON through newInstance, and offers an apply entry when the
 * master accepts apprentices. initViews parses the master, fills name and profile through
 * showPerson and, if the apply status is apply, reveals the apply view and wires it to open
 * FollowMasterEditActivity with the master's id. showPerson is static so ApprenticeDetailFragment
 * fills the same layout ids with it.
 */
package com.calvera.master.mvp.master.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.core.base.util.json.JsonUtils;

import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.model.entity.InheritBaseInfo;
import com.calvera.master.model.entity.Master;
import com.calvera.master.mvp.apprentice.apply.edtit.FollowMasterEditActivity;

/**
 * 导师详情；导师可收徒时可申请拜师
 */
public class MasterDetailFragment extends IBaseFragment {

    public Master master;

    public static MasterDetailFragment newInstance(Master master) {
        Bundle args = new Bundle();
        args.putString("master", JsonUtils.toJson(master));
        MasterDetailFragment fragment = new MasterDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.master_fragment_inherit_detail;
    }

    @Override
    public void initViews() {
        master = JsonUtils.fromJson(getArguments().getString("master"), Master.class);
        showPerson(this, master.getUserName(), master.getBaseInfo());
        // For any other apply status the apply view is left as the layout inflates it, with no
        // click listener.
        if (master.getApplyStatus() == Master.ApplyStatus.apply) {
            View applyView = findView(R.id.master_tv_inherit_detail_apply);
            applyView.setVisibility(View.VISIBLE);
            applyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), FollowMasterEditActivity.class);
                    intent.putExtra("master_id", master.getId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 姓名、单位科室职称、简介与擅长
     */
    public static void showPerson(IBaseFragment fragment, String name, InheritBaseInfo baseInfo) {
        // A null profile is swapped for a fresh InheritBaseInfo so the getter calls below need no
        // null checks.
        if (baseInfo == null) {
            baseInfo = new InheritBaseInfo();
        }
        ((TextView) fragment.findView(R.id.master_tv_inherit_detail_name)).setText(name);
        StringBuilder info = new StringBuilder();
        // Joins the non-null parts with single spaces: hospital "A", office null, title "C" gives
        // "A C"; all three null gives empty text.
        for (String part : new String[]{baseInfo.getHospitalName(), baseInfo.getOfficeName(), baseInfo.getTitleName()}) {
            if (part != null) {
                info.append(info.length() == 0 ? "" : " ").append(part);
            }
        }
        ((TextView) fragment.findView(R.id.master_tv_inherit_detail_info)).setText(info);
        ((TextView) fragment.findView(R.id.master_tv_inherit_detail_intro)).setText(baseInfo.getPersonIntro());
        ((TextView) fragment.findView(R.id.master_tv_inherit_detail_skill)).setText(baseInfo.getSkillIntro());
    }
}
