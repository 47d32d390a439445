/*
 * Paged list of the application records for one academic activity, fed by the base page fragment
 * through getApiUrl, buildQuery and parseList. The activity id arrives in the fragment arguments
 * and is read in onAttach, before any query is built, because buildQuery copies it into the
 * request.
 */
package com.calvera.academia.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvera.academia.model.entity.AcademiaApplyRecord;
import com.calvera.academia.model.qo.AcademiaApplyRecordQO;
import com.calvera.academia.ui.adapter.AcademiaApplyRecordAdapter;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

import java.util.List;

/**
 * 学术活动  我的报名记录  列表
 *
 */

public class AcademiaApplyRecordListFragment extends BaseDataPageViewFragment<AcademiaApplyRecord> {
    public String academiaId;

    @Override
    public void onItemClick(int position, AcademiaApplyRecord record) {
        // Item clicks go to the overridable onRecordClick hook, which does nothing here.
        onRecordClick();
    }

    @Override
    public String getApiUrl() {
        return "/academia/apply/query";
    }

    @Override
    public BaseQO buildQuery(String keyword) {
        // The search keyword is ignored; the only filter is the activity id.
        AcademiaApplyRecordQO qo = new AcademiaApplyRecordQO();
        qo.setAcademiaId(academiaId);
        return qo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Missing arguments throw here and the exception is swallowed, leaving academiaId null.
        try {
            academiaId = getArguments().getString("academia_id");
        } catch (Exception e) {
        }
        // Without an id there is nothing to query, so a toast is shown and the host activity is
        // closed.
        if (TextUtils.isEmpty(academiaId)) {
            showToast("");
            getActivity().finish();
        }
    }

    @Override
    @NonNull
    public IAdapter<AcademiaApplyRecord> createAdapter() {
        // Created once and cached in the base-class field, so repeat calls return the same
        // adapter.
        if (adapter == null) {
            adapter = new AcademiaApplyRecordAdapter(getContext());
        }
        return adapter;
    }

    @Override
    public List<AcademiaApplyRecord> parseList(PaginationO pagination) {
        return pagination.getList(AcademiaApplyRecord.class);
    }

    /**
     * 点击报名记录事件
     */
    public void onRecordClick() {

    }
}
