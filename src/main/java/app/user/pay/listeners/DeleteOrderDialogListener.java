/*
 * Handles the delete-confirmation dialog for a donation record. On OK it looks up the order at the
 * remembered position in the activity's orders list and posts a remove command. The reply goes to
 * a DeleteOrderResponseListener, which later removes that same position locally. Cancel does
 * nothing.
 */
package app.user.pay.listeners;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.user.honoraria.command.RemoveOrderCommand;
import com.calvera.baselibrary.model.user.honoraria.entity.HonorariaOrder;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;

import app.user.paths.UrlPaths;

public class DeleteOrderDialogListener implements SimpleDialogFragment.ButtonListener {

    public final DonateRecordLongClickListener listener;
    /**
     * This index into activity.orders is captured at long-press time, and
     * DeleteOrderResponseListener reuses it to remove the row after the server replies.
     */
    public final int position;

    public DeleteOrderDialogListener(DonateRecordLongClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onOk() {
        HonorariaOrder item = listener.activity.orders.get(position);
        // An order without an id is skipped, so no request is sent and the row stays.
        if (item != null && item.getId() != null) {
            RemoveOrderCommand command = new RemoveOrderCommand();
            command.setOrderId(item.getId());
            PostEngine.requestObject(UrlPaths.honorariaOrderRemove, command, new DeleteOrderResponseListener(this));
        }
    }

    @Override
    public void onBack() {
        // Nothing
    }
}
