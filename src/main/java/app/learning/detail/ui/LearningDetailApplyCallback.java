/*
 * Receives the apply popup's submit and result callbacks for the learning detail screen.
 * onSubmitStart shows loading and closes the pay dialog, and each result hook hides that loading
 * again. A successful record result sets the activity result to OK and reloads the detail. A
 * successful order result writes the new statuses onto the view model's Learning and opens
 * payment.
 */
package app.learning.detail.ui;

import android.app.Activity;

import app.learning.popup.LearningOrderPopup;
import app.pay.util.PayUtils;

import com.calvera.learning.databinding.LearningFragmentDetailBinding;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;
import com.calvera.learning.mvvm.learning.detail.LearningDetailVM;

public class LearningDetailApplyCallback implements LearningOrderPopup.OrderCallback {

    public final LearningDetailFragment fragment;

    public LearningDetailApplyCallback(LearningDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecordResult(LearningApplyRecord record, boolean success) {
        fragment.dismissLoading();
        if (success) {
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.clickHandler.onRefresh(((LearningFragmentDetailBinding) fragment.binding).refreshLayout);
        } else {
            fragment.showToast("");
        }
    }

    @Override
    public void onOrderResult(LearningApplyRecord record, LearningApplyOrder order, boolean success) {
        fragment.dismissLoading();
        LearningDetailVM detailVM = (LearningDetailVM) fragment.viewModel;
        Learning learning = detailVM.getLearning();
        if (success) {
            // The order status comes from the order and the learning status comes from the record;
            // both are written to the Learning held by the view model.
            learning.setLearningOrderStatus(order.getStatus());
            learning.setLearningStatus(record.getStatus());
            //跳转支付
            order.getPaymentOrder().setDomainId(learning.getId());
            PayUtils.startPayOrderFragment(
                    fragment,
                    order.getPaymentOrder(),
                    292);
        } else {
            fragment.showToast("");
        }
    }

    @Override
    public void onSubmitStart() {
        fragment.showLoading();
        fragment.payDialog.dismiss();
    }
}
