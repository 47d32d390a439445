/*
 * Upload progress callback for the new application screen. Each tick, whatever the byte counts or
 * done flag, calls ApplyEditNewActivity.updateUploadProgress with only the activity, so no byte
 * counts reach it.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.doctor.ui.ApplyEditNewActivity;

public class ApplyEditNewProgressListener extends UIProgressListener {

    public final ApplyEditNewActivity activity;

    public ApplyEditNewProgressListener(ApplyEditNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUIProgress(long currentBytes, long contentLength, boolean done) {
        ApplyEditNewActivity.updateUploadProgress(activity);
        String msg = "currentBytes==" + currentBytes + "\n contentLength==" + contentLength + "\n done==" + done;
    }
}
