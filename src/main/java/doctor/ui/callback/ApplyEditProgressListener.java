/*
 * Upload progress callback for the older apply-edit screen; it keeps no reference to the activity
 * it is built with, and its progress handler changes no state.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.doctor.ui.ApplyEditActivity;

public class ApplyEditProgressListener extends UIProgressListener {

    public ApplyEditProgressListener(ApplyEditActivity activity) {
    }

    @Override
    public void onUIProgress(long currentBytes, long contentLength, boolean done) {
        String msg = "currentBytes==" + currentBytes + "\n contentLength==" + contentLength + "\n done==" + done;
    }
}
