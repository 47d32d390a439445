/*
 * Accepts the OkHttp Call handed over by PostEngine and does nothing with it; the activity
 * argument is not kept either.
 */
package app.knowledge.alliance.ui;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.knowledge.alliance.ui.activity.TechIdentifyActivity;
import okhttp3.Call;

public class PostCallListener implements PostEngine.OnCallListener {

    public PostCallListener(TechIdentifyActivity activity) {
    }

    @Override
    public void onListenCall(Call call) {
    }
}
