/*
 * Maps pulls on the candidate list to page requests: pulling down reloads from page 1, and pulling
 * up asks for the page after pageNo, so with pageNo 2 it requests page 3.
 */
package vote.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.vote.fragment.VoteCandidateFragment;

/**
 * 刷新与加载更多
 */
public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final VoteCandidateFragment fragment;

    public PullRefreshListener(VoteCandidateFragment voteCandidateFragment) {
        fragment = voteCandidateFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        VoteCandidateFragment.requestCandidates(fragment, 1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        VoteCandidateFragment.requestCandidates(fragment, fragment.pageNo + 1);
    }
}
