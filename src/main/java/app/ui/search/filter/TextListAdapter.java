/*
 * Binds plain strings into single-choice rows for the text selector activity. Only the row at the
 * activity's selectedPosition gets selected text and a check icon. The icon is a tinted drawable
 * built on the first bind and shared through the activity.
 */
package app.ui.search.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.R;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

/**
 * 单选列表适配器
 */
public class TextListAdapter extends IAdapter {
    public final TextListSelectorActivity activity;

    public TextListAdapter(TextListSelectorActivity textListSelectorActivity) {
        activity = textListSelectorActivity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IViewHolder h = (IViewHolder) holder;
        TextView filterText = (TextView) h.findView(R.id.base_tv_filter_text);
        ImageView selectImg = (ImageView) h.findView(R.id.base_img_filter_text);
        // Items must be strings; an item of any other type fails this cast.
        String item = (String) getItem(position);
        filterText.setText(item);

        if (TextListSelectorActivity.getItemDrawable(activity) == null) {
            activity.itemDrawable = getTintedDrawable(activity, R.drawable.ic_menu_selected, R.color.colorPrimary);
        }

        selectImg.setImageDrawable(TextListSelectorActivity.getItemDrawable(activity));

        // The unselected state is reset too, because rows are recycled.
        if (activity.selectedPosition == position) {
            filterText.setSelected(true);
            selectImg.setVisibility(View.VISIBLE);
        } else {
            filterText.setSelected(false);
            selectImg.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IViewHolder.create(activity, parent, R.layout.base_item_text_list_selector);
    }
}
