/*
 * Receives the donation order list. On success it replaces the activity's orders with the parsed
 * HonorariaOrder list and hands that same list to donateAdapter. A failure leaves the current list
 * as it was.
 */
package app.user.pay.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.honoraria.entity.HonorariaOrder;
import com.calvera.user.ui.pay.AccountDonateRecActivity;

public class DonateOrderListResponseListener extends NetResponseListener {

    public final AccountDonateRecActivity activity;

    public DonateOrderListResponseListener(AccountDonateRecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The activity and the adapter share this list, and the click and delete listeners index
        // into it by position.
        activity.orders = resultO.getList(HonorariaOrder.class);
        activity.donateAdapter.setItems(activity.orders);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // Nothing
    }
}
