/*
 * Lists cities grouped by first letter. Each row shows the group's letter above a nested ListView
 * whose CityNameAdapter holds that group's CityEntry items. A tap in a nested list is forwarded to
 * CurrentCityActivity.selectCity, but only after a listener has been set through
 * setOnItemSelectedListener. That listener must be a CitySelectListener, because it is cast to
 * reach its activity.
 */
package user.location.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.user.R;
import com.calvera.user.ui.location.CurrentCityActivity;

import user.location.CitySelectListener;
import user.location.model.CityEntry;
import user.location.model.CityLetterGroup;

/**
 * show city list
 */
public class CityLetterAdapter extends BaseListAdapter<CityLetterGroup> {
    /**
     * city selected listener.
     */
    public CitySelectedListener listener;



    /**
     * Constructor.
     *
     * @param context Context
     */
    public CityLetterAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_item_list_city_letter, null);
        }
        ViewHolder holder = ViewHolder.obtain(convertView);
        TextView tvLetter = holder.findView(R.id.tv_city_letter);
        final ListView cityList = holder.findView(R.id.item_list_city);
        CityLetterGroup letterGroup = items.get(position);
        tvLetter.setText(letterGroup.getLetter());
        // A new CityNameAdapter is created on every bind, including recycled rows, so the nested
        // list shows this group's cities and never those of the group the view last held.
        final CityNameAdapter cityAdapter = new CityNameAdapter(context);
        cityList.setAdapter(cityAdapter);
        cityAdapter.setItems(letterGroup.getCityList());
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Until a listener is set, taps in the nested lists are ignored.
                if (null != listener) {
                    CityEntry cityEntry = cityAdapter.items.get(position);
                    // The cast throws ClassCastException if any CitySelectedListener other than
                    // CitySelectListener has been registered.
                    CurrentCityActivity.selectCity(((CitySelectListener)listener).activity, cityEntry.getCity());
                }
            }
        });
        return convertView;
    }

    /**
     * set click listener
     * @param listener listener
     */
    public void setOnItemSelectedListener(CitySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Marker interface with no methods; here it only gives the listener field its type.
     */
    public interface CitySelectedListener{

    }
}
