/*
 * Adds each network call the post engine reports for an upload to the activity's uploadTasks list,
 * as soon as the call is reported.
 */
package group.ui.listener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.group.ui.ReplyActivity;
import okhttp3.Call;

public class ImageUploadProgressCallback implements PostEngine.OnCallListener {

    public final ReplyActivity activity;

    public ImageUploadProgressCallback(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListenCall(Call event) {
        activity.uploadTasks.add(event);
    }
}
