/*
 * Takes an order created from the lesson popup and opens the payment screen for it from the
 * recovery lesson list fragment.
 */
package knowledge.recovery.lesson;

import knowledge.lesson.popup.LessonPopupWindow;

import app.pay.util.PayUtils;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.trade.KBLessonSaleOrder;
import com.calvera.knowledge.recovery.fragment.RecoveryLessonListFragment;

/**
 * 创建订单回调
 */
public class SaleOrderCallback implements LessonPopupWindow.OrderCreatedCallback {
    public final RecoveryLessonListFragment fragment;

    public SaleOrderCallback(RecoveryLessonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrderCreated(KBLessonSaleOrder order, KBLesson lesson) {
        // The lesson id is stamped onto the payment order as its domain id before that same
        // payment order is handed to PayUtils with the fixed value 297; the order must carry a
        // non-null payment order.
        order.getPaymentOrder().setDomainId(lesson.getId());
        PayUtils.startPayOrderFragment(fragment, order.getPaymentOrder(), 297);
    }
}
