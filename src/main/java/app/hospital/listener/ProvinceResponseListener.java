/*
 * Network callback that fills DoctorCityActivity's province list. A made-up all-country entry is
 * inserted first. The previously selected province is then found again by id, and its row is
 * highlighted, stored as the selection and used to load cities. When nothing matches, row 0, the
 * all-country entry, is chosen. A failed request does nothing and leaves the list as it was.
 */
package app.hospital.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Province;
import com.calvera.user.ui.hospital.DoctorCityActivity;

import java.util.ArrayList;

public class ProvinceResponseListener extends NetResponseListener {

    public final DoctorCityActivity activity;

    public ProvinceResponseListener(DoctorCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // 获取服务端筛选结果
        activity.provinces = resultO.getList(Province.class);

        // A missing list becomes empty, so the all-country entry can still be added and selected.
        if (activity.provinces == null) {
            activity.provinces = new ArrayList<>();
        }
        // 第一个添加全国
        Province all = new Province();
        all.setName("全国");
        // Index 0 holds this name-only entry; the search below starts at 1, so this entry is never
        // matched by id.
        activity.provinces.add(0, all);
        // 为省份列表对象赋值
        activity.provinceAdapter.setItems(activity.provinces);

        // 根据已选择地址设置打开的相关内容
        int provinceIndex = 0;
        // The last province whose id equals the earlier selection wins. Example: a selected id at
        // index 5 restores row 5, while no earlier selection leaves row 0.
        for (int i = 1; i < activity.provinces.size(); i++) {
            if (activity.selectedProvince != null && activity.selectedProvince.getId() != null && activity.selectedProvince.getId().equals(activity
                                                                                                                                                  .provinces
                                                                                                                                                          .get(i).getId())) {
                // 获取activity.provinces位置对应的省份实体

                provinceIndex = i;
            }
        }

        //选择列表显示当前选择省份
        activity.provinceList.setSelection(provinceIndex);
        activity.provinceAdapter.selectedPosition = provinceIndex;
        activity.provinceAdapter.notifyDataSetChanged();
        activity.selectedProvince = activity.provinces.get(provinceIndex);
        // loadCities is called for whichever row was chosen, including the all-country row.
        activity.loadCities(activity.provinces.get(provinceIndex));
    }

    @Override
    public void onFailed(JSONResultO resultO) {

    }
}
