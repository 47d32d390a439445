/*
 * Routes a click on the detail screen's action button by its current label. The sign-in labels
 * open the QR code screen, the two join labels open the sign-up screen with the exam's id and join
 * status, the pay label submits an order, and the scan label opens the capture screen for a
 * result. Price extras are added only when the exam has a cash or point fee, the pay status is
 * empty and the exam sells online.
 */
package app.exam.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.calvera.exam.activity.ExamJoinDetailActivity;
import com.calvera.exam.activity.ExamJoinMipcaActivityCapture;
import com.calvera.exam.activity.ExamJoinQRCodeActivity;
import com.calvera.exam.activity.ExamJoinSignUpActivity;
import support.common.util.StringUtils;

/**
 * 动作监听
 */

public class DetailActionClickListener implements View.OnClickListener {


    public final ExamJoinDetailActivity activity;

    public DetailActionClickListener(ExamJoinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The label is trimmed, so padding in the button text still matches a case; a label not
        // listed falls to default and the click does nothing.
        String buttonText = activity.signButton.getText().toString().trim();
        // Read before the switch for every label, so activity.exam and its status must already be
        // loaded or this line throws.
        String joinStatus = activity.exam.getStatus().getMyJoinStatus();
        // Stays null unless the "我要报名" case reads it, so in the "报名结果" case the empty check below
        // is met whenever there is a fee.
        String payStatus = null;
        switch (buttonText) {
            case "我要签到":
                intent.setClass(activity, ExamJoinQRCodeActivity.class);
                intent.putExtra("offlineExamId", activity.offlineExamId);
                intent.putExtra("signAgain", false);
                activity.startActivity(intent);
                break;
            case "报名结果":
                // Example: cash fee 0, point fee 10 and online sale on add the title, priceRMB 0
                // and pricePoint 10 to the extras.
                if ((activity.examinationFee > 0 || activity.examinationPointFee > 0) && TextUtils.isEmpty(payStatus)) {
                    if (activity.onlineSale) {
                        intent.putExtra("offlineExamTitle", activity.exam.getBaseInfo().getTitle());
                        intent.putExtra("priceRMB", activity.examinationFee);
                        intent.putExtra("pricePoint", activity.examinationPointFee);
                    }
                }
                intent.putExtra("offlineExamId", activity.exam.getId());
                intent.putExtra("joinStatus", activity.exam.getStatus().getMyJoinStatus());
                intent.setClass(activity, ExamJoinSignUpActivity.class);
                activity.startActivity(intent);
                break;
            case "我要报名":
                intent.putExtra("offlineExamId", activity.exam.getId());
                intent.putExtra("joinStatus", joinStatus);
                intent.setClass(activity, ExamJoinSignUpActivity.class);
                try {
                    // A failure while reading the pay status is printed and leaves it null, which
                    // the check below treats as empty.
                    payStatus = activity.exam.getStatus().getPayStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Example: cash fee 50, pay status null or "" and online sale on add the title and
                // both prices; any non-empty pay status skips them.
                if ((activity.examinationFee > 0 || activity.examinationPointFee > 0) && TextUtils.isEmpty(payStatus)) {
                    if (activity.onlineSale) {
                        intent.putExtra("offlineExamTitle", activity.exam.getBaseInfo().getTitle());
                        intent.putExtra("priceRMB", activity.examinationFee);
                        intent.putExtra("pricePoint", activity.examinationPointFee);
                    }
                }
                activity.startActivity(intent);
                break;
            case "待付款":
                // No screen is opened here; the activity submits the order itself.
                activity.submitOrder();
                break;
            case "签到扫描":
                // The capture screen opens only when the permission check passes, otherwise the
                // click does nothing.
                if (StringUtils.checkPermission(activity)) {
                    intent.setClass(activity, ExamJoinMipcaActivityCapture.class);
                    intent.putExtra("offlineExamId", activity.offlineExamId);
                    // The scan result returns to this activity under request code 8224.
                    activity.startActivityForResult(intent, 8224);
                }
                break;
            case "再次签到":
                // 获取二维码
                intent.setClass(activity, ExamJoinQRCodeActivity.class);
                intent.putExtra("offlineExamId", activity.offlineExamId);
                // Same target as "我要签到", differing only in this flag, which marks a repeat
                // sign-in.
                intent.putExtra("signAgain", true);
                activity.startActivity(intent);
                break;
            default:
                break;

        }

    }
}
