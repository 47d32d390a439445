/*
 * Shows a paged list of doctors in a DoctorSearchAdapter by filling the hooks of
 * BaseDataPageViewFragment. It supplies the endpoint, a DoctorQO built from the search text and a
 * sort label, and the parsing of each page into MedicalWorker items. The sort label comes from the
 * fragment arguments in onAttach, and tapping an item opens DoctorDetailActivity with that
 * doctor's id.
 */
package com.calvera.doctor.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.hospital.api.ApiPaths;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.qo.DoctorQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.doctor.ui.DoctorDetailActivity;
import com.calvera.doctor.ui.adapter.DoctorSearchAdapter;

import java.util.List;

/**
 * 说明：医生列表
 */

public class DoctorListFragment extends BaseDataPageViewFragment {

    /**
     * Null or any unmatched label leaves the query without an explicit order.
     */
    public String sortType;

    @Override
    public void onItemClick(int position, Object item) {
        openDoctorDetail((MedicalWorker) item);
    }

    @Override
    public String getApiUrl() {
        return ApiPaths.doctorQueryPath;
    }

    @Override
    public BaseQO buildQuery(String str) {
        DoctorQO qo = new DoctorQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setFetchOnlineStatus(true);
        // An empty or null search string adds no search content, so the query lists doctors
        // without a text filter.
        if (!TextUtils.isEmpty(str)) {
            qo.setEsSearchContent(str);
        }
        // The highest-rating label orders by average score and the latest-reply label by last
        // reply date, both descending.
        if (TextUtils.equals(sortType, "评价最高")) {
            qo.setOrderByAvgScore(BaseQO.ORDER_DESC);
        } else if (TextUtils.equals(sortType, "最近回复")) {
            qo.setOrderByLastReplyDate(BaseQO.ORDER_DESC);
        }
        return qo;
    }

    @Override
    public List<MedicalWorker> parseList(PaginationO paginationO) {
        return paginationO.getList(MedicalWorker.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            sortType = bundle.getString("sort", null);
        }

    }

    @NonNull
    @Override
    public IAdapter<MedicalWorker> createAdapter() {
        // Reuses the existing adapter, so repeated calls return the same instance with its data.
        if (adapter != null) {
            return (IAdapter<MedicalWorker>) adapter;
        }
        adapter = new DoctorSearchAdapter(getContext());
        return (IAdapter<MedicalWorker>) adapter;
    }

    public void openDoctorDetail(MedicalWorker worker) {
        Intent intent = new Intent(getContext(), DoctorDetailActivity.class);
        intent.putExtra("doctor_id", worker.getId());
        startActivity(intent);
    }
}
