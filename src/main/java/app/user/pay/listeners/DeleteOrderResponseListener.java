/*
 * Finishes an order deletion. On success it removes the row at the dialog's stored position from
 * the activity's orders and refreshes donateAdapter. On failure it shows the server message
 * through applyTitle.
 */
package app.user.pay.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.pay.AccountDonateRecActivity;

public class DeleteOrderResponseListener extends NetResponseListener {

    public final DeleteOrderDialogListener dialogListener;

    public DeleteOrderResponseListener(DeleteOrderDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // Removal is by index, not by id, so it relies on the list being unchanged since the
        // dialog opened.
        dialogListener.listener.activity.orders.remove(dialogListener.position);
        dialogListener.listener.activity.donateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        AccountDonateRecActivity.applyTitle(dialogListener.listener.activity, resultO.getMessage());
    }
}
