/*
 * Opens the online exam detail screen for a tapped list row. The row's record id is passed as the
 * offlineEvveVanRecordId extra.
 */
package exam.online.main.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.exam.model.entity.OfflineEvveVanRecord;
import com.calvera.exam.online.activity.OnlineExamDetailActivity;
import com.calvera.exam.online.fragment.OnlineExamMainFragment;

/**
 * 在线考试列表点击事件监听器
 *
 */

public class OnlineExamItemClickListener implements OnDataItemClickListener {

    public final OnlineExamMainFragment fragment;

    public OnlineExamItemClickListener(OnlineExamMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View itemView, int position) {
        // The item is read from the fragment's adapter, not from the adapter parameter. A click
        // does nothing while that adapter is missing or the item at the position is null.
        if (fragment.adapter != null) {
            OfflineEvveVanRecord item = (OfflineEvveVanRecord) fragment.adapter.getItem(position);
            if (item != null) {
                String recordId = item.getId();
                Intent intent = new Intent(fragment.getActivity(), OnlineExamDetailActivity.class);
                intent.putExtra("offlineEvveVanRecordId", recordId);
                fragment.startActivity(intent);
            }
        }
    }
}
