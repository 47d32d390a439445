/*
 * Fills each row of an office filter list with the name of one administrative office, reusing the
 * recycled row view when the list passes one in.
 */
package medical.office.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.medical.R;

/**
 * 医生：科室搜索条件 科室子项
 */
public class OfficeChildAdapter extends BaseListAdapter<AdministrativeOffice> {


    public OfficeChildAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.medical_item_list_filter_office_child, null);
        }
        ViewHolder viewHolder = ViewHolder.obtain(convertView);
        TextView tValue = (TextView) viewHolder.findView(R.id.tv_doc_search_office_child);
        AdministrativeOffice administrativeOffice = items.get(position);
        // Only the name is shown, and unlike the selectable office adapters, this one keeps no
        // selection state.
        tValue.setText(administrativeOffice.getName());
        return convertView;
    }
}
