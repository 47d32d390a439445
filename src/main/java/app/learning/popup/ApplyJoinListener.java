/*
 * Handles the server reply to a join request sent from the order popup. It picks a record result
 * or an order result by the course's sale method, and reports a failure through both callbacks.
 */
package app.learning.popup;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;

public class ApplyJoinListener extends NetResponseListener {


    public final LearningOrderPopup popup;
    public final Learning learning;

    public ApplyJoinListener(LearningOrderPopup popup, Learning learning) {
        this.popup = popup;
        this.learning = learning;
    }

    @Override
    public void onSuccess(JSONResultO data) {
        LearningApplyRecord record = data.getObject(LearningApplyRecord.class);
        // For "sale_after" and "sale_free" the record alone completes the join and the popup
        // closes. Any other method expects an order inside the record and leaves the popup open.
        if (TextUtils.equals(learning.getSaleMethod(), "sale_after")) {
            popup.callback.onRecordResult(record, true);
            // 关闭弹出框
            popup.dismiss();
        } else if (TextUtils.equals(learning.getSaleMethod(), "sale_free")) {
            popup.callback.onRecordResult(record, true);
            // 关闭弹出框
            popup.dismiss();
        } else {
            LearningApplyOrder order = record.getLearningApplyOrder();
            if (order == null) {
                // A record without an order is reported with a null order and add false; an
                // attached order is reported with add true.
                popup.callback.onOrderResult(record, null, false);
            } else {
                popup.callback.onOrderResult(record, order, true);
            }
        }
    }


    @Override
    public void onFailed(JSONResultO data) {
        // 失败

        popup.callback.onOrderResult(null, null, false);
        // After the order callback, the record callback also gets null and false. The dismiss
        // below then runs OrderPopupDismissListener.
        popup.callback.onRecordResult(null, false);

        // 关闭弹出窗
        popup.dismiss();
    }
}
