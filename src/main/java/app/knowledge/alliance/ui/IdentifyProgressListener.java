/*
 * Receives progress callbacks with bytes transferred so far, the total content length and a done
 * flag, and formats them into a local text; the activity argument is not kept.
 */
package app.knowledge.alliance.ui;

import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.knowledge.alliance.ui.activity.TechIdentifyActivity;

public class IdentifyProgressListener extends UIProgressListener {

    public IdentifyProgressListener(TechIdentifyActivity activity) {}

    @Override
    public void onUIProgress(long currentBytes, long contentLength, boolean done) {
        String tips = "currentBytes==" + currentBytes + "\n contentLength==" + contentLength + "\n done==" + done;
    }
}
