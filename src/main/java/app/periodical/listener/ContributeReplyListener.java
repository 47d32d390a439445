/*
 * Click handler that posts the typed reply for a read contribution. It checks the reply text,
 * builds a reply command holding the read-contribution id and the text, and sends it. Success
 * shows the server message and closes the screen, and failure shows the message as an error toast.
 */
package app.periodical.listener;

import android.text.TextUtils;
import android.view.View;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.contribution.model.command.ReplyContributeCommand;
import com.calvera.periodical.activity.ContributeDetailActivity;

public class ContributeReplyListener implements View.OnClickListener {
    public final ContributeDetailActivity activity;

    public ContributeReplyListener(ContributeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text stops here with a prompt, and no request is sent.
        if (!TextUtils.isEmpty(this.activity.replyEdit.getText().toString())) {
            ReplyContributeCommand command = new ReplyContributeCommand();
            // When the record has no id, the command is sent without one.
            if (this.activity.readContribute.getId() != null) {
                command.setReadContributionId(this.activity.readContribute.getId());
            }

            command.setReplyContent(this.activity.replyEdit.getText().toString());
            // The response arrives later in the anonymous listener, which reaches the screen
            // through the outer listener's activity field.
            PostEngine.requestObject("/contribute/read_contribution/read", command, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO jsonResultO) {
                    ContributeDetailActivity.showErrorToast(ContributeReplyListener.this.activity, jsonResultO.getMessage());
                }

                @Override
                public void onSuccess(JSONResultO jsonResultO) {
                    ContributeDetailActivity.showToast(ContributeReplyListener.this.activity, jsonResultO.getMessage());
                    ContributeReplyListener.this.activity.finish();
                }
            });
        } else {
            this.activity.showToast("请填写评价！");
        }

    }
}
