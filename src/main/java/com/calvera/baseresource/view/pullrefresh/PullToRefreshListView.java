/*
 * Plugs a ListView into the pull base: it tells when the list is at either end and takes the
 * list's scroll callbacks. When scrolling stops at the last row it starts a load, and it passes
 * every callback on to an outside listener. The footer is attached to the list only while scroll
 * loading is on.
 */
package com.calvera.baseresource.view.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView with pull-down refresh; with scroll loading on, coming to rest at the end of the list
 * loads more and the loading foot is shown as the list's last row.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

    public AbsListView.OnScrollListener scrollListener;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView.setOnScrollListener(this);
    }

    @Override
    public ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    @Override
    public void setScrollLoadEnabled(boolean enabled) {
        // Skipping an unchanged value keeps the footer from being added twice or removed when it
        // was never added.
        if (enabled == scrollLoadEnabled) {
            return;
        }
        super.setScrollLoadEnabled(enabled);
        if (enabled) {
            // the footer sets its own LinearLayout parameters; a list's fixed views need the list's kind
            footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            // Passing false makes the footer row not selectable.
            refreshableView.addFooterView(footerView, null, false);
        } else {
            refreshableView.removeFooterView(footerView);
        }
    }

    /**
     * The list's own scroll listener slot stays with this class; outside listeners are stored here
     * and get each callback after this class handles it.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean isReadyForPullDown() {
        // An empty list counts as being at both ends, so a pull on it is always taken.
        if (refreshableView.getChildCount() == 0) {
            return true;
        }
        // The first row must be the first item, and its top must not be under the top padding,
        // that is, not partly scrolled away.
        return refreshableView.getFirstVisiblePosition() == 0
                && refreshableView.getChildAt(0).getTop() >= refreshableView.getPaddingTop();
    }

    @Override
    public boolean isReadyForPullUp() {
        int count = refreshableView.getCount();
        if (refreshableView.getChildCount() == 0) {
            return true;
        }
        View last = refreshableView.getChildAt(refreshableView.getChildCount() - 1);
        // While the footer is attached, getCount includes the footer row, so the end is reached
        // only when the footer is in view.
        return refreshableView.getLastVisiblePosition() >= count - 1
                && last.getBottom() <= refreshableView.getHeight() - refreshableView.getPaddingBottom();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: with 20 rows, stopping with position 19 visible starts a load; startLoadingMore
        // drops repeats.
        if (scrollLoadEnabled && scrollState == SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() >= view.getCount() - 1) {
            startLoadingMore();
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
