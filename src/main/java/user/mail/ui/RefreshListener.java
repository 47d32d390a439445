/*
 * Drives paging of the notice list. Pulling up loads the next page for the fragment's event type,
 * and pulling down reloads page 1 and resets the page counter and the selected position.
 */
package user.mail.ui;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.user.ui.mail.NoticeFragment;

/**
 * 刷新监听
 */

public class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final NoticeFragment fragment;

    public RefreshListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The counter is advanced before loading, so pageNo holds the page just requested.
        fragment.pageNo++;
        fragment.loadNotices(fragment.eventId, fragment.pageNo);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadNotices(fragment.eventId, 1);
        fragment.selectedPosition = -1;
        fragment.pageNo = 1;
    }
}
