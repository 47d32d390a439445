/*
 * Handles the server's answer to a praise toggle on one reply. Success flips the reply's local
 * praise flag and count. Failure shows the message and redraws the list.
 */
package question.adapter;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.question.adapter.QuestionReplyRvAdapter;
import com.calvera.question.model.entity.QuestionReply;
import com.calvera.question.model.entity.QuestionReplyStatus;

/**
 * @描述: 点赞结果监听
 */
public class ReplyPraiseListener extends NetResponseListener {
    public final QuestionReplyRvAdapter adapter;
    public final QuestionReply reply;
    public ReplyPraiseListener(QuestionReplyRvAdapter adapter, QuestionReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }
    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ToastUtil.show(adapter.context, jsonResultO.getMessage(), 1);
        // The reply's state was not touched on failure, so redrawing shows the unchanged praise
        // state.
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        QuestionReplyStatus status = reply.getStatus();
        boolean praise = false;
        // If reading the flag throws, the reply counts as not praised, so the count goes up.
        try {
            praise = status.getPraise();
        } catch (Exception e) {
        }
        int praiseNum = status.getPraiseNum();
        // E.g. a praised reply with 5 praises becomes unpraised with 4, and an unpraised one with
        // 5 becomes praised with 6.
        if (praise) {
            praiseNum--;
        } else {
            praiseNum++;
        }
        status.setPraiseNum(praiseNum);
        status.setPraise(!praise);
        reply.setStatus(status);
    }
}
