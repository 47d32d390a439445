/*
 * Shows a paged, filterable list of medical experts fetched from the "/medical_expert/query"
 * endpoint. onCreate reads the incoming office and keyword extras, wires the views and the
 * delegate listeners, builds the status choices and requests page 1. Taps on the region, office
 * and status headers open selector screens under request codes that onActivityResult matches to
 * update the region, hospital, office or status fields, and then the list is reloaded from page 1.
 * loadExperts and its response callback share pageNo, hasMore, selectedPosition and the adapter,
 * and each delegate listener is built with this activity.
 */
package com.calvera.certificate.expert.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.user.AppUtils;
import app.expert.listeners.ExpertItemClickListener;
import app.expert.listeners.ExpertListRefreshListener;
import app.expert.listeners.ExpertListScrollListener;
import app.expert.listeners.ExpertListTouchListener;
import app.expert.listeners.ExpertSearchItemListener;
import app.expert.listeners.ScrollToTopClickListener;

import app.common.text.util.StringUtils;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.base.entity.Province;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.certificate.R;
import com.calvera.certificate.expert.adapter.ExpertSearchAdapter;
import com.calvera.certificate.expert.model.entity.MedicalExpert;
import com.calvera.certificate.expert.model.qo.MedicalExpertQO;

import router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * 医师库-搜索页
 */
public class ExpertListActivity extends BaseActivity implements View.OnClickListener {

    public IRecyclerView recyclerView;
    public ExpertSearchAdapter adapter;

    public ImageView backButton;
    public ImageView searchButton;
    public ImageButton toTopButton;

    public TextView hospitalView;
    public TextView officeView;
    public TextView filterView;

    /**
     * Status labels built in onCreate; they are sent as JSON to the text selector, which returns
     * the picked label under request code 35.
     */
    public List<String> filterTexts;

    /**
     * Office pair taken from the launching intent and replaced by the office selector's result;
     * only the child office's id is put into the query.
     */
    public AdministrativeOffice parentOffice;
    public AdministrativeOffice childOffice;
    public Hospital hospital;
    /**
     * Region chosen in the selector; defaultProvince comes from the cached city and is offered to
     * the selector only while no province has been chosen.
     */
    public Province province;
    public Province defaultProvince;
    public City city;
    public Area area;

