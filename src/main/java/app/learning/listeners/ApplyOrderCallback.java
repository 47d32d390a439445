/*
 * Reacts to the order popup on behalf of the learning screen. onSubmitStart shows loading and
 * dismisses the pay manager; onRecordResult or onOrderResult then hides the progress dialog. A
 * recorded application sets RESULT_OK, reloads the course and refreshes the list, while a created
 * order updates the course statuses and launches payment; either failure shows the same toast.
 */
package app.learning.listeners;

import android.app.Activity;

import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.ui.LearningActivity;

import app.learning.popup.LearningOrderPopup;
import app.pay.util.PayUtils;

/**
 * 拉起支付
 */

public class ApplyOrderCallback implements LearningOrderPopup.OrderCallback {

    public final LearningActivity activity;

    public ApplyOrderCallback(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitStart() {
        activity.showLoading();
        activity.payManager.dismiss();
    }

    @Override
    public void onRecordResult(LearningApplyRecord record, boolean success) {
        activity.dismissProgressDialog();
        if (success) {
            activity.setResult(Activity.RESULT_OK);
            activity.loadLearning(activity.learningId);
            activity.refreshListView.doPullRefreshing(false, 0L);
        } else {
            activity.showToast("创建订单失败!");
        }
    }

    @Override
    public void onOrderResult(LearningApplyRecord record, LearningApplyOrder order, boolean success) {
        activity.dismissProgressDialog();
        if (success) {
            // Both statuses are copied onto the shown course first, and the payment order is
            // tagged with that course's id before PayUtils starts payment with 292.
            activity.learning.setLearningOrderStatus(order.getStatus());
            activity.learning.setLearningStatus(record.getStatus());
            order.getPaymentOrder().setDomainId(activity.learning.getId());
            PayUtils.startPayOrder(activity, order.getPaymentOrder(), 292);
        } else {
            activity.showToast("创建订单失败!");
        }
    }
}
