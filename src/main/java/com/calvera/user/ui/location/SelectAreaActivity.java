/*
 * Shows the districts of the city passed as JSON under "city_data". The list has pull refresh and
 * load-more turned off. onCreate parses the city and uses its name as the title, then wires
 * AreaAdapter and AreaItemClickListener to the list. It then asks StringUtils.queryAreas for that
 * city's areas, with an AreaResponseListener that gets the activity. The static helpers take the
 * activity as an argument: one builds a padded row view, and two switch the list between visible
 * and gone.
 */
package com.calvera.user.ui.location;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.base.util.json.JsonUtils;
import app.core.rx.util.StringUtils;
import user.location.AreaAdapter;
import user.location.AreaItemClickListener;
import user.location.AreaResponseListener;

import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.user.R;

/**
 * 选择区县（calvera://biz/user/location/select/area，带 "city_data"）：选中后打开传入的下一页，
 * 没有下一页时带回 "area_data"
 */
public class SelectAreaActivity extends BaseActivity {

    public AreaAdapter areaAdapter;
    /**
     * 选中区县后要打开的页面地址
     */
    public String selectedArea;
    public IRecyclerView areaList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        City city = JsonUtils.fromJson(getIntent().getStringExtra("city_data"), City.class);
        setTitle(city != null && city.getName() != null ? city.getName() : "选择区县");
        showBackIcon();
        // Read from the extra whose key is the route string itself; null when the caller did not
        // set it.
        selectedArea = getIntent().getStringExtra("calvera://biz/user/location/select/area");
        areaAdapter = new AreaAdapter(this);
        areaList = (IRecyclerView) findViewById(R.id.list_select_area);
        areaList.setLayoutManager(new LinearLayoutManager(this));
        areaList.setEnableRefresh(false);
        areaList.setEnableLoadMore(false);
        areaList.setAdapter(areaAdapter);
        areaList.setOnDataItemClickListener(new AreaItemClickListener(this));
        // The list is fully set up before this check. Without a usable city id, the screen keeps
        // an empty list and shows a toast instead of sending a query.
        if (city == null || city.getId() == null) {
            showToast("请先选择城市");
            return;
        }
        StringUtils.queryAreas(city.getId(), new AreaResponseListener(this));
    }

    public static TextView newAreaItemView(SelectAreaActivity activity) {
        TextView itemView = new TextView(activity);
        // The same global_padding dimension on all four sides, converted to whole pixels.
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.global_padding);
        itemView.setPadding(padding, padding, padding, padding);
        return itemView;
    }

    /**
     * 取到区县：显示列表
     */
    public static void refreshAreas(SelectAreaActivity activity) {
        activity.areaList.setVisibility(View.VISIBLE);
    }

    /**
     * 取区县失败：隐藏列表
     */
    public static void reloadAreas(SelectAreaActivity activity) {
        activity.areaList.setVisibility(View.GONE);
    }
}
