/*
 * Shows sort option strings and marks the chosen one with a tinted check icon and selected text.
 * The selection is changed through setSelectedPosition, which redraws the list.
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

import com.calvera.doctor.R;

/**
 * sort adapter
 */
public class SortAdapter extends BaseListAdapter<String> {
    public SortAdapter(Context context) {
        super(context);
    }

    public int selectedPosition;
    /**
     * Tinted once on the first bind and then reused for every row.
     */
    public Drawable selectedIcon;

    /**
     * Stores the index and calls notifyDataSetChanged so all visible rows rebind and only the new
     * index shows the icon. An index outside the list leaves no row highlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_list_sort, null);
        }
        ViewHolder vh = ViewHolder.get(convertView);
        TextView tv = vh.getView(R.id.tv_doc_search_sort);
        ImageView iv = vh.getView(R.id.img_sort);

        if (selectedIcon == null) {
            selectedIcon = getTintedDrawable(R.drawable.ic_menu_selected,
                    R.color.colorPrimary);
        }
        iv.setImageDrawable(selectedIcon);

        String data = items.get(position);
        tv.setText(data);

        // Set in both branches because recycled rows would otherwise keep an old icon or selected
        // state.
        if (selectedPosition == position) {
            tv.setSelected(true);
            iv.setVisibility(View.VISIBLE);
        } else {
            tv.setSelected(false);
            iv.setVisibility(View.GONE);
        }
        return convertView;
    }

}
