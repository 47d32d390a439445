/*
 * Tracks the first visible reply while the list scrolls and shows the back-to-top button once the
 * list is past the first item.
 */
package group.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.group.ui.PostActivity;

public class PostScrollListener implements BaseRefreshAndLoadRecyclerView.OnItemScrollListener {

    public final PostActivity activity;

    public PostScrollListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemScrolled(RecyclerView recyclerView, int firstVisibleItem, int firstVisiblePosition, int visibleItemCount) {
        // replyOffset keeps the latest first visible index on the activity.
        activity.replyOffset = firstVisibleItem;
        // At index 0 the button is hidden; at 1 or more it is shown.
        if (activity.replyOffset > 0) {
            activity.toTopButton.setVisibility(View.VISIBLE);
        } else {
            activity.toTopButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
}
