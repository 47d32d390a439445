/*
 * Copies a tapped history entry into the search activity's keyword and its edit box.
 */
package app.ui.search;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.baseresource.common.SearchActivity;

/**
 * 历史记录点击触发器
 */
public class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public HistoryItemClickListener(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The clicked position indexes history directly, so the list must show history in the same
        // order.
        activity.keyword = activity.history.get(i);
        activity.keywordsEdit.setText(activity.history.get(i));
    }
}
