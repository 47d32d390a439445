/*
 * Province, city and area picker that loads each level over the network and returns the three
 * chosen values as JSON in the activity result. The starting selections and two flags come from
 * intent extras: either the province list is fetched or, for a fixed province, cities are loaded
 * at once. Choices cascade: loadCities fetches cities, prepends an "all" entry named after the
 * province, restores the previous city and then calls loadAreas, which does the same for areas.
 * The selected fields and lists are shared by the item-click listeners, which receive this
 * activity, by these network callbacks and by the panel methods. The panel methods replace a
 * hidden level with an "all" placeholder.
 */
package com.calvera.user.ui.hospital;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.user.ForwardingListener3;
import app.core.base.util.json.JsonUtils;
import app.hospital.listener.AreaItemClickListener;
import app.hospital.listener.CityItemClickListener;
import app.hospital.listener.ProvinceItemClickListener;
import app.hospital.listener.ProvinceResponseListener;
import app.user.ui.hospital.list.AreaListAdapter;
import app.user.ui.hospital.list.CityListAdapter;
import app.user.ui.hospital.list.ProvinceListAdapter;

import app.core.rx.util.StringUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.base.entity.Province;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.base.qo.ProvinceQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择界面
 *
 */

public class DoctorCityActivity extends BaseActivity {

    /**
     * 标志位，是否固定省 省级列表不再重复加载
     */
    public boolean fixProvince = false;

    /**
     * 是否不显示区一级
     */
    public boolean noAreaSelected = false;

    /**
     * The current choice at each level. It is filled from the intent, then replaced by a list item
     * after loading, or by a placeholder without an id when a level is hidden.
     */
    public Province selectedProvince;

    public City selectedCity;

    public Area selectedArea;

    public ProvinceListAdapter provinceAdapter;

    public CityListAdapter cityAdapter;

    public AreaListAdapter areaAdapter;

    public List<Province> provinces;

    /**
     * cities and areas hold the last server lists, with the "all" placeholder inserted at index 0.
     */
    public List<City> cities;

    public List<Area> areas;

    public ListView provinceList;
    public ListView cityList;
    public ListView areaList;
    public FrameLayout provinceContainer;
    public FrameLayout cityContainer;
    public FrameLayout areaContainer;

