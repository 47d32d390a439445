/*
 * Handles a tap on an entry of the area list by copying the tapped item's code and name into the
 * activity's shared area object. It then returns that object to the caller under the "area" extra
 * with result code 1001 and closes the activity.
 */
package app.citypicker;

import android.content.Intent;
import android.view.View;

import com.calvera.baselibrary.view.pickerview.style.citylist.bean.CityInfoBean;
import com.calvera.baselibrary.view.pickerview.style.citythreelist.AreaActivity;
import com.calvera.baselibrary.view.pickerview.style.citythreelist.CityAdapter;

import java.util.List;

public class AreaItemClickListener implements CityAdapter.CityAdapterListener {

    public final AreaActivity activity;
    /**
     * A raw list; each click casts the element at the tapped position to CityInfoBean, so any
     * other element type throws ClassCastException.
     */
    public final List items;

    public AreaItemClickListener(AreaActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View v, int position) {
        activity.area.setCode(((CityInfoBean) items.get(position)).getCode());
        activity.area.setName(((CityInfoBean) items.get(position)).getName());
        Intent intent = new Intent();
        intent.putExtra("area", activity.area);
        activity.setResult(1001, intent);
        activity.finish();
    }

}
