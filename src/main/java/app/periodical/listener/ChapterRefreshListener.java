/*
 * Pull-to-refresh handler for the chapter list: pulling down reloads from page 1, and pulling up
 * asks for the page after the activity's current pageNo.
 */
package app.periodical.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.periodical.activity.ChapterActivity;

public class ChapterRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final ChapterActivity activity;

    public ChapterRefreshListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Example: with pageNo 3, pulling up requests page 4.
        this.activity.requestPage(this.activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        ChapterActivity.requestPageFor(this.activity, 1);
    }
}
