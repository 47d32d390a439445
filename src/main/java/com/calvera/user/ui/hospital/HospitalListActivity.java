/*
 * Shows hospitals in a pull-to-refresh list, twenty per page, and requests page 1 on open.
 * loadPage sends the paged query, and HospitalListResponseListener receives the response with the
 * page number. The refresh, scroll, item click and back-to-top listeners all get this activity and
 * work on its public fields. finishRefresh closes out a load, and showMessage gives the listeners
 * a way to show a toast.
 */
package com.calvera.user.ui.hospital;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.hospital.listener.HospitalDetailClickListener;
import app.hospital.listener.HospitalListRefreshListener;
import app.hospital.listener.HospitalListResetClickListener;
import app.hospital.listener.HospitalListResponseListener;
import app.hospital.listener.HospitalScrollListener;
import app.user.paths.UrlPaths;
import app.user.ui.hospital.list.HospitalQueryAdapter;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baselibrary.model.hospital.qo.HospitalQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.user.R;

/**
 * 医院列表：地图找医院的列表视图，点击进医院详情
 */
public class HospitalListActivity extends BaseActivity {

    /**
     * hospitals backs the rows and also decides the empty view in finishRefresh.
     */
    public List<Hospital> hospitals = new ArrayList<>();
    public HospitalQueryAdapter adapter;
    public PullToRefreshListView refreshListView;
    public ListView listView;
    public View toTopButton;
    public int pageNo = 1;
    public int selectedPosition = -1;
    /**
     * hasMoreData starts false; finishRefresh hands its current value to the list each time.
     */
    public boolean hasMoreData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_pull_list);
        setTitle("医院列表");
        showBackIcon();
        refreshListView = (PullToRefreshListView) findViewById(R.id.list_user_pull);
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setOnRefreshListener(new HospitalListRefreshListener(this));
        refreshListView.setOnScrollListener(new HospitalScrollListener(this));
        listView = refreshListView.getRefreshableView();
        adapter = new HospitalQueryAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HospitalDetailClickListener(this));
        toTopButton = findViewById(R.id.img_user_pull_to_top);
        toTopButton.setOnClickListener(new HospitalListResetClickListener(this));
        loadPage(this, 1);
    }

    /**
     * Unlike DoctorHospitalActivity.loadPage, this neither stores the page in pageNo nor adds any
     * city or area filter.
     */
    public static void loadPage(HospitalListActivity activity, int page) {
        HospitalQO hospitalQO = new HospitalQO();
        hospitalQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        hospitalQO.setPageNo(page);
        hospitalQO.setPageSize(20);
        PostEngine.requestObject(UrlPaths.hospitalQuery, hospitalQO, new HospitalListResponseListener(activity, page));
    }

    public static void finishRefresh(HospitalListActivity activity) {
        // Both pull states are ended whichever kind of load ran, so one call serves the first
        // load, refresh and load-more.
        activity.refreshListView.onPullDownRefreshComplete();
        activity.refreshListView.onPullUpRefreshComplete();
        activity.refreshListView.setHasMoreData(activity.hasMoreData);
        // The empty view is looked up by id on each call and shown only when hospitals has no
        // items.
        activity.findViewById(R.id.tv_user_pull_empty).setVisibility(activity.hospitals.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void showMessage(HospitalListActivity activity, String message) {
        activity.showToast(message);
    }
}
