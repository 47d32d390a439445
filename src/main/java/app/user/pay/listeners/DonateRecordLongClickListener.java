/*
 * Long-pressing a donation record opens a dialog asking whether to delete the order. The dialog's
 * handler is a DeleteOrderDialogListener bound to this listener and to the pressed position.
 */
package app.user.pay.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.base.tools.AppUtils;
import com.calvera.user.ui.pay.AccountDonateRecActivity;

public class DonateRecordLongClickListener implements AdapterView.OnItemLongClickListener {

    public final AccountDonateRecActivity activity;

    public DonateRecordLongClickListener(AccountDonateRecActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        AppUtils.showSimpleDialog(activity, "是否删除本条订单?", new DeleteOrderDialogListener(this, position));
        // Returning false reports the long press as not consumed.
        return false;
    }
}
