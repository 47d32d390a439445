/*
 * Lists child offices by name. The row at selectedPosition gets a tinted check icon and the
 * selected text state, and every other row hides the icon.
 */
package doctor.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.doctor.R;

/**
 * 子科室列表适配器
 */
public class ChildOfficeAdapter extends BaseListAdapter<AdministrativeOffice> {
    /**
     * Created lazily on the first getView and then shared by all rows, so the tinting runs once
     * per adapter.
     */
    public Drawable  selectedIcon;

    public ChildOfficeAdapter(Context context) {
        super(context);
    }

    /**
     * Index of the row to highlight, starting at 0. It has no notifying setter, so a change shows
     * up only when the list next rebinds its rows.
     */
    public int selectedPosition;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_list_child_office, null);
        }

        ViewHolder vh = ViewHolder.get(convertView);
        TextView tv = vh.getView(R.id.tv_doc_search_office_child);
        ImageView img = vh.getView(R.id.img_child_office);

        if (selectedIcon == null){
            selectedIcon = getTintedDrawable(R.drawable.ic_menu_selected,
                    R.color.colorPrimary);
        }
        img.setImageDrawable(selectedIcon);


        AdministrativeOffice data = items.get(position);
        tv.setText(data.getName());

        // Both branches set the state because a recycled row would otherwise keep the previous
        // row's highlight.
        if (selectedPosition == position) {
            tv.setSelected(true);
            img.setVisibility(View.VISIBLE);
        } else {
            tv.setSelected(false);
            img.setVisibility(View.GONE);
        }

        return convertView;
    }

}
