/*
 * Handles the device-id check response for HomeActivity. A failure shows the server message in an
 * info toast, and a success runs the "user#checkDevId" Blockslot action with the activity.
 */
package home.ui.listener;

import blockslot.Blockslot;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.home.ui.HomeActivity;

public class CheckDevIdListener extends NetResponseListener {

    public final HomeActivity activity;

    public CheckDevIdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        HomeActivity.showInfoToast(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // Exceptions from the Blockslot call are caught and printed so they do not escape from the
        // network callback.
        try {
            Blockslot.invokeS("user#checkDevId", activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
