/*
 * Handles one page of favorite records. A failure shows the error and stops the refresh spinner. A
 * success records hasMore, tells the list whether more loading is possible, and replaces or
 * extends the adapter's items.
 */
package question.consult.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.question.model.entity.QuestionCollectRecord;
import com.calvera.question.ui.FavoriteQuestionFragment;

import java.util.List;

public class FavoriteQuestionResponseListener extends NetResponseListener {

    public final FavoriteQuestionFragment fragment;

    public FavoriteQuestionResponseListener(FavoriteQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        FavoriteQuestionFragment.showError(fragment, resultO.getMessage());
        // 结束刷新
        fragment.recyclerView.finishRefresh();
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        PaginationO pagination = resultO.getObject(PaginationO.class);
        fragment.hasMore = !pagination.isLastPage();

        // 加载更多
        fragment.recyclerView.finishLoading(fragment.hasMore);

        List<QuestionCollectRecord> records = pagination.getList(QuestionCollectRecord.class);
        // 添加到列表
        if (fragment.pageNo > 1) {
            fragment.adapter.addItems(records);
        } else {
            fragment.adapter.setItems(records);
        }
    }
}
