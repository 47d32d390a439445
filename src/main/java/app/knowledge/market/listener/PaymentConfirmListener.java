/*
 * Starts payment once the lesson popup has created a sale order. The order's payment order is
 * tagged with the lesson id as its domain id, then handed to the pay screen from the lesson list
 * fragment.
 */
package app.knowledge.market.listener;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;
import com.calvera.knowledge.market.ui.fragment.LessonListFragment;

import app.pay.util.PayUtils;
import knowledge.lesson.popup.LessonPopupWindow;

public class PaymentConfirmListener implements LessonPopupWindow.OrderCreatedCallback {

    public final LessonListFragment fragment;

    public PaymentConfirmListener(LessonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrderCreated(KBLessonSaleOrder order, KBLesson lesson) {
        //发起支付
        order.getPaymentOrder().setDomainId(lesson.getId());
        // The domain id is set on the same payment order object that is passed here, so it has to
        // be assigned first.
        PayUtils.startPayOrderFragment(fragment, order.getPaymentOrder(), 296);
    }
}
