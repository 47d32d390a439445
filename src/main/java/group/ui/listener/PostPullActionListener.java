/*
 * Connects refresh and load-more on the reply list to loadRepliesOf. Refresh reloads page 1, and
 * load-more asks for the page after pageNo.
 */
package group.ui.listener;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.group.ui.PostActivity;

public class PostPullActionListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    public final PostActivity activity;

    public PostPullActionListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // pageNo is read here, not advanced.
        PostActivity.loadRepliesOf(activity, activity.pageNo + 1);
    }

    @Override
    public void onRefresh() {
        PostActivity.loadRepliesOf(activity, 1);
    }
}
