/*
 * Opens the QR code screen for the current offline exam on click, as a first sign-in rather than a
 * repeat.
 */
package app.exam.listener;

import android.content.Intent;
import android.view.View;

import com.calvera.exam.activity.ExamJoinDetailActivity;
import com.calvera.exam.activity.ExamJoinQRCodeActivity;

/**
 * 二维码点击事件
 */

public class DetailQrCodeClickListener implements View.OnClickListener {

    public final ExamJoinDetailActivity activity;

    public DetailQrCodeClickListener(ExamJoinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, ExamJoinQRCodeActivity.class);
        intent.putExtra("offlineExamId", activity.offlineExamId);
        // False marks a first sign-in; the action button's "再次签到" path passes true to the same
        // screen.
        intent.putExtra("signAgain", false);
        activity.startActivity(intent);
    }
}
