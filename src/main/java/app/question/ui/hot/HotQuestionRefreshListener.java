/*
 * Connects pull-to-refresh and load-more gestures to the hot-question view model, reusing the
 * fragment's current keywords, type and hot flag for each request.
 */
package app.question.ui.hot;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.question.mvvm.ui.list.HotQuestionFragment;
import com.calvera.question.mvvm.ui.list.HotQuestionVM;

public class HotQuestionRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final HotQuestionFragment fragment;

    public HotQuestionRefreshListener(HotQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((HotQuestionVM) fragment.viewModel).loadQuestions(1, fragment.keywords, fragment.questionType, fragment.hotQuestion);
    }

    @Override
    public void onLoadMore() {
        try {
            // The next page number comes from the last loaded pagination; if that value or
            // anything along the chain is missing, the exception is caught and no request is made.
            int page = ((HotQuestionVM) fragment.viewModel).questionItems.getValue().getData().getNextPage();
            ((HotQuestionVM) fragment.viewModel).loadQuestions(page, fragment.keywords, fragment.questionType, fragment.hotQuestion);
        } catch (Exception e) {

        }
    }
}
