/*
 * Upload progress callback for the apply screen; onUIProgress receives byte counts and a done flag
 * but updates nothing, and the activity is not kept.
 */
package app.credit.ui.listener;

import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.credit.ui.CreditApplyActivity;

public class CreditApplyUploadProgressListener extends UIProgressListener {

    public CreditApplyUploadProgressListener(CreditApplyActivity activity) {
    }

    @Override
    public void onUIProgress(long bytesRead, long contentLength, boolean done) {

    }
}
