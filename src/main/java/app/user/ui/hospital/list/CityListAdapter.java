/*
 * Renders city names in a list and styles the row at selectedPosition. Each row is first reset to
 * the default text color and divider. The selected row then gets one of two looks: at index 0 it
 * gets primary-colored text and a primary divider, and at any other index it only gets the
 * selected text state.
 */
package app.user.ui.hospital.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.user.R;

/**
 * 市级列表数据适配器
 */
public class CityListAdapter extends BaseListAdapter<City> {

    public int selectedPosition;

    public CityListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_list_city, null);

        ViewHolder viewHolder = ViewHolder.obtain(convertView);

        TextView cityName = (TextView) viewHolder.findView(R.id.tv_city_name);
        View line = viewHolder.findView(R.id.line_city);
        cityName.setText(items.get(position).getName());
        // The default color and divider are applied to every row before the selection check, so a
        // recycled view loses any highlight left over from its earlier position.
        cityName.setTextColor(ContextCompat.getColor(context, R.color.tv_apply_item_content));
        line.setBackgroundResource(R.color.divide_doctor_province);

        if (selectedPosition == position) {
            // Example: with selectedPosition 3, row 3 is only marked selected and keeps the
            // default color; with selectedPosition 0, row 0 instead gets primary text and a
            // primary divider but is not marked selected.
            if (selectedPosition != 0) {
                cityName.setSelected(true);
            } else {
                cityName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                cityName.setSelected(false);
                line.setBackgroundResource(R.color.colorPrimary);
            }
        } else {
            cityName.setSelected(false);
        }

        return convertView;
    }
}
