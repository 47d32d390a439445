/*
 * Tracks scrolling on RecoveryDetailActivity's list. The back-to-top button is shown once the
 * first visible row is past index 0 and hidden at the top, and on every scroll callback the first
 * visible index is stored in scrollPosition.
 */
package app.knowledge.recovery.ui;

import android.view.View;
import android.widget.AbsListView;

import com.calvera.knowledge.recovery.RecoveryDetailActivity;

public class DetailScrollListener implements AbsListView.OnScrollListener {
    public final RecoveryDetailActivity activity;

    public DetailScrollListener(RecoveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem > 0) {
            activity.toTopButton.setVisibility(View.VISIBLE);
        } else {
            activity.toTopButton.setVisibility(View.GONE);
        }
        // This is written on each callback even when unchanged. A pull-down refresh sets it to -1
        // until the next scroll callback.
        activity.scrollPosition = firstVisibleItem;
    }
}
