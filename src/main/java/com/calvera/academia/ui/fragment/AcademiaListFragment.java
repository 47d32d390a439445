/*
 * Paged, searchable list of academic activities driven by the base page fragment through
 * getApiUrl, buildQuery and parseList, and drawn by AcademiaAdapter. Tapping a row opens
 * AcademiaDetailActivity with that activity's id.
 */
package com.calvera.academia.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvera.academia.model.entity.Academia;
import com.calvera.academia.model.qo.AcademiaQO;
import com.calvera.academia.ui.activity.AcademiaDetailActivity;
import com.calvera.academia.ui.adapter.AcademiaAdapter;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

import java.util.List;

/**
 * 学术活动列表
 *
 */

public class AcademiaListFragment extends BaseDataPageViewFragment<Academia> {

    @Override
    public void onItemClick(int position, Academia academia) {
        openDetail(academia);
    }

    @Override
    public String getApiUrl() {
        return "/academia/query";
    }

    @Override
    public BaseQO buildQuery(String keyword) {
        AcademiaQO qo = new AcademiaQO();
        // A non-empty keyword becomes a title "like" match; an empty or null keyword applies no
        // title filter.
        if (!TextUtils.isEmpty(keyword)) {
            qo.setTitle(keyword);
            qo.setTitleLike(true);
        }
        // Images are requested because the adapter draws each row's head image from them.
        qo.setFetchImages(true);
        // Limits the returned fields to those the row binder reads: title, sponsor, and the begin,
        // end and creation dates.
        qo.setProjectionProperties(new String[]{
                "",
                "baseInfo.title",
                "baseInfo.sponsor",
                "baseInfo.beginDate",
                "baseInfo.endDate",
                "baseInfo.createDate",});
        return qo;
    }

    @Override
    @NonNull
    public IAdapter<Academia> createAdapter() {
        // Created once and cached in the base-class field, so repeat calls reuse it.
        if (adapter == null) {
            adapter = new AcademiaAdapter(getContext());
        }
        return adapter;
    }

    @Override
    public List<Academia> parseList(PaginationO pagination) {
        return pagination.getList(Academia.class);
    }

    /**
     * 打开学术活动详情
     */
    public void openDetail(Academia info) {
        Intent intent = new Intent(getContext(), AcademiaDetailActivity.class);
        // Only the id is passed. The key is the same string that AcademiaApplyRecordListFragment
        // reads from its arguments.
        intent.putExtra("academia_id", info.getId());
        startActivity(intent);
    }
}
