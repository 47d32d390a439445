/*
 * Once a lesson sale order is created, sets the lesson's id as the payment order's domain id and
 * starts payment from TechDetailActivity, passing 297 through to PayUtils.startPayOrder unchanged.
 */
package app.knowledge.alliance.ui;

import knowledge.lesson.popup.LessonPopupWindow;
import app.pay.util.PayUtils;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;
import com.calvera.knowledge.alliance.ui.activity.TechDetailActivity;

public class SaleOrderPayListener implements LessonPopupWindow.OrderCreatedCallback {

    public final TechDetailActivity activity;

    public SaleOrderPayListener(TechDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderCreated(KBLessonSaleOrder order, KBLesson lesson) {
        order.getPaymentOrder().setDomainId(lesson.getId());
        PayUtils.startPayOrder(activity, order.getPaymentOrder(), 297);
    }
}
