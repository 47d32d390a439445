/*
 * Handles the apply popup's callbacks for the learning list, bound to the list fragment and to a
 * Learning passed at construction. onSubmitStart shows loading and closes the list's data helper,
 * and each result hook hides that loading. A successful record opens the detail screen for this
 * learning and marks the clicked row paid. A successful order updates the clicked row's statuses
 * and starts payment. Both result paths rely on clickedPosition still pointing at the row that was
 * tapped.
 */
package app.learning.list.ui;

import app.learning.popup.LearningOrderPopup;
import app.pay.util.PayUtils;
import app.util.StringUtils;

import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;
import com.calvera.learning.mvvm.learning.list.LearningListFragment;

import router.RouteBuilder;

public class LearningListApplyCallback implements LearningOrderPopup.OrderCallback {

    public final LearningListFragment listFragment;
    public final Learning learning;

    public LearningListApplyCallback(LearningListFragment listFragment, Learning learning) {
        this.listFragment = listFragment;
        this.learning = learning;
    }

    @Override
    public void onRecordResult(LearningApplyRecord apply, boolean success) {
        listFragment.dismissLoading();
        if (success) {
            RouteBuilder request = StringUtils.route(LearningDetailFragment.class, 294);
            String id = learning.getId();
            // The detail screen receives the learning id under the learning_id extra.
            request.extras.putString("learning_id", id);
            request.navigate(listFragment);
            listFragment.markPaid(listFragment.clickedPosition);
        } else {
            listFragment.showToast("对不起!申请失败!");
        }
    }

    @Override
    public void onOrderResult(LearningApplyRecord apply, LearningApplyOrder order, boolean success) {
        listFragment.dismissLoading();
        if (success) {
            Learning learning = listFragment.adapter.getItem(listFragment.clickedPosition).getLearning();
            learning.setLearningOrderStatus(order.getStatus());
            learning.setLearningStatus(apply.getStatus());
            // The changed Learning is bound back onto the same row item.
            listFragment.adapter.getItem(listFragment.clickedPosition).bindLearning(learning);
            //跳转支付
            order.getPaymentOrder().setDomainId(this.learning.getId());
            PayUtils.startPayOrderFragment(
                    listFragment,
                    order.getPaymentOrder(),
                    293);
        } else {
            listFragment.showToast("");
        }
    }

    @Override
    public void onSubmitStart() {
        listFragment.showLoading();
        listFragment.dataHelper.dismiss();
    }
}
