/*
 * Click handler that reads a CommonVIP from the clicked view's tag and shows its app message in a
 * centred alert popup with no title.
 */
package app.knowledge.recovery.ui;

import android.view.Gravity;
import android.view.View;

import com.calvera.baselibrary.model.user.entity.CommonVIP;
import com.calvera.knowledge.recovery.RecoveryDetailActivity;

import app.ui.dialog.alert.AlertPopup;

public class VipPurchaseClickListener implements View.OnClickListener {
    public final RecoveryDetailActivity activity;

    public VipPurchaseClickListener(RecoveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view must carry a CommonVIP as its tag. Any other tag type fails the cast, and a
        // missing tag fails on the null when getAppMsg is called.
        CommonVIP commonVIP = (CommonVIP) v.getTag();
        AlertPopup.Builder builder = new AlertPopup.Builder(activity);
        builder.title = null;
        builder.setMessage(commonVIP.getAppMsg());
        builder.messageGravity = Gravity.CENTER;
        builder.create().show();
    }
}
