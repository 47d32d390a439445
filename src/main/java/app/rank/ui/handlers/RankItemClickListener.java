/*
 * Opens the detail screen when a ranking type is tapped. It reads the Rank at the clicked position
 * from the activity's own adapter, ignoring the adapter argument. It then starts
 * RankDetailActivity with the rank's type and name. The detail screen has to read the same
 * "rank_type" and "rank_name" extra keys.
 */
package app.rank.ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.rank.model.entity.Rank;
import com.calvera.rank.ui.RankDetailActivity;
import com.calvera.rank.ui.RankMainActivity;

/**
 * 榜单项点击监听器
 */
public class RankItemClickListener implements OnDataItemClickListener {
    public final RankMainActivity activity;

    public RankItemClickListener(RankMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View itemView, int position) {
        Rank rawItem = (Rank) activity.adapter.getItem(position);
        Intent rankDetailIntent = new Intent(activity, RankDetailActivity.class);
        String rankType = rawItem.getType();
        String rankName = rawItem.getName();
        rankDetailIntent.putExtra("rank_type", rankType);
        rankDetailIntent.putExtra("rank_name", rankName);
        activity.startActivity(rankDetailIntent);
    }
}
