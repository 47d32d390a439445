/*
 * Turns pull actions on the favorites list into page loads: load more asks for pageNo + 1 (pageNo
 * 2 gives page 3), and refresh asks for page 1.
 */
package question.consult.listener;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.question.ui.FavoriteQuestionFragment;

public class FavoriteQuestionRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    public final FavoriteQuestionFragment fragment;

    public FavoriteQuestionRefreshListener(FavoriteQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        FavoriteQuestionFragment.loadPage(fragment, fragment.pageNo + 1);
    }

    @Override
    public void onRefresh() {
        FavoriteQuestionFragment.loadPage(fragment, 1);
    }
}
