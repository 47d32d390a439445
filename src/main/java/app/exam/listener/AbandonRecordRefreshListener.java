/*
 * Pull-to-refresh handler for the abandon-record list. Pulling down reloads page 1. Pulling up
 * asks for the page after the activity's current pageNo, so pageNo 3 loads page 4.
 */
package app.exam.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.exam.activity.ExamJoinAbandonRecodeActivity;

public class AbandonRecordRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final ExamJoinAbandonRecodeActivity activity;

    public AbandonRecordRefreshListener(ExamJoinAbandonRecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadPage(activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadPage(1);
    }
}
