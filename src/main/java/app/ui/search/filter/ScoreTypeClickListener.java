/*
 * Stores the tapped position as the score-type selector's selection and refreshes its adapter,
 * which marks only that row as selected on the next bind.
 */
package app.ui.search.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baseresource.common.activity.ScoreTypeListSelectorActivity;

/**
 * 单选列表点击监听
 */
public class ScoreTypeClickListener implements OnDataItemClickListener {

    public final ScoreTypeListSelectorActivity activity;

    public ScoreTypeClickListener(ScoreTypeListSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
        activity.selectedPosition = position;
        activity.adapter.notifyDataSetChanged();
    }
}
