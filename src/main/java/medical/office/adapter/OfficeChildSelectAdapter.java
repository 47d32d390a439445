/*
 * Lists child offices and marks the one at selectedPosition by setting its name selected and
 * showing a tinted check icon beside it, while every other row hides the icon. The icon is tinted
 * once and shared by all rows.
 */
package medical.office.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.medical.R;

/**
 * 医生：科室搜索条件选择 科室子项（选中状态）
 */
public class OfficeChildSelectAdapter extends BaseListAdapter<AdministrativeOffice> {

    /**
     * Row index to mark. It starts at 0, so the first row stays marked until a caller changes this
     * and refreshes the list.
     */
    public int selectedPosition;

    /**
     * 需要显示的 icon
     */
    public Drawable selectedIcon;

    public OfficeChildSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.medical_item_list_office_min_child, null);
        }
        ViewHolder viewHolder = ViewHolder.obtain(convertView);
        TextView tValue = (TextView) viewHolder.findView(R.id.tv_doc_search_office_child);
        ImageView imageView = (ImageView) viewHolder.findView(R.id.img_child_office);
        if(selectedIcon == null){
            selectedIcon = getTintedDrawable(R.drawable.medical_ic_menu_selected,R.color.colorPrimary);
        }
        imageView.setImageDrawable(selectedIcon);
        AdministrativeOffice administrativeOffice = items.get(position);
        tValue.setText(administrativeOffice.getName());
        // Both branches reset the state, because a recycled view may still hold the previous row's
        // selection.
        if (selectedPosition == position) {
            tValue.setSelected(true);
            imageView.setVisibility(View.VISIBLE);
        } else {
            tValue.setSelected(false);
            imageView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
