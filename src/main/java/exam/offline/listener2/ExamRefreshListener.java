/*
 * Turns pull gestures on the practice list into loads: pulling down reloads page 1, and pulling up
 * asks for the page after the fragment's pageNo.
 */
package exam.offline.listener2;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.exam.offline.fragment.ExamMainFragment;

public class ExamRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final ExamMainFragment fragment;

    public ExamRefreshListener(ExamMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With pageNo 2 this requests page 3.
        ExamMainFragment.loadPractices(this.fragment, (this.fragment.pageNo + 1));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        ExamMainFragment.loadPractices(this.fragment, 1);
    }
}
