/*
 * Lists the doctors the current user has collected, page by page. onCreateView wires up the
 * recycler view and its listeners, keeps the adapter across view recreation, and loads page one
 * only when the adapter is new. loadPage builds a DoctorCollectRecordQO for the user's id, posts
 * it with PostEngine, takes the doctor from each returned record, and either replaces or appends
 * the adapter data. pageNo and hasNextPage carry the paging state between calls, newest
 * collections first.
 */
package com.calvera.doctor.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.hospital.api.ApiPaths;
import doctor.ui.favorite.FavoriteDoctorItemClickListener;
import doctor.ui.favorite.FavoriteDoctorRefreshListener;
import doctor.ui.favorite.FavoriteDoctorSearchListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.DoctorCollectRecord;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.DoctorCollectRecordQO;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.adapter.DoctorSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我收藏的医生界面
 */

public class FavoriteDoctorFragment extends BaseLogicFragment {

    public IRecyclerView recyclerView;
    public DoctorSearchAdapter adapter;

    /**
     * The last requested page, starting at 1. onSuccess reads it to choose between replacing and
     * appending.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Becomes false once the server reports the last page. loadPage then stops sending requests
     * until page 1 is asked for again.
     */
    public boolean hasNextPage = true;

    public User user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View contentView = inflater.inflate(R.layout.fragment_favorite_doctor, container, false);
        user = getCurrentUser();
        recyclerView = contentView.findViewById(R.id.list_favorite);
        recyclerView.setOnPullActionListener(new FavoriteDoctorRefreshListener(this));

        // A retained adapter already holds loaded data, so only the loading footer state is
        // restored instead of fetching again.
        if (adapter == null) {
            adapter = new DoctorSearchAdapter(context);
            loadPage(pageNo);
        } else {
            recyclerView.finishLoading(hasNextPage);
        }
        recyclerView.setAdapter(adapter);
        adapter.setChatListener(new FavoriteDoctorSearchListener(this));
        recyclerView.setOnDataItemClickListener(new FavoriteDoctorItemClickListener(this));
        return contentView;
    }

    public final void loadPage(int pageNo) {
        // Asking for page 1 is a refresh, so it clears any earlier end-of-list state before the
        // check below.
        if (pageNo == 1) {
            hasNextPage = true;
        }
        if (!hasNextPage) {
            recyclerView.finishLoading(hasNextPage);
            return;
        }
        // Without a user id there is nothing to query; finishLoading still ends the pull indicator.
        if (TextUtils.isEmpty(user.getId())) {
            recyclerView.finishLoading(hasNextPage);
            return;
        }
        // Stored only once a request is certain to be sent, so an early return keeps the previous
        // page number.
        this.pageNo = pageNo;

        DoctorCollectRecordQO qo = new DoctorCollectRecordQO();
        // 设置用户
        UserQO userQO = new UserQO();
        userQO.setId(user.getId());
        qo.setUserQO(userQO);
        qo.setFetchDoctor(true);
        // 设置类型分页
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(pageSize);
        qo.setOrderByCreateDate(BaseQO.ORDER_DESC);

        // 查询收藏记录
        PostEngine.requestObject(ApiPaths.doctorCollectQueryPath, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                PaginationO paginationO = jsonResultO.getObject(PaginationO.class);
                // finishLoading is called before the list is updated; it reports whether more pages
                // remain.
                hasNextPage = !paginationO.isLastPage();
                recyclerView.finishLoading(hasNextPage);
                List<DoctorCollectRecord> collectRecords = paginationO.getList(DoctorCollectRecord.class);
                List<MedicalWorker> doctorList = new ArrayList<>();
                for (DoctorCollectRecord collectRecord : collectRecords) {
                    // Records that are null or lack a doctor are dropped, so a page can add fewer
                    // than pageSize items. For example, 10 records with 2 missing doctors add 8.
                    if (collectRecord != null && collectRecord.getDoctor() != null) {
                        doctorList.add(collectRecord.getDoctor());
                    }
                }
                // Page 1 replaces the whole list; later pages append to it.
                if (FavoriteDoctorFragment.this.pageNo > 1) {
                    adapter.addData(doctorList);
                } else {
                    adapter.setData(doctorList);
                }
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
                // Ends the loading state with an error instead of a has-more flag, and hasNextPage
                // is left unchanged.
                recyclerView.finishLoadWithError();
            }
        });
    }

}
