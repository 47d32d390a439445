/*
 * Lists parent offices by name for the office picker, and marks the row at selectedPosition by
 * setting both the row layout and its text selected.
 */
package medical.office.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.medical.R;

/**
 * 医生：科室搜索条件选择科室父项
 */
public class OfficeParentAdapter extends BaseListAdapter<AdministrativeOffice> {

    /**
     * This is compared with each row's position during binding. The default of 0 marks the first
     * row until a caller changes it and refreshes the list.
     */
    public int selectedPosition;

    public OfficeParentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.medical_item_list_office_min_parent, null);
        }
        ViewHolder viewHolder = ViewHolder.obtain(convertView);
        LinearLayout llayoutParent = (LinearLayout) viewHolder.findView(R.id.llayout_doc_search_office_parent);
        TextView tValue = (TextView) viewHolder.findView(R.id.tv_doc_search_office_parent);
        AdministrativeOffice administrativeOffice = items.get(position);
        tValue.setText(administrativeOffice.getName());
        // Both views are set in each branch, so a recycled row drops the selected look of the
        // office it showed before.
        if (selectedPosition == position) {
            llayoutParent.setSelected(true);
            tValue.setSelected(true);
        } else {
            llayoutParent.setSelected(false);
            tValue.setSelected(false);
        }

        return convertView;
    }
}
