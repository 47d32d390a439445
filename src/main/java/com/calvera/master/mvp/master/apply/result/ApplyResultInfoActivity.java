/*
 * Opens the apply-result detail screen: it reads an auth master id or an apply apprentice id from
 * the launch intent and pairs the shared ApplyResultInfoFragment with a presenter chosen by which
 * id is present.
 */
package com.calvera.master.mvp.master.apply.result;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import master.apply.result.presenter.ApplyResultPresenter;
import master.apply.result.presenter.RelationResultPresenter;
import master.apply.result.data.ResultRepository;

import com.calvera.baseresource.base.BaseFragmentActivity;

public class ApplyResultInfoActivity extends BaseFragmentActivity {

    public ApplyResultInfoFragment fragment;

    public String authMasterId;

    public String applyApprenticeId;

    @Override
    public Fragment createFragment() {
        if (this.fragment == null) {
            this.fragment = new ApplyResultInfoFragment();
        }
        return this.fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.authMasterId = getIntent().getStringExtra("auth_master_id");
        this.applyApprenticeId = getIntent().getStringExtra("apply_apprentice_id");
        // A non-empty auth master id takes priority; only when it is null or empty is the
        // apprentice id used, even if that one is empty too.
        if (!TextUtils.isEmpty(this.authMasterId)) {
            new ApplyResultPresenter(authMasterId, fragment, new ResultRepository());
        } else {
            new RelationResultPresenter(applyApprenticeId, fragment, new ResultRepository());
        }
    }
}
