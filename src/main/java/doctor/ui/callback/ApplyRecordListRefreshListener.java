/*
 * Maps pull gestures on the record list to page requests on ApplyRecordListActivity.
 */
package doctor.ui.callback;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.doctor.ui.ApplyRecordListActivity;

public class ApplyRecordListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final ApplyRecordListActivity activity;

    public ApplyRecordListRefreshListener(ApplyRecordListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Requests the page after the last one loaded; for example, after page 2 this asks for 3.
        // pageNo itself is only updated by ApplyRecordListLoadListener when the reply arrives.
        ApplyRecordListActivity.requestPage(this.activity, this.activity.pageNo + 1);
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down always reloads page 1, which the load listener treats as a replacement of the
        // rows.
        ApplyRecordListActivity.requestPage(this.activity, 1);
    }
}
