/*
 * Handles a news push response for HomeActivity: on success the whole result goes to the
 * "news#showNewsPushImageWindow" Blockslot action with the activity, and failures are ignored.
 */
package home.ui.listener;

import blockslot.Blockslot;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.home.ui.HomeActivity;

public class NewsPushListener extends NetResponseListener {

    public final HomeActivity activity;

    public NewsPushListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Blockslot.invokeS("news#showNewsPushImageWindow", activity, resultO);
    }

    @Override
    public void onFailed(JSONResultO resultO) {

    }
}
