/*
 * Handles the publish-post response. Both paths hide loading. Failure shows the server message.
 * Success opens the new post by its id and waits for a result under request code 34.
 */
package group.ui.listener;

import android.content.Intent;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.group.model.entity.Post;
import com.calvera.group.ui.PostActivity;
import com.calvera.group.ui.ToPostActivity;

public class ToPostResultCallback extends NetResponseListener {

    public final ToPostActivity activity;

    public ToPostResultCallback(ToPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ToPostActivity.hideLoadingOnFailed(activity);
        activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        ToPostActivity.hideLoadingOnSuccess(activity);
        // Only the id of the returned post is used, to open it on the post screen.
        Post post = jsonResultO.getObject(Post.class);
        Intent intent = new Intent(activity, PostActivity.class);
        intent.putExtra("post_id", post.getId());
        activity.startActivityForResult(intent, 34);
    }
}
