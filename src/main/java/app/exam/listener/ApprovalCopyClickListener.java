/*
 * Opens the activity's other image in a single-image viewer on click, reading the URL from the
 * activity at click time rather than at construction.
 */
package app.exam.listener;

import android.text.TextUtils;
import android.view.View;

import com.calvera.exam.activity.ExamJoinApprovalActivity;
import app.base.tools.AppUtils;

/**
 * 审核点击事件
 */

public class ApprovalCopyClickListener implements View.OnClickListener {

    public final ExamJoinApprovalActivity activity;

    public ApprovalCopyClickListener(ExamJoinApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null or empty URL makes the click do nothing, so no viewer opens until the activity
        // has set one.
        if (!TextUtils.isEmpty(activity.otherImageUrl)) {
            AppUtils.openSingleImage(activity, activity.otherImageUrl);
        }
    }
}
