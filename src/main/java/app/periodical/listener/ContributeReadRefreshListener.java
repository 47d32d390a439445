/*
 * Turns pull gestures on the read-contribution list into page requests through the fragment:
 * pulling down reloads page 1, and pulling up asks for the page after fragment.pageNo.
 */
package app.periodical.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.periodical.fragment.ContributeReadFragment;

public class ContributeReadRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final ContributeReadFragment fragment;

    public ContributeReadRefreshListener(ContributeReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // pageNo is the last page the reply callback stored, so after page 1 has loaded this asks
        // for page 2.
        ContributeReadFragment.requestPage(fragment, fragment.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        ContributeReadFragment.requestPage(fragment, 1);
    }
}
