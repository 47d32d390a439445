/*
 * Submits a reply to an existing reply from the adapter's reply dialog. onClick reads the dialog
 * text and posts it with the parent reply id and the current user id. On success it hides the
 * keyboard, closes the dialog, appends the returned reply to the parent's nested replies and
 * refreshes the list.
 */
package question.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.question.R;
import com.calvera.question.adapter.QuestionReplyRvAdapter;
import com.calvera.question.model.command.user.CreateReplyReplyCommand;
import com.calvera.question.model.entity.QuestionReply;

import java.util.ArrayList;
import java.util.List;

public class ReplySubmitClickListener implements View.OnClickListener {
    public final QuestionReplyRvAdapter adapter;
    public final QuestionReply reply;

    public ReplySubmitClickListener(QuestionReplyRvAdapter adapter, QuestionReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        String content = adapter.contentEdit.getText().toString();
        // Empty text only prompts for input: nothing is sent and the dialog stays open.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(adapter.context, adapter.context.getResources().getString(R.string.please_input_consult), 1);
            return;
        }
        if (reply == null) {
            return;
        }

        CreateReplyReplyCommand command = new CreateReplyReplyCommand();
        command.setQuestionReplyId(reply.getId());
        command.setUserId(adapter.getCurrentUserId());
        command.setContent(content);

        PostEngine.requestObject("/question/reply/create_reply", command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                ToastUtil.show(adapter.context, jsonResultO.getMessage(), 1);
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                // This local reply is the server's new reply. It shadows the field, which is why
                // the parent is reached through ReplySubmitClickListener.this below.
                QuestionReply reply = jsonResultO.getObject(QuestionReply.class);
                // Without a parsed reply the dialog stays open and nothing is inserted.
                if (reply == null) {
                    return;
                }

                InputMethodManager im = (InputMethodManager) adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(adapter.contentEdit.getWindowToken(), 0);
                adapter.replyDialog.dismiss();

                //插入回复
                List<QuestionReply> replies = ReplySubmitClickListener.this.reply.getReplies();
                if (replies == null) {
                    // A parent with no nested replies gets a new list, and that list is set back
                    // on the parent so the new reply is kept.
                    replies = new ArrayList<>();
                }
                replies.add(reply);
                ReplySubmitClickListener.this.reply.setReplies(replies);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
