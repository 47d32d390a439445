/*
 * Handles the server reply to approving a sign-up. Failure refreshes the approval view through its
 * failure path and toasts the server message. Success refreshes the view; then, if the reply
 * carries an apply order, it puts the applicant's stay situation into the hotel view and opens the
 * order dialog with that order.
 */
package app.conference.listener2;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.model.entity.ConferenceApplyOrder;
import com.calvera.conference.ui.SignupInformationApprovalActivity;

/**
 * 审批报名信息监听器
 *
 */
public class SignupApprovalResponseListener extends NetResponseListener {

    /**
     * 目标对象
     */
    public final SignupInformationApprovalActivity activity;

    public SignupApprovalResponseListener(SignupInformationApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        SignupInformationApprovalActivity.refreshApprovalViewOnFailure(activity);
        activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        SignupInformationApprovalActivity.refreshApprovalView(activity);
        ConferenceApplyOrder conferenceApplyOrder = null;
        conferenceApplyOrder = jsonResultO.getObject(ConferenceApplyOrder.class);
        // A reply without an order only refreshes the view, and no dialog opens.
        if (conferenceApplyOrder != null) {
            if (conferenceApplyOrder.getUserInfo() != null) {
                String staySituation = conferenceApplyOrder.getUserInfo().getStaySituation();
                // An empty or missing stay situation leaves the hotel view's earlier text in
                // place.
                if (!TextUtils.isEmpty(staySituation)) {
                    activity.hotelView.setText(staySituation);
                }
            }
            activity.showOrderDialog(conferenceApplyOrder);
        }

    }
}
