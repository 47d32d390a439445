/*
 * Shows a paged, pull-to-refresh list of medical workers filtered by search keyword, area,
 * hospital and office, and lets the user change each filter through picker screens. onCreate reads
 * the office and keyword from the launching intent, wires the list to listeners that receive this
 * activity, and starts a pull refresh. loadData builds a query from the shared filter fields and
 * page counters and posts it; its response either replaces or appends adapter items and updates
 * hasMoreData, which gates later page loads. onClick opens each picker with a request code that
 * onActivityResult matches to store the returned selection and reload from page one.
 */
package com.calvera.medical.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import medical.worker.api.MedicalWorkerUrls;
import medical.office.adapter.MedicalWorkerSearchAdapter;
import medical.worker.listener.WorkerListItemClickListener;
import medical.worker.listener.WorkerListRefreshListener;
import medical.worker.listener.WorkerListScrollListener;
import medical.worker.listener.WorkerListScrollTopListener;
import medical.worker.listener.WorkerListUserCheckListener;

import app.common.text.util.StringUtils;
import app.user.AppUtils;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.base.qo.ProvinceQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;
import com.calvera.medical.R;

import router.Router;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MedicalWorkerListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 地区文本
     */
    public TextView areaText;
    /**
     * 机构文本
     */
    public TextView hospitalText;
    /**
     * 科室文本
     */
    public TextView officeText;

    /**
     * Scrolls the list back to the top through WorkerListScrollTopListener.
     */
    public ImageButton toTopButton;

    /**
     * Row to restore in onCreate; -1 means none. A first page sets it to 0 when it has rows and to
     * -1 when it is empty.
     */
    public int selectedIndex = -1;

    public PullToRefreshListView refreshListView;

    public ListView listView;

    /**
     * Page last requested. loadData stores it before posting so the response callback can tell a
     * first page (replace items) from a later one (append items).
     */
    public int pageNo = 1;

    public int pageSize = 10;

    /**
     * Search text from the launching intent's "key" extra; when non-empty it titles the screen and
     * is sent as the search content.
     */
    public String keyword;

    /**
     * Cleared when the server reports the last page or a request fails. While false, loadData only
     * ends the refresh indicators, until a call with index 1 sets it again.
     */
    public boolean hasMoreData = true;

    /**
     * Area filter, seeded from the cached city and replaced by the city picker; a hospital with an
     * id overrides it in queries.
     */
    public City city;
    public Hospital hospital;
    /**
     * Only childOffice's id filters the query; parentOffice is carried so the office picker can
     * reopen on the same parent.
     */
    public AdministrativeOffice parentOffice;
    public AdministrativeOffice childOffice;

    public MedicalWorkerSearchAdapter adapter;

    /**
     * Formats the last-updated label as month-day hour:minute, e.g. "03-07 14:05".
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_activity_list);

        showBackIcon();

        Intent intent = getIntent();
        String parentJson = intent.getStringExtra("office_parent");
        String childJson = intent.getStringExtra("office_child");
        // childOffice sets the office label and the query filter; parentOffice is only passed back
        // to the office picker.
        parentOffice = JsonUtils.parseObject(parentJson, AdministrativeOffice.class);
        childOffice = JsonUtils.parseObject(childJson, AdministrativeOffice.class);
        keyword = intent.getStringExtra("key");
        if (!TextUtils.isEmpty(keyword)) {
            setTitle("搜索\"" + keyword + "\"");
        }

        if (city == null) {
            // Starting from the cached city gives the area label and the first query an area.
            city = AppUtils.getCachedCity(this);
        }

        toTopButton = (ImageButton) findViewById(R.id.iv_to_top);
        toTopButton.setOnClickListener(new WorkerListScrollTopListener(this));
        refreshListView = (PullToRefreshListView) findViewById(R.id.list_doctor_search);
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setPullRefreshEnabled(true);
        listView = refreshListView.getRefreshableView();
        if (adapter == null) {
            adapter = new MedicalWorkerSearchAdapter(this);
            // A pull refresh with zero delay is started only when the adapter is created here.
            refreshListView.doPullRefreshing(true, 0L);
        }
        // The chat listener is attached on every onCreate, so it always points at this activity
        // instance.
        adapter.chatListener = new WorkerListUserCheckListener(this);
        listView.setAdapter(adapter);
        if (selectedIndex >= 0) {
            // Restores the row remembered from the last first-page load.
            listView.setSelection(selectedIndex);
        }
        areaText = (TextView) findViewById(R.id.tv_doctor_area);
        hospitalText = (TextView) findViewById(R.id.tv_doctor_hospital);
        officeText = (TextView) findViewById(R.id.tv_doctor_office);
        areaText.setOnClickListener(this);
        hospitalText.setOnClickListener(this);
        officeText.setOnClickListener(this);

        // Labels reflect the current filters; the hospital label is only set when a hospital is
        // already chosen.
        refreshAreaText();
        if (childOffice != null) {
            officeText.setText(childOffice.getName());
        }
        if (hospital != null) {
            hospitalText.setText(hospital.getName());
        }


        // Item, refresh and scroll listeners all receive this activity and drive it through its
        // public fields and methods.
        listView.setOnItemClickListener(new WorkerListItemClickListener(this));
        refreshListView.setOnRefreshListener(new WorkerListRefreshListener(this));
        refreshListView.setOnScrollListener(new WorkerListScrollListener(this));
        refreshUpdatedLabel();
    }


    /**
     * Requests page index for the current filters. Example: after page 3 returns isLastPage true,
     * hasMoreData is false, so loadData(4) just stops the spinners, while loadData(1) re-enables
     * paging and posts again.
     */
    public final void loadData(final int index) {

        if (index == 1) {
            hasMoreData = true;
        }

        if (!hasMoreData) {
            // Both indicators are ended even without a request so neither pull-down nor pull-up
            // stays spinning.
            refreshListView.onPullDownRefreshComplete();
            refreshListView.onPullUpRefreshComplete();
            refreshListView.setHasMoreData(hasMoreData);
            refreshUpdatedLabel();
            return;
        }

        // The callback reads pageNo rather than index, so it is set before the request.
        pageNo = index;
        MedicalWorkerQO qo = new MedicalWorkerQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(pageSize);
        qo.setFetchOnlineStatus(true);


        if (!TextUtils.isEmpty(keyword)) {
            qo.setEsSearchContent(keyword);
        }
        //选定了单位时忽略地区
        if (hospital != null && hospital.getId() != null) {
            qo.setHospitalId(hospital.getId());
        } else {
            //按地区来
            if (city != null && !TextUtils.isEmpty(city.getId())) {
                // A city id wins over its province; the province filter is used only when the city
                // has no id but its province has one, and with neither no area filter is sent.
                qo.setFetchCity(true);
                CityQO cityQO = new CityQO();
                cityQO.setId(city.getId());
                qo.setCityQO(cityQO);
            } else if (city != null && city.getProvince() != null && !TextUtils.isEmpty(city.getProvince().getId())) {
                qo.setFetchProvince(true);
                ProvinceQO provinceQO = new ProvinceQO();
                provinceQO.setId(city.getProvince().getId());
                qo.setProvinceQO(provinceQO);
            }
        }

        // The office filter is applied alongside either the hospital or the area filter.
        if (childOffice != null && childOffice.getId() != null) {
            qo.setAdministrativeOfficeId(childOffice.getId());
        }

        PostEngine.requestObject(MedicalWorkerUrls.operatingWorkerQueryPath, qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                // A failure is treated as the end of data, so scroll loads stop until a page-1
                // load.
                hasMoreData = false;
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
                refreshListView.setHasMoreData(hasMoreData);
                refreshUpdatedLabel();
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                PaginationO paginationO = resultO.getObject(PaginationO.class);
                List<MedicalWorker> data = paginationO.getList(MedicalWorker.class);
                if (data == null) {
                    // A null list becomes empty, so a first page with no data clears the adapter
                    // instead of keeping old rows.
                    data = new ArrayList<>();
                }

                // Pages above 1 append. A reload with loadData(1) replaces the rows, e.g. after a
                // filter change.
                if (pageNo > 1) {
                    adapter.addItems(data);
                } else {
                    adapter.setItems(data);
                    //重置焦点
                    if (data.size() > 0) {
                        selectedIndex = 0;
                    } else {
                        selectedIndex = -1;
                    }
                }

                // Paging continues only while the server says this is not the last page.
                hasMoreData = !paginationO.isLastPage();
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
                refreshListView.setHasMoreData(hasMoreData);
                refreshUpdatedLabel();
            }
        });
    }


    /**
     * 默认地区,默认全省
     */
    public final void refreshAreaText() {
        // Uses the city name when it is non-empty, otherwise the fixed whole-province label.
        String areaString = city != null && !TextUtils.isEmpty(city.getName()) ? city.getName() : "全省";
        areaText.setText(areaString);
    }

    /**
     * 默认医院
     */
    public final void refreshHospitalText() {
        if (hospital == null) {
            // The placeholder gets only a name; loadData applies a hospital filter only when the
            // hospital id is non-null.
            hospital = new Hospital();
            hospital.setName("所有单位");
        }

        hospitalText.setText(hospital.getName());
    }


    /**
     * label 刷新文案
     */
    public final void refreshUpdatedLabel() {
        // The label is the time of this call, formatted with dateFormat.
        long refreshTime = System.currentTimeMillis();
        String label = 0L == refreshTime ? "" : StringUtils.formatTime(refreshTime, dateFormat);
        refreshListView.setLastUpdatedLabel(label);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择完成后
        if (resultCode == RESULT_OK && data != null) {
            // Codes match those sent from onClick: 17 for the area picker, 18 for the hospital
            // picker, 406 for the office picker.
            switch (requestCode) {
                case 17:
                    String jsonCity = data.getStringExtra("city_data");
                    city = JsonUtils.parseObject(jsonCity, City.class);
                    refreshAreaText();
                    // The hospital is cleared on a city change because a hospital with an id would
                    // otherwise keep overriding the new area in loadData.
                    hospital = null;
                    refreshHospitalText();
                    break;
                case 18:
                    String json = data.getStringExtra("hospital_data");
                    hospital = JsonUtils.parseObject(json, Hospital.class);
                    refreshHospitalText();
                    break;
                case 406:
                    String childJson = data.getStringExtra("office_child");
                    String parentJson = data.getStringExtra("office_parent");
                    childOffice = JsonUtils.parseObject(childJson, AdministrativeOffice.class);
                    parentOffice = JsonUtils.parseObject(parentJson, AdministrativeOffice.class);
                    // A null child office leaves the old label on screen even though the office
                    // filter is then dropped.
                    if (childOffice != null) {
                        officeText.setText(childOffice.getName());
                    }
                    break;
                default:
                    break;
            }
            //重新加载数据
            loadData(1);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each filter opens a picker seeded with the current selection as JSON.
        int i = v.getId();
        if (i == R.id.tv_doctor_area) {
            Intent intent = new Intent();
            String jsonCity = JsonUtils.toJson(city);
            intent.putExtra("city_data", jsonCity);
            // Opened through Router with request code 17, handled in onActivityResult.
            Router.Holder.INSTANCE.open(this, "calvera://biz/user/location/change" + "?action_type=select_city", 17, intent);
        } else if (i == R.id.tv_doctor_hospital) {
            Intent intent = new Intent();
            //优先使用city province
            if (city != null && city.getProvince() != null) {
                // The province is sent whenever the city has one; the city itself only when it has
                // a non-empty id.
                String province = JsonUtils.toJson(city.getProvince());
                intent.putExtra("PROVINCE_KEY", province);
            }
            if (city != null && !TextUtils.isEmpty(city.getId())) {
                String cityData = JsonUtils.toJson(city);
                intent.putExtra("city_data", cityData);
            }

            String json = JsonUtils.toJson(hospital);
            intent.putExtra("hospital_data", json);
            Router.Holder.INSTANCE.open(this, "calvera://biz/user/hospital/doctor", 18, intent);
        } else if (i == R.id.tv_doctor_office) {
            // The office picker returns both offices under the same extra keys, read back in the
            // 406 case.
            Intent intent = new Intent(this, MedicalWorkerOfficeActivity.class);
            String childJson = JsonUtils.toJson(childOffice);
            String parentJson = JsonUtils.toJson(parentOffice);
            intent.putExtra("office_child", childJson);
            intent.putExtra("office_parent", parentJson);
            startActivityForResult(intent, 406);
        }
    }
}
