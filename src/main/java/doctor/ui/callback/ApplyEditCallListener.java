/*
 * Receives the OkHttp Call that PostEngine passes for a request and takes no action on it; the
 * activity argument is not stored.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.doctor.ui.ApplyEditActivity;
import okhttp3.Call;

public class ApplyEditCallListener implements PostEngine.OnCallListener {


    public ApplyEditCallListener(ApplyEditActivity activity){

    }

    @Override
    public void onListenCall(Call call) {
    }
}
