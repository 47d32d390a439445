/*
 * Opens the detail screen for a tapped activity row by passing that row's activity id as the
 * "activity_id" extra and starting the route from the list fragment's context.
 */
package app.activity.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.membership.ui.activity.detail.ActivityDetailFragment;
import com.calvera.membership.ui.activity.list.ActivityListFragment;

import router.RouteBuilder;
import router.Router2;

public class ActivityItemClickListener implements OnDataItemClickListener {
    public final ActivityListFragment fragment;

    public ActivityItemClickListener(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View itemView, int position) {
        RouteBuilder builder = Router2.route(ActivityDetailFragment.class.getCanonicalName());
        // The adapter argument is ignored; the item comes from fragment.adapter, so position must
        // index that adapter's items.
        String id = fragment.adapter.getItem(position).activity.getId();
        builder.extras.putString("activity_id", id);
        builder.start(fragment.getContext());
    }
}
