/*
 * Connects the sponsor list's pull gestures to loadPageFor. Load-more requests currentPage plus
 * one and refresh reloads page 1.
 */
package app.conference.listener2;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.conference.ui.MySponsorActivity;

public class MySponsorRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    public final MySponsorActivity activity;

    public MySponsorRefreshListener(MySponsorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        MySponsorActivity.loadPageFor(activity, activity.currentPage + 1);
    }

    @Override
    public void onRefresh() {
        MySponsorActivity.loadPageFor(activity, 1);
    }
}
