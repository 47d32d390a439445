/*
 * Turns a successful city-list response into one ItemChooseCityVM per non-null City, copying its
 * id and name, and replaces the data of the ChooseCityActivity's cityAdapter with them. A failure
 * shows the response message on that same activity. The listener keeps the activity it updates and
 * is passed to a network call as its response callback.
 */
package app.demonstration.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.demonstration.ui.ChooseCityActivity;
import com.calvera.demonstration.vm.ItemChooseCityVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取城市列表监听
 */

public class CityListListener extends NetResponseListener {

    /**
     * 外部类引用
     */
    public final ChooseCityActivity activity;

    public CityListListener(ChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // A null list leaves vms empty, but setData still runs, so the adapter ends up cleared.
        List<City> cities = resultO.getList(City.class);
        List<ItemChooseCityVM> vms = new ArrayList<>();
        if (cities != null) {
            for (City city : cities) {
                if (city != null) {
                    ItemChooseCityVM vm = new ItemChooseCityVM();
                    vm.id.set(city.getId());
                    vm.cityName.set(city.getName());
                    vms.add(vm);
                }
            }
        }
        activity.cityAdapter.setData(vms);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ChooseCityActivity.showMessage(activity,resultO.getMessage());
    }
}
