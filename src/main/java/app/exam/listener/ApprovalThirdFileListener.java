package app.exam.listener;

import android.text.TextUtils;
import android.view.View;

import app.base.tools.AppUtils;

import com.calvera.exam.activity.ExamJoinApprovalActivity;

/**
 * Click handler that opens the approval activity's idCardImageUrl in a single-image viewer. It
 * does nothing while that URL is null or empty, because TextUtils.isEmpty covers both cases.
 */
public class ApprovalThirdFileListener implements View.OnClickListener {

    public final ExamJoinApprovalActivity activity;

    public ApprovalThirdFileListener(ExamJoinApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(activity.idCardImageUrl)) {
            AppUtils.openSingleImage(activity, activity.idCardImageUrl);
        }
    }
}
