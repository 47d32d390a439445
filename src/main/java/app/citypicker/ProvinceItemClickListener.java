/*
 * Handles a tap on an entry of the province list by recording the tapped item's name and code in
 * the activity's province object. It then opens CityActivity for a result with request code 1001,
 * passing the tapped item as the "bundata" extra. This mirrors the city step, which in turn opens
 * AreaActivity.
 */
package app.citypicker;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.calvera.baselibrary.view.pickerview.style.citylist.bean.CityInfoBean;
import com.calvera.baselibrary.view.pickerview.style.citythreelist.CityActivity;
import com.calvera.baselibrary.view.pickerview.style.citythreelist.CityAdapter;
import com.calvera.baselibrary.view.pickerview.style.citythreelist.ProvinceActivity;

import java.util.List;

public class ProvinceItemClickListener implements CityAdapter.CityAdapterListener {

    public final ProvinceActivity activity;
    /**
     * Elements are cast to CityInfoBean to read name and code, and to Parcelable to travel in the
     * intent, so they must be both.
     */
    public final List items;

    public ProvinceItemClickListener(ProvinceActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View v, int position) {
        activity.province.setName(((CityInfoBean) items.get(position)).getName());
        activity.province.setCode(((CityInfoBean) items.get(position)).getCode());
        Intent intent = new Intent(activity, CityActivity.class);
        intent.putExtra("bundata", (Parcelable) items.get(position));
        activity.startActivityForResult(intent, 1001);
    }
}