    /**
     * Index to restore the scroll position in onCreate; -1 means none, and a non-empty first page
     * sets it to 0.
     */
    public int selectedPosition = -1;
    /**
     * Page of the request in flight; the response callback reads it to decide between replacing
     * and appending items.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * False once a page comes back shorter than pageSize, which stops further load-more requests
     * until page 1 is requested again.
     */
    public boolean hasMore = true;
    /**
     * 输入关键字
     */
    public String searchKey;
    /**
     * 专家状态
     */
    public String selectedFilterText;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Region header: the current province (or the cached default) plus city and area go out as
        // JSON, and the result returns under request code 32.
        if (v.getId() == R.id.tv_doctor_hospital) {
            Intent cityIntent = new Intent();
            if (province != null) {
                cityIntent.putExtra("PROVINCE_KEY", JsonUtils.toJson(province));
            } else {
                cityIntent.putExtra("PROVINCE_KEY", JsonUtils.toJson(defaultProvince));
            }
            cityIntent.putExtra("city_data", JsonUtils.toJson(city));
            cityIntent.putExtra("area_data", JsonUtils.toJson(area));
            // Passes true under "fix_province" to the region selector along with the current
            // selection.
            cityIntent.putExtra("fix_province", true);
            Router.Holder.INSTANCE.open(this, "calvera://biz/user/hospital/city", 32, cityIntent);
        } else if (v.getId() == R.id.tv_doctor_office) {
            Intent officeIntent = new Intent();
            officeIntent.putExtra("office_child", JsonUtils.toJson(childOffice));
            officeIntent.putExtra("office_parent", JsonUtils.toJson(parentOffice));
            // The office selector's choice comes back under request code 34 and is decoded into
            // childOffice and parentOffice.
            Router.Holder.INSTANCE.open(this, "calvera://biz/doctor/filter/office", 34, null);
        } else if (v.getId() == R.id.tv_doctor_filter) {
            // Status header: the selector gets the header's current text and the label list, and
            // replies under request code 35.
            Intent selectIntent = new Intent(this, TextListSelectorActivity.class);
            selectIntent.putExtra("selected_text", filterView.getText());
            selectIntent.putExtra("text_list", JsonUtils.toJson(filterTexts));
            startActivityForResult(selectIntent, 35);
        } else if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.search) {
            // The search icon opens ExpertActivity as a plain start, so no result comes back here.
            startActivity(new Intent(this, ExpertActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_expert_list);
        Intent intent = getIntent();
        parentOffice = JsonUtils.fromJson(intent.getStringExtra("office_parent"), AdministrativeOffice.class);
        childOffice = JsonUtils.fromJson(intent.getStringExtra("office_child"), AdministrativeOffice.class);
        // Optional search keyword; when present it is wrapped in quotes after the search prefix to
        // form the title.
        searchKey = intent.getStringExtra("key");

        if (!TextUtils.isEmpty(searchKey)) {
            setTitle(StringUtils.createBuilder("搜索\"").append(searchKey).append("\"").toString());
        }

        backButton = (ImageView) findViewById(R.id.back);
        searchButton = (ImageView) findViewById(R.id.search);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        toTopButton = (ImageButton) findViewById(R.id.iv_to_top);
        toTopButton.setOnClickListener(new ScrollToTopClickListener(this));

        recyclerView = (IRecyclerView) findViewById(R.id.list_doctor_search);
        hospitalView = (TextView) findViewById(R.id.tv_doctor_hospital);
        officeView = (TextView) findViewById(R.id.tv_doctor_office);
        filterView = (TextView) findViewById(R.id.tv_doctor_filter);
        hospitalView.setOnClickListener(this);
        officeView.setOnClickListener(this);
        filterView.setOnClickListener(this);
        // selectedFilterText and hospital are only set by onActivityResult, so on a fresh instance
        // these guards leave the layout's default header text.
        if (!TextUtils.isEmpty(selectedFilterText)) {
            filterView.setText(selectedFilterText);
        }
        if (childOffice != null) {
            officeView.setText(childOffice.getName());
        }
        if (hospital != null) {
            hospitalView.setText(hospital.getName());
        }
        // A new adapter is made only when none exists; a reused one keeps its items, so load-more
        // is set back from hasMore.
        if (adapter == null) {
            adapter = new ExpertSearchAdapter(this);
        } else {
            recyclerView.setEnableLoadMore(hasMore);
        }
        recyclerView.setAdapter(adapter);
        // Scrolls only when the saved index lies inside the adapter, e.g. index 3 needs at least 4
        // items; -1 never scrolls.
        if (selectedPosition >= 0 && adapter.getItemCount() > selectedPosition) {
            recyclerView.scrollToPosition(selectedPosition);
        }
        adapter.setStatusClickListener(new ExpertSearchItemListener(this));
        recyclerView.setOnDataItemClickListener(new ExpertItemClickListener(this));
        recyclerView.setOnPullActionListener(new ExpertListRefreshListener(this));
        recyclerView.addOnScrollItemListener(new ExpertListScrollListener(this));
        recyclerView.setOnTouchListener(new ExpertListTouchListener(this));
        filterTexts = new ArrayList<>();
        filterTexts.add("全部状态");
        filterTexts.add("在线");
        filterTexts.add("离线");
        // Fallback province for the region selector, taken from the cached city.
        defaultProvince = AppUtils.getCachedCity(this).getProvince();
        // A cached province with a blank name is relabelled with the whole-province text so the
        // selector has something to show.
        if (defaultProvince != null && TextUtils.isEmpty(defaultProvince.getName())) {
            defaultProvince.setName("全省");
        }
        // The first request always goes out for page 1, which also resets hasMore.
        loadExperts(1);
    }

    public final void loadExperts(int pageNo) {
        // Page 1 (first load, refresh or a changed filter) resets hasMore so the request is never
        // skipped.
        if (pageNo == 1) {
            hasMore = true;
        }
        // A later page after a short page is not requested; load-more is just switched off.
        if (!hasMore) {
            recyclerView.setEnableLoadMore(false);
            return;
        }
        this.pageNo = pageNo;
        MedicalExpertQO qo = new MedicalExpertQO();
        qo.setUnitId(null);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setPageNo(this.pageNo);
        qo.setPageSize(pageSize);
        // Each level is sent only when its id is non-empty, so a region picked as a whole-level
        // entry with an empty id adds no filter.
        if (province != null && !TextUtils.isEmpty(province.getId())) {
            qo.setProvinceId(province.getId());
        }
        if (city != null && !TextUtils.isEmpty(city.getId())) {
            qo.setCityId(city.getId());
        }
        if (area != null && !TextUtils.isEmpty(area.getId())) {
            qo.setAreaId(area.getId());
        }
        if (childOffice != null && !TextUtils.isEmpty(childOffice.getId())) {
            qo.setAdministrativeOfficeId(childOffice.getId());
        }
        PostEngine.requestObject("/medical_expert/query", qo,
                new NetResponseListener() {
                    @Override
                    public void onSuccess( JSONResultO jsonResultO) {
                        // A missing list is treated as an empty page, which the code below counts
                        // as the last page with no items.
                        List<MedicalExpert> activities = jsonResultO.getList(MedicalExpert.class);
                        if (activities == null) {
                            activities = new ArrayList<>();
                        }
                        // A full page means more may follow; hasMore and load-more are updated to
                        // match.
                        hasMore = activities.size() >= pageSize;
                        // With pageSize 10, a page of 7 items sets hasMore false and disables
                        // load-more, while 10 items keeps it on.
                        recyclerView.finishLoadMore();
                        recyclerView.setEnableLoadMore(hasMore);
                        // Reads the field rather than the argument, so it reflects the page of the
                        // latest request: page 1 replaces the items, later pages append.
                        if (ExpertListActivity.this.pageNo > 1) {
                            adapter.addItems(activities);
                        } else {
                            adapter.setItems(activities);
                            if (activities.size() > 0) {
                                selectedPosition = 0;
                            } else {
                                selectedPosition = -1;
                            }
                        }
                    }

                    @Override
                    public void onFailed( JSONResultO jsonResultO) {
                        // A failure shows the server message and ends the load-more spinner but
                        // leaves hasMore and the items unchanged.
                        ExpertListActivity.this.showToast(jsonResultO.getMessage());
                        recyclerView.finishLoadMore();
                    }
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled selector or one with no data changes nothing and triggers no reload.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String result;
            switch (requestCode) {
                // 选择地址
                case 32:
                    result = data.getStringExtra("PROVINCE_KEY");
                    province = JsonUtils.fromJson(result, Province.class);
                    result = data.getStringExtra("city_data");
                    city = JsonUtils.fromJson(result, City.class);
                    result = data.getStringExtra("area_data");
                    area = JsonUtils.fromJson(result, Area.class);
                    // Picking a new region clears any chosen hospital.
                    hospital = null;
                    // The header label joins the names of the levels that have non-empty ids, e.g.
                    // province "A", city "B" and area "C" give "ABC"; if none qualify the header
                    // keeps its old text.
                    String cityName = "";
                    if (province != null && !TextUtils.isEmpty(province.getId())) {
                        cityName = province.getName();
                    }
                    if (city != null && !TextUtils.isEmpty(city.getId())) {
                        cityName = StringUtils.createBuilder(cityName).append(city.getName()).toString();
                    }
                    if (area != null && !TextUtils.isEmpty(area.getId())) {
                        cityName = StringUtils.createBuilder(cityName).append(area.getName()).toString();
                    }
                    if (!TextUtils.isEmpty(cityName)) {
                        hospitalView.setText(cityName);
                    }
                    break;
                case 33:
                    result = data.getStringExtra("hospital_data");
                    hospital = JsonUtils.fromJson(result, Hospital.class);
                    // No hospital in the result is shown as a placeholder Hospital named for all
                    // units, so hospital is never null after this case.
                    if (null == hospital) {
                        hospital = new Hospital();
                        hospital.setName("所有单位");
                    }
                    hospitalView.setText(hospital.getName());
                    break;
                case 34:
                    result = data.getStringExtra("office_child");
                    childOffice = JsonUtils.fromJson(result, AdministrativeOffice.class);
                    result = data.getStringExtra("office_parent");
                    parentOffice = JsonUtils.fromJson(result, AdministrativeOffice.class);
                    if (childOffice != null) {
                        officeView.setText(childOffice.getName());
                    }
                    break;
                case 35:
                    selectedFilterText = data.getStringExtra("selected_text");
                    // A null status leaves the header text as it was, but selectedFilterText is
                    // still overwritten.
                    if (selectedFilterText != null) {
                        filterView.setText(selectedFilterText);
                    }
                    break;
            }
            // Every OK result, including a request code not matched above, reloads from page 1.
            loadExperts(1);
        }
    }

}
