/*
 * Records a tapped row as the selector activity's current choice and redraws the list.
 */
package vote.attendance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.vote.hainan.ui.VoteTextListSelectorActivity;

public class SelectorItemClickListener implements OnDataItemClickListener {

    private final VoteTextListSelectorActivity activity;

    public SelectorItemClickListener(VoteTextListSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The index must be set before notifyDataSetChanged, because rebinding reads selectedIndex
        // to decide which row shows the check mark.
        activity.selectedIndex = position;
        activity.adapter.notifyDataSetChanged();
    }

}
