/*
 * Records the tapped position as the filter activity's selection and refreshes the whole list so
 * the adapter redraws which row is marked.
 */
package app.ui.search.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baseresource.common.activity.FilterListActivity;

/**
 * 筛选菜单点击回调
 */
public class FilterItemClickListener implements OnDataItemClickListener {

    public final FilterListActivity activity;

    public FilterItemClickListener(FilterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
        activity.selectedPosition = position;
        // A full refresh is used so the previously selected row is redrawn as well.
        activity.getAdapter().notifyDataSetChanged();
    }
}
