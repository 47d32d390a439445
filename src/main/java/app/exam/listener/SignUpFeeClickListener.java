/*
 * Shows the fee notice before a paid sign-up: a dialog titled with the activity's notice title
 * shows the fee text, and its two buttons hand off to the confirm and dismiss listeners.
 */
package app.exam.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvera.exam.activity.ExamJoinSignUpActivity;
import app.common.text.util.StringUtils;

/**
 * 支付点击事件
 */

public class SignUpFeeClickListener implements View.OnClickListener {


    public final ExamJoinSignUpActivity activity;

    public SignUpFeeClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty title is replaced and stored on the activity, so later clicks reuse this
        // default.
        if (TextUtils.isEmpty(activity.noticeTitle)) {
            activity.noticeTitle = "考试报名提醒";
        }
        StringBuilder builder = new StringBuilder();
        // Example: a feeText of "100元" gives the message "该考试报名费为100元".
        String feeDetail=StringUtils.newBuilder("该考试报名费为").append(activity.feeText).toString();
        builder.append(feeDetail);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(activity.noticeTitle)
                .setMessage(builder)
                .setPositiveButton("付费报名",new SignUpConfirmListener(activity))
                .setNegativeButton("取消报名",new SignUpDismissListener(activity))
                .show();
    }
}
