/*
 * Handles one page of question replies for the consult edit list screen, and both outcomes clear
 * loadingReplies. A failure toasts the message and stops the refresh indicator. A success records
 * whether more pages exist and puts the replies into the adapter.
 */
package question.consult.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.question.model.entity.QuestionReply;
import com.calvera.question.ui.ConsultEditListActivity;

import java.util.List;

public class ConsultReplyListResponseListener extends NetResponseListener {

    public final ConsultEditListActivity activity;

    public ConsultReplyListResponseListener(ConsultEditListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.loadingReplies = false;
        activity.showToast(resultO.getMessage());
        activity.recyclerView.finishRefresh();
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // 加载成功
        activity.loadingReplies = false;

        PaginationO pagination = resultO.getObject(PaginationO.class);
        activity.hasMore = !pagination.isLastPage();
        List<QuestionReply> replies = pagination.getList(QuestionReply.class);

        // 添加到列表
        if (activity.pageNo > 1) {
            activity.replyAdapter.addItems(replies);
        } else {
            activity.replyAdapter.setItems(replies);
        }

        // Runs only on success, after hasMore and the adapter have been updated, so it sees the
        // new page.
        ConsultEditListActivity.loadMoreSafely(activity);
    }
}
