package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.doctor.ui.ApplyEditNewActivity;

import f.e_2;

/**
 * A no-op call listener; it does nothing with the calls it receives.
 */
public class PostCallListener implements PostEngine.OnCallListener {

    public PostCallListener(ApplyEditNewActivity activity) {
    }

    @Override
    public void onListenCall(e_2 call) {
    }
}
