/*
 * Shows the back-to-top button once the list has left its first row, and keeps the first visible
 * row in activity.scrollPosition.
 */
package app.activity.ui.listener;

import android.view.View;
import android.widget.AbsListView;

import com.calvera.activity.ui.ActiveActivity;

/**
 * 义诊活动列表滚动：离开顶部时显示返回顶部按钮，记录位置
 */
public class ActiveScrollListener implements AbsListView.OnScrollListener {
    public final ActiveActivity activity;

    public ActiveScrollListener(ActiveActivity activity) {
        this.activity = activity;
    }

    /**
     * Required by the interface; changes of scroll state need no handling.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The button is hidden while row 0 is at the top and shown for any later row.
        activity.toTopButton.setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
        activity.scrollPosition = firstVisibleItem;
    }
}
