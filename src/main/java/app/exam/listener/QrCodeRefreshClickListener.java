/*
 * Reloads the sign-in record on the QR code screen each time the refresh view is clicked, handing
 * all the work to the activity's static reload method.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinQRCodeActivity;

/**
 * 刷新监听
 */

public class QrCodeRefreshClickListener implements View.OnClickListener {

    public final ExamJoinQRCodeActivity activity;

    public QrCodeRefreshClickListener(ExamJoinQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ExamJoinQRCodeActivity.reloadSignRecord(activity);
    }
}
