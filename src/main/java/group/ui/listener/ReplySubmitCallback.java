/*
 * Handles the reply submit response. On failure it resets the screen state and shows the server
 * message. On success it returns the created reply as JSON under "post_reply_data" with RESULT_OK,
 * then closes the screen.
 */
package group.ui.listener;

import android.app.Activity;
import android.content.Intent;

import app.core.base.util.json.JsonUtils;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.group.model.entity.PostReply;
import com.calvera.group.ui.ReplyActivity;

public class ReplySubmitCallback extends NetResponseListener {

    public final ReplyActivity activity;

    public ReplySubmitCallback(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ReplyActivity.refreshState(activity);
        activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // The page is refreshed before the result intent is built.
        ReplyActivity.refreshPage(activity);
        PostReply reply = jsonResultO.getObject(PostReply.class);
        Intent intent = new Intent();
        intent.putExtra("post_reply_data", JsonUtils.toJson(reply));
        // setResult is called before finish so the caller receives the data in its activity
        // result.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
