/*
 * Plain child-office list that shows only each office's name, with no selection state or icon, and
 * reuses recycled row views through ViewHolder.
 */
package doctor.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.doctor.R;

/**
 * 子科室列表适配器
 */
public class DocChildOfficeAdapter extends BaseListAdapter<AdministrativeOffice> {


    public DocChildOfficeAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // Inflated with a null parent, so the layout root's own layout params are dropped and
            // the list supplies them when the row is attached.
            convertView = inflater.inflate(R.layout.item_list_doc_child_office, null);
        }

        ViewHolder vh = ViewHolder.get(convertView);
        TextView tv = vh.getView(R.id.tv_doc_search_office_child);

        AdministrativeOffice data = items.get(position);
        tv.setText(data.getName());
        return convertView;
    }

}
