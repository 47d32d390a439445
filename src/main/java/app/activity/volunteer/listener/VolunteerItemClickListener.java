/*
 * Opens the detail screen for a tapped volunteer list row and passes the activity id under
 * "activity_id".
 */
package app.activity.volunteer.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.activity.mvvm.ui.list.VolunteerItemVM;
import com.calvera.activity.mvvm.ui.list.VolunteerListFragment;
import com.calvera.activity.ui.ActiveDetailActivity;

/**
 * 志愿者活动列表点击：打开活动详情
 */
public class VolunteerItemClickListener implements OnDataItemClickListener {
    public final VolunteerListFragment fragment;

    public VolunteerItemClickListener(VolunteerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The item is taken from the fragment's own adapter, not from the adapter argument; a null
        // item opens nothing.
        VolunteerItemVM item = fragment.adapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), ActiveDetailActivity.class);
        // The id comes from the entity that the row's view model wraps.
        intent.putExtra("activity_id", item.activity.getId());
        fragment.startActivity(intent);
    }
}
