/*
 * Renders area names in a list and marks one row as selected. The row whose index equals
 * selectedPosition gets the selected text state and a primary-colored divider, and every other row
 * gets the plain divider.
 */
package app.user.ui.hospital.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.user.R;

/**
 * 区域列表数据适配器
 */
public class AreaListAdapter extends BaseListAdapter<Area> {

    /**
     * Index of the highlighted row, set by the caller; it starts at 0, so the first row shows as
     * selected until it is changed.
     */
    public int selectedPosition;

    public AreaListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_list_area, null);

        ViewHolder viewHolder = ViewHolder.obtain(convertView);

        TextView cityName = (TextView) viewHolder.findView(R.id.tv_area_name);
        View line = viewHolder.findView(R.id.line_area);
        cityName.setText(items.get(position).getName());
        // Both branches set the text state and the divider, because a recycled view may still
        // carry the look of a previously selected row.
        if (selectedPosition == position) {
            cityName.setSelected(true);
            line.setBackgroundResource(R.color.colorPrimary);
        } else {
            cityName.setSelected(false);
            line.setBackgroundResource(R.color.divide_doctor_province);
        }

        return convertView;
    }
}