    /**
     * These weight-1 params are used for every column when all three are shown, and for the city
     * column when the area column is hidden.
     */
    public LinearLayout.LayoutParams cityLayoutWeighted = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
            , LinearLayout.LayoutParams.MATCH_PARENT, 1);

    /**
     * These weight-2 params are applied only to the province column, and only while the area
     * column is hidden.
     */
    public LinearLayout.LayoutParams areaLayoutWeighted = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
            , LinearLayout.LayoutParams.MATCH_PARENT, 2);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_city);
        setTitle("区域");
        showBackIcon();
        setTitleText("确定");
        Intent starter = getIntent();

        // Both flags default to false, so a caller that sets neither gets all three levels, with
        // provinces fetched.
        this.fixProvince = starter.getBooleanExtra("fix_province", false);

        this.noAreaSelected = starter.getBooleanExtra("no_area_selected", false);

        // The three selections use the same keys that onReload writes, so a previous result can be
        // passed straight back in.
        this.selectedProvince = JsonUtils.fromJson(starter.getStringExtra("PROVINCE_KEY"), Province.class);
        this.selectedCity = JsonUtils.fromJson(starter.getStringExtra("city_data"), City.class);
        this.selectedArea = JsonUtils.fromJson(starter.getStringExtra("area_data"), Area.class);

        this.provinceContainer = (FrameLayout) this.findViewById(R.id.flayout_province);
        this.cityContainer = (FrameLayout) this.findViewById(R.id.flayout_city);
        this.areaContainer = (FrameLayout) this.findViewById(R.id.flayout_area);

        this.provinceList = (ListView) this.findViewById(R.id.list_province);
        this.cityList = (ListView) this.findViewById(R.id.list_city);
        this.areaList = (ListView) this.findViewById(R.id.list_area);

        cityAdapter = new CityListAdapter(this);
        provinceAdapter = new ProvinceListAdapter(this);
        areaAdapter = new AreaListAdapter(this);
        this.provinceList.setAdapter(provinceAdapter);
        this.cityList.setAdapter(cityAdapter);
        this.areaList.setAdapter(areaAdapter);

        this.provinceList.setOnItemClickListener(new ProvinceItemClickListener(this));
        this.cityList.setOnItemClickListener(new CityItemClickListener(this));
        this.areaList.setOnItemClickListener(new AreaItemClickListener(this));

        if (noAreaSelected) {
            areaContainer.setVisibility(View.GONE);
        } else {
            areaContainer.setVisibility(View.VISIBLE);
        }

		/**
         * 标志位判断是否需要加载省级列表
		 * @see DoctorCityActivity#fixProvince
		 */
        if (!fixProvince || selectedProvince == null) {
            ProvinceResponseListener provinceResponseListener = new ProvinceResponseListener(this);
            ProvinceQO provinceQO = new ProvinceQO();
            provinceQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            // The response goes to ProvinceResponseListener, wrapped in ForwardingListener3.
            PostEngine.requestObject("/address/province/query", provinceQO, new ForwardingListener3(provinceResponseListener));
        } else {
            loadCities(selectedProvince);
            provinceContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReload() {
        // Packs the current selections, including any placeholders, as JSON with RESULT_OK and
        // closes the screen.
        Intent intent = new Intent();
        intent.putExtra("PROVINCE_KEY", JsonUtils.toJson(selectedProvince));
        intent.putExtra("city_data", JsonUtils.toJson(selectedCity));
        intent.putExtra("area_data", JsonUtils.toJson(selectedArea));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 获取省份对应的市级城市列表
     *
     * @param province 选中的省份
     */

    public final void loadCities(Province province) {
        // A missing province, or one without an id, hides the city and area columns and leaves an
        // "all" placeholder as selectedCity. The placeholder's name comes from selectedProvince,
        // not from the argument.
        if (province == null || province.getId() == null) {
            showCityPanel(false);
            return;
        }
        showCityPanel(true);
        String provinceId = province.getId();

        // add listener
        NetResponseListener listener = new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                cities = resultO.getList(City.class);
                if (cities == null) {
                    cities = new ArrayList<>();
                }
                // The first entry has no id and is named after selectedProvince, with "全" added
                // unless it is already there: a name X becomes 全X, while 全X stays as it is.
                City all_city = new City();
                String name = selectedProvince.getName();
                if (!name.startsWith("全")) {
                    name = "全" + name;
                }
                all_city.setName(name);
                cities.add(0, all_city);
                cityAdapter.setItems(cities);
                // provinces is null when the province is fixed and the list was never fetched.
                if (provinces == null || provinces.size() > 0) {
                    int selection = 0;
                    // The loop starts at 1 to skip the placeholder. The last id match wins, and
                    // when nothing matches, index 0 (the "all" entry) is chosen.
                    for (int i = 1; i < cities.size(); i++) {
                        if (selectedCity != null && selectedCity.getId() != null && selectedCity.getId().equals(cities.get(i).getId())) {
                            selection = i;
                        }
                    }
                    cityList.setSelection(selection);
                    cityAdapter.selectedPosition = selection;
                    cityAdapter.notifyDataSetChanged();
                    selectedCity = cities.get(selection);
                    // For the "all" entry the id is null, so loadAreas hides the area column and
                    // sets the area placeholder.
                    loadAreas(selectedCity);
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {

            }
        };

        ProvinceQO provinceQO = new ProvinceQO();
        provinceQO.setId(provinceId);
        CityQO cityQO = new CityQO();
        cityQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        cityQO.setProvinceQO(provinceQO);
        PostEngine.requestObject("/address/city/query", cityQO, listener);
    }

    public final void loadAreas(City city) {
        if (city == null || city.getId() == null) {
            showAreaPanel(false);
            return;
        }
        CityQO cityQO = new CityQO();
        cityQO.setId(city.getId());
        showAreaPanel(true);
        // Areas are fetched by city id through StringUtils.queryAreas. The callback mirrors the
        // city one, using selectedCity's name for the placeholder, and has no further level to
        // load.
        StringUtils.queryAreas(city.getId(), new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                areas = resultO.getList(Area.class);
                if (areas == null) {
                    areas = new ArrayList<>();
                }
                Area all_area = new Area();
                String name = selectedCity.getName();
                if (!name.startsWith("全")) {
                    name = "全" + name;
                }
                all_area.setName(name);
                areas.add(0, all_area);
                areaAdapter.setItems(areas);
                int selection = 0;
                for (int i = 1; i < areas.size(); i++) {
                    if (selectedArea != null && selectedArea.getId() != null && selectedArea.getId().equals(areas.get(i).getId())) {
                        selection = i;
                    }
                }
                areaList.setSelection(selection);
                areaAdapter.selectedPosition = selection;
                areaAdapter.notifyDataSetChanged();
                selectedArea = areas.get(selection);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
            }
        });
    }

    public final void showAreaPanel(boolean isShow) {
        // Items are cleared first, so the previous city's areas never show while the new list
        // loads.
        areaAdapter.clearItems();
        // The column is also hidden when noAreaSelected is set, even for a real city. The city
        // column then gets weight 1, the province column weight 2, and selectedArea becomes an
        // "all" placeholder named after the city.
        if (!isShow || noAreaSelected) {
            areaContainer.setVisibility(View.GONE);
            cityContainer.setLayoutParams(cityLayoutWeighted);
            provinceContainer.setLayoutParams(areaLayoutWeighted);
            selectedArea = new Area();
            String name = selectedCity.getName();
            if (!name.startsWith("全")) {
                name = "全" + selectedCity.getName();
            }
            selectedArea.setName(name);
        } else {
            // With areas shown, all three columns get weight 1.
            areaContainer.setVisibility(View.VISIBLE);
            cityContainer.setLayoutParams(cityLayoutWeighted);
            areaContainer.setLayoutParams(cityLayoutWeighted);
            provinceContainer.setLayoutParams(cityLayoutWeighted);
        }
    }

    public final void showCityPanel(boolean isShow) {
        // Clearing first empties the city column until the new list arrives. Hiding it also hides
        // areas and sets selectedCity to a placeholder named from selectedProvince.
        cityAdapter.clearItems();
        if (!isShow) {
            cityContainer.setVisibility(View.GONE);
            areaContainer.setVisibility(View.GONE);

            selectedCity = new City();
            String name = selectedProvince.getName();
            if (!name.startsWith("全")) {
                name = "全" + selectedProvince.getName();
            }
            selectedCity.setName(name);
        } else {
            cityContainer.setVisibility(View.VISIBLE);
        }
    }
}
