/*
 * Performs the same step from sale order to payment as ResourceSaleOrderPayListener, but for
 * RecoveryDetailActivity and with request code 306 instead of 307.
 */
package app.knowledge.recovery.ui;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;
import com.calvera.knowledge.recovery.RecoveryDetailActivity;
import knowledge.lesson.popup.LessonPopupWindow;

import app.pay.util.PayUtils;

public class SaleOrderPayListener implements LessonPopupWindow.OrderCreatedCallback {
    public final RecoveryDetailActivity activity;

    public SaleOrderPayListener(RecoveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderCreated(KBLessonSaleOrder kbLessonSaleOrder, KBLesson kbLesson) {
        // The lesson id goes onto the payment order before it is handed to PayUtils. Both the
        // order and its payment order must be non-null.
        kbLessonSaleOrder.getPaymentOrder().setDomainId(kbLesson.getId());
        PayUtils.startPayOrder(activity, kbLessonSaleOrder.getPaymentOrder(), 306);
    }
}
