/*
 * Drives paging of the diagnose template search from pull gestures. Pulling up requests the next
 * page; pulling down clears the list and requests page 1 again, both using the activity's current
 * search key.
 */
package question.consult.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.question.ui.ConsultDiagnoseListActivity;

public class ConsultDiagnoseRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final ConsultDiagnoseListActivity activity;

    public ConsultDiagnoseRefreshListener(ConsultDiagnoseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNo++;
        activity.searchTemplates(activity.pageNo, activity.searchKey);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.templates.clear();
        activity.searchTemplates(1, activity.searchKey);
        // searchTemplates already received 1 directly, so resetting pageNo after the request does
        // not change the page sent.
        activity.pageNo = 1;
    }
}
