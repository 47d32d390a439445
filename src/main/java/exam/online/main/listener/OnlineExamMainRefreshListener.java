/*
 * Connects the list's pull gestures to the fragment's exam query. Refresh asks for page 1, and
 * load-more asks for the page after the fragment's current pageNo.
 */
package exam.online.main.listener;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.exam.online.fragment.OnlineExamMainFragment;

public class OnlineExamMainRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final OnlineExamMainFragment fragment;

    public OnlineExamMainRefreshListener(OnlineExamMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // OnlineExamPageListener updates pageNo after each successful load.
        OnlineExamMainFragment.queryExams(fragment, fragment.pageNo + 1);
    }

    @Override
    public void onRefresh() {
        OnlineExamMainFragment.queryExams(fragment, 1);
    }

}
