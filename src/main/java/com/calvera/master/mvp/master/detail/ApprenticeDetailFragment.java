/*
 * Shows one apprentice's name and profile: newInstance stores the apprentice as JSON in the
 * fragment arguments, and initViews parses it back and hands the fields to
 * MasterDetailFragment.showPerson, which fills the shared detail layout.
 */
package com.calvera.master.mvp.master.detail;

import android.os.Bundle;

import app.core.base.util.json.JsonUtils;

import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.model.entity.Apprentice;

/**
 * 徒弟详情
 */
public class ApprenticeDetailFragment extends IBaseFragment {

    public Apprentice apprentice;

    public static ApprenticeDetailFragment newInstance(Apprentice apprentice) {
        Bundle args = new Bundle();
        args.putString("apprentice", JsonUtils.toJson(apprentice));
        ApprenticeDetailFragment fragment = new ApprenticeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.master_fragment_inherit_detail;
    }

    @Override
    public void initViews() {
        // Needs the arguments written by newInstance; the apprentice is rebuilt from that JSON
        // each time the views are made.
        apprentice = JsonUtils.fromJson(getArguments().getString("apprentice"), Apprentice.class);
        MasterDetailFragment.showPerson(this, apprentice.getUserName(), apprentice.getBaseInfo());
    }
}
