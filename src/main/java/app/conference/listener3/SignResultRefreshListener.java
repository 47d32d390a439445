package app.conference.listener3;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.conference.ui.fragement.SignResultFragment;

public class SignResultRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final SignResultFragment fragment;

    public SignResultRefreshListener(SignResultFragment signResultFragment) {
        this.fragment = signResultFragment;
    }

    // Loads the next page.
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Advances the page before loading, so a failed load still leaves page incremented.
        fragment.page = fragment.page + 1;
        fragment.loadPage(fragment.page);
    }

    // Reloads from the first page.
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        fragment.loadPage(1);
    }
}
