/*
 * Fills each row of a nested city list with the getBdName value of the entry's City. It inflates
 * user_item_list_city_set only when no recycled view is passed in.
 */
package user.location.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.user.R;

import user.location.model.CityEntry;

/**
 * show city name item
 */
public class CityNameAdapter extends BaseListAdapter<CityEntry> {

    /**
     * Constructor.
     *
     * @param context Context
     */
    public CityNameAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_item_list_city_set, null);
        }
        ViewHolder holder = ViewHolder.obtain(convertView);
        TextView tv = holder.findView(R.id.tv_city_set);
        // Every entry needs a non-null City; a null one throws NullPointerException during
        // binding.
        tv.setText(items.get(position).getCity().getBdName());
        return convertView;
    }
}
