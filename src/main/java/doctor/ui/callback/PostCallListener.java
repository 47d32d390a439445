/*
 * Call hook for PostEngine that ignores both its activity and each Call it receives.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.doctor.ui.ApplyEditNewActivity;

import okhttp3.Call;

public class PostCallListener implements PostEngine.OnCallListener {

    public PostCallListener(ApplyEditNewActivity activity) {
    }

    @Override
    public void onListenCall(Call call) {
    }
}
