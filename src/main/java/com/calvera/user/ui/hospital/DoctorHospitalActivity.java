/*
 * Lists hospitals page by page for the city and area passed in as JSON extras, and returns a
 * hospital as JSON when the title button is tapped. loadPage builds the paged query and hands each
 * response to HospitalPageResponseListener together with its page number. The pull-refresh
 * listener and item click listener also get this activity and share its public fields. Confirming
 * returns whatever selectedHospital holds at that moment, which starts as the hospital passed in.
 */
package com.calvera.user.ui.hospital;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.core.base.util.json.JsonUtils;
import app.hospital.listener.HospitalItemClickListener;
import app.hospital.listener.HospitalPageResponseListener;
import app.hospital.listener.HospitalPullRefreshListener;
import app.user.paths.UrlPaths;
import app.user.ui.hospital.list.HospitalListAdapter;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.base.qo.AreaQO;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baselibrary.model.hospital.qo.HospitalQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.user.R;

/**
 * 选择单位（calvera://biz/user/hospital/doctor）：按传入的市、区列出医院，确定后带回 "hospital_data"
 */
public class DoctorHospitalActivity extends BaseActivity {

    /**
     * Either may be null; a null entity or a null id leaves the query without that filter, as
     * loadPage checks.
     */
    public City city;
    public Area area;
    public Hospital selectedHospital;
    public List<Hospital> hospitals = new ArrayList<>();
    public HospitalListAdapter adapter;
    public PullToRefreshListView refreshListView;
    public ListView listView;
    /**
     * pageNo holds the page last requested, pageSize stays 20 unless changed, and hasMoreData
     * starts true before any response.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    public boolean hasMoreData = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_pull_list);
        setTitle("选择单位");
        showBackIcon();
        setTitleText("确定");
        Intent starter = getIntent();
        city = JsonUtils.fromJson(starter.getStringExtra("city_data"), City.class);
        area = JsonUtils.fromJson(starter.getStringExtra("area_data"), Area.class);
        selectedHospital = JsonUtils.fromJson(starter.getStringExtra("hospital_data"), Hospital.class);
        refreshListView = (PullToRefreshListView) findViewById(R.id.list_user_pull);
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setOnRefreshListener(new HospitalPullRefreshListener(this));
        listView = refreshListView.getRefreshableView();
        adapter = new HospitalListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HospitalItemClickListener(this));
        // The first page is requested right away.
        loadPage(this, 1);
    }

    /**
     * 标题右侧“确定”：带回选中的单位（“所有单位”没有id）
     */
    @Override
    public void onReload() {
        Intent data = new Intent();
        // Even when selectedHospital is null, the extra is still put and RESULT_OK is still set.
        data.putExtra("hospital_data", JsonUtils.toJson(selectedHospital));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public static void loadPage(DoctorHospitalActivity activity, int page) {
        // pageNo is updated before the request goes out, so it already names the new page while
        // the response is pending.
        activity.pageNo = page;
        HospitalQO hospitalQO = new HospitalQO();
        hospitalQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Example: loadPage(activity, 3) sets pageNo to 3 and sends pageNo 3 with pageSize 20.
        hospitalQO.setPageNo(page);
        hospitalQO.setPageSize(activity.pageSize);
        // City and area filters are added independently; with neither, the query carries no
        // location filter.
        if (activity.city != null && activity.city.getId() != null) {
            CityQO cityQO = new CityQO();
            cityQO.setId(activity.city.getId());
            hospitalQO.cityQO = cityQO;
        }
        if (activity.area != null && activity.area.getId() != null) {
            AreaQO areaQO = new AreaQO();
            areaQO.setId(activity.area.getId());
            hospitalQO.areaQO = areaQO;
        }
        // The page number travels with the listener, so the listener knows which page each
        // response belongs to.
        PostEngine.requestObject(UrlPaths.hospitalQuery, hospitalQO, new HospitalPageResponseListener(activity, page));
    }

    public void updateRefreshTime() {
        // A new formatter is made on every call; the pattern has month, day, hour and minute but
        // no year.
        refreshListView.setLastUpdatedLabel(new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
    }
}
