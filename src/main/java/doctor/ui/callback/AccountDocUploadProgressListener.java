/*
 * Receives upload progress through UIProgressListener for AccountDocActivity. Each callback calls
 * the activity's static getTitleText, then builds a local string from the byte counts and the done
 * flag.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.doctor.ui.AccountDocActivity;

public class AccountDocUploadProgressListener  extends UIProgressListener {
    private final AccountDocActivity activity;

    public AccountDocUploadProgressListener(AccountDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUIProgress(long currentBytes, long contentLength, boolean done) {
        AccountDocActivity.getTitleText(activity);
        String tempInfo = "currentBytes==" + currentBytes + "\n"
                + " contentLength==" + contentLength + "\n"
                + " done==" + done;
    }
}
