/*
 * Holds the post activity for reply clicks from the reply adapter. No handler body is declared
 * here.
 */
package group.ui.listener;

import com.calvera.group.adapter.PostReplyAdapter;
import com.calvera.group.ui.PostActivity;

public class PostReplyClickListener implements PostReplyAdapter.OnReplyClickListener {

    public final PostActivity activity;

    public PostReplyClickListener(PostActivity activity) {
        this.activity = activity;
    }
}
