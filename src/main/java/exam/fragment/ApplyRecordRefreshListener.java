/*
 * Connects pull-to-refresh on the apply-record list to the fragment's paging state. Pulling up
 * loads the next page; pulling down sets hasMore back to true and reloads page 1.
 */
package exam.fragment;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.exam.fragment.ExamJoinApplyRecordFragment;

public class ApplyRecordRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final ExamJoinApplyRecordFragment fragment;

    public ApplyRecordRefreshListener(ExamJoinApplyRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNo is incremented before the load, so from page 1 a pull-up requests page 2.
        fragment.pageNo++;
        fragment.loadPage(fragment.pageNo);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.hasMore = true;
        fragment.loadPage(1);
    }
}
