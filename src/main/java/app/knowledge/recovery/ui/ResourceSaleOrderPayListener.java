/*
 * When a lesson sale order is created from the resource screen, this tags its payment order with
 * the lesson id and starts payment through PayUtils with request code 307.
 */
package app.knowledge.recovery.ui;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;
import com.calvera.knowledge.recovery.RecoveryResourceActivity;
import knowledge.lesson.popup.LessonPopupWindow;

import app.pay.util.PayUtils;

public class ResourceSaleOrderPayListener implements LessonPopupWindow.OrderCreatedCallback {
    public final RecoveryResourceActivity activity;

    public ResourceSaleOrderPayListener(RecoveryResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderCreated(KBLessonSaleOrder saleOrder, KBLesson lesson) {
        // The domain id is set before payment starts, so the payment order carries the lesson it
        // pays for. The sale order must come with a non-null payment order.
        saleOrder.getPaymentOrder().setDomainId(lesson.getId());
        PayUtils.startPayOrder(this.activity, saleOrder.getPaymentOrder(), 307);
    }
}
