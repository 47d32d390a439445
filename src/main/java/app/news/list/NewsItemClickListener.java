/*
 * Opens the news editing screen for a tapped news row, passing the fragment's activity id and the
 * row's news brief. Unlike the other list listeners here, it starts the route from the fragment
 * itself with request code 22.
 */
package app.news.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.membership.ui.activity.news.add.ActivityNewsAddFragment;
import com.calvera.membership.ui.activity.news.list.ActivityNewsItemVM;
import com.calvera.membership.ui.activity.news.list.ActivityNewsListFragment;

import router.RouteBuilder;
import router.Router2;

public class NewsItemClickListener implements OnDataItemClickListener {
    public final ActivityNewsListFragment fragment;

    public NewsItemClickListener(ActivityNewsListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View itemView, int position) {
        // The item is read from fragment.adapter, not the adapter argument, so position must match
        // that adapter.
        ActivityNewsItemVM newsRespVM = fragment.adapter.getItem(position);

        RouteBuilder builder = Router2.route(ActivityNewsAddFragment.class.getCanonicalName());
        builder.put("activity_id", fragment.activityId);
        builder.put("newsbrief", newsRespVM.getNewsbrief());
        builder.setRequestCode(22);
        builder.startFrom(fragment);
    }
}
