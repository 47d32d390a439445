/*
 * Call hook for the credit apply screen: onListenCall receives the OkHttp Call but acts on
 * nothing, and the activity is not kept.
 */
package app.credit.ui.listener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.credit.ui.CreditApplyActivity;
import okhttp3.Call;

public class CreditApplyCallListener implements PostEngine.OnCallListener {

    public CreditApplyCallListener(CreditApplyActivity activity) {
    }

    @Override
    public void onListenCall(Call callEvent) {

    }
}
