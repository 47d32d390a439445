/*
 * Lists parent offices by name only and highlights the row at selectedPosition by setting the
 * selected state on both its container and its text.
 */
package doctor.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.doctor.R;

/**
 * 父科室列表适配器
 */
public class ParentOfficeAdapter extends BaseListAdapter<AdministrativeOffice> {

    public ParentOfficeAdapter(Context context) {
        super(context);
    }

    /**
     * Row index to highlight, starting at 0. Nothing notifies the list here, so a change appears
     * only once the rows rebind.
     */
    public int selectedPosition;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_list_parent_office, null);
        }

        ViewHolder vh = ViewHolder.get(convertView);
        LinearLayout llayout = vh.getView(R.id.llayout_doc_search_office_parent);
        TextView tv = vh.getView(R.id.tv_doc_search_office_parent);
        AdministrativeOffice data = items.get(position);

        tv.setText(data.getName());

        // Both branches set the state so a recycled row never keeps another row's highlight.
        if (selectedPosition == position) {
            llayout.setSelected(true);
            tv.setSelected(true);
        } else {
            llayout.setSelected(false);
            tv.setSelected(false);
        }
        return convertView;
    }

}
