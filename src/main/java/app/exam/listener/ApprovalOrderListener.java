/*
 * Handles the network reply to an order request on the approval screen. Both outcomes first reset
 * the activity's state: a failure resets it to the reject state and a success to the approve
 * state. Then the listener either toasts the server message or shows the returned order in a
 * dialog.
 */
package app.exam.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.activity.ExamJoinApprovalActivity;
import com.calvera.exam.model.entity.OfflineEvveVanOrder;

/**
 * 订单监听
 */

public class ApprovalOrderListener extends NetResponseListener {

    public final ExamJoinApprovalActivity activity;

    public ApprovalOrderListener(ExamJoinApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ExamJoinApprovalActivity.resetStateForReject(activity);
        activity.showToast(jsonResultO.getMessage());


    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        ExamJoinApprovalActivity.resetStateForApprove(activity);
        OfflineEvveVanOrder order = jsonResultO.getObject(OfflineEvveVanOrder.class);
        // A reply without a parsable order leaves the screen reset but shows no dialog.
        if (order != null) {
            activity.showOrderDialog(order);
        }
    }

}
