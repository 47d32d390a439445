/*
 * Makes the tapped row the text selector's selection and refreshes its adapter so both the old and
 * the new row are redrawn.
 */
package app.ui.search.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baseresource.common.activity.TextListSelectorActivity;

/**
 * 单选列表点击监听
 */
public class TextListClickListener implements OnDataItemClickListener {

    public final TextListSelectorActivity activity;

    public TextListClickListener(TextListSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
        activity.selectedPosition = position;
        activity.adapter.notifyDataSetChanged();
    }
}
