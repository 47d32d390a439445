/*
 * Renders hospital names in a list and shows a check icon only on the row at selectedPosition. The
 * icon drawable is built once from the menu-selected icon and the primary color, stored in
 * selectedIcon, and set on every row. A row's visibility then decides whether the icon is shown.
 */
package app.user.ui.hospital.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.user.R;

public class HospitalListAdapter extends BaseListAdapter<Hospital> {

    /**
     * Index of the row that shows the icon; it defaults to 0.
     */
    public int selectedPosition;

    public Drawable selectedIcon;

    public HospitalListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_list_hospital, null);

        ViewHolder viewHolder = ViewHolder.obtain(convertView);

        TextView tvHospitalName = (TextView) viewHolder.findView(R.id.tv_doc_search_hospital);
        ImageView imgSelected = (ImageView) viewHolder.findView(R.id.img_child_hospital);
        // The drawable is built on the first getView call and then reused for all rows; assigning
        // selectedIcon beforehand replaces it.
        if (selectedIcon == null) {
            selectedIcon = getTintedDrawable(R.drawable.ic_menu_selected, R.color.colorPrimary);
        }
        imgSelected.setImageDrawable(selectedIcon);
        tvHospitalName.setText(items.get(position).getName());
        // Both the text state and the icon visibility are set in each branch so that a recycled
        // row does not keep the check mark.
        if (selectedPosition == position) {
            tvHospitalName.setSelected(true);
            imgSelected.setVisibility(View.VISIBLE);
        } else {
            tvHospitalName.setSelected(false);
            imgSelected.setVisibility(View.GONE);
        }

        return convertView;
    }
}
