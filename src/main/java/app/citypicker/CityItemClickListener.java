/*
 * Handles a tap on an entry of the city list by recording the tapped item's name and code in the
 * activity's city object. It then opens AreaActivity for a result with request code 1001, passing
 * the tapped item along as the "bundata" extra.
 */
package app.citypicker;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.calvera.baselibrary.view.pickerview.style.citylist.bean.CityInfoBean;
import com.calvera.baselibrary.view.pickerview.style.citythreelist.AreaActivity;
import com.calvera.baselibrary.view.pickerview.style.citythreelist.CityActivity;
import com.calvera.baselibrary.view.pickerview.style.citythreelist.CityAdapter;

import java.util.List;

public class CityItemClickListener implements CityAdapter.CityAdapterListener {

    public final CityActivity activity;
    /**
     * A raw list whose elements must be both CityInfoBean and Parcelable, because a click casts
     * the tapped element to each.
     */
    public final List items;

    public CityItemClickListener(CityActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View v, int position) {
        activity.city.setName(((CityInfoBean) items.get(position)).getName());
        activity.city.setCode(((CityInfoBean) items.get(position)).getCode());
        Intent intent = new Intent(activity, AreaActivity.class);
        // The whole tapped element travels as a Parcelable, not just the name and code copied
        // above.
        intent.putExtra("bundata", (Parcelable) items.get(position));
        activity.startActivityForResult(intent, 1001);
    }

}
