/*
 * Renders province names in a list and styles the row at selectedPosition. Every row is first
 * reset to the default text color and divider. A selected row at index 0 then gets primary-colored
 * text and a primary divider without the selected state. A selected row at any other index only
 * gets the selected state.
 */
package app.user.ui.hospital.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.base.entity.Province;
import com.calvera.user.R;

/**
 * 省级列表数据适配器
 */
public class ProvinceListAdapter extends BaseListAdapter<Province> {

    public int selectedPosition;

    public ProvinceListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_list_province, null);

        ViewHolder viewHolder = ViewHolder.obtain(convertView);

        TextView provinceName = (TextView) viewHolder.findView(R.id.tv_province_name);
        View line = viewHolder.findView(R.id.line_province);
        provinceName.setText(items.get(position).getName());
        // These defaults are applied before the selection check, so a recycled view drops any
        // highlight left from its earlier position.
        provinceName.setTextColor(ContextCompat.getColor(context, R.color.tv_apply_item_content));
        line.setBackgroundResource(R.color.divide_doctor_province);

        if (selectedPosition == position) {
            // Example: with selectedPosition 2, row 2 is only marked selected; with
            // selectedPosition 0, row 0 gets primary text and a primary divider instead.
            if (selectedPosition != 0) {
                provinceName.setSelected(true);
            } else {
                provinceName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                provinceName.setSelected(false);
                line.setBackgroundResource(R.color.colorPrimary);
            }
        } else {
            provinceName.setSelected(false);
        }

        return convertView;
    }
}
