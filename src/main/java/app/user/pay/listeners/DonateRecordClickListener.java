/*
 * When a donation record is tapped, shows a BlessPopup with the order's wish text. If the wish is
 * empty, the order's remark is used instead.
 */
package app.user.pay.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import app.user.popup.BlessPopup;
import com.calvera.baselibrary.model.user.honoraria.entity.HonorariaOrder;
import com.calvera.user.ui.pay.AccountDonateRecActivity;

public class DonateRecordClickListener implements AdapterView.OnItemClickListener {

    public final AccountDonateRecActivity activity;

    public DonateRecordClickListener(AccountDonateRecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HonorariaOrder order = activity.orders.get(position);
        // A missing order or missing base info leaves nothing to show.
        if (order == null || order.getBaseInfo() == null) {
            return;
        }
        String wish = order.getBaseInfo().getWish();
        if (TextUtils.isEmpty(wish)) {
            wish = order.getBaseInfo().getRemark();
        }
        // If both the wish and the remark are null or empty, no popup opens.
        if (!TextUtils.isEmpty(wish)) {
            new BlessPopup(activity).show(wish);
        }
    }
}
