/*
 * Scans a sign-in QR code and submits its text as an attendance record. showResult stops the
 * camera, then either rejects an empty result or calls signIn. signIn sends the text through the
 * membership API on an IO thread and handles the reply on the main thread. The camera restarts
 * once an answer or an error arrives.
 */
package com.calvera.membership.ui.activity.sign.scan;

import android.graphics.Bitmap;

import app.api.AppCore;
import app.membership.api.MembershipApi;
import net.garrobex.ApiResponse;
import com.google.zxing.Result;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.calvera.baseresource.common.zxing.base.BaseViewZxingActivity;
import com.calvera.membership.data.model.command.SignCodeScanCommand;

public class ScanActivity extends BaseViewZxingActivity {

    @Override
    public void showResult(Result rawResult, Bitmap barcode) {
        // Stopping first keeps the scanner from firing again while the request is pending; both
        // reply paths restart it.
        stopCamera();
        String rawText = rawResult.getText();
        if (rawText.equals("")) {
            showToast("扫码失败!");
        } else {
            signIn(rawText);
        }

    }

    /**
     * 活动签到
     *
     * @param signCode 二维码字符串
     */
    public void signIn(String signCode) {
        showLoading();
        // The command carries the scanned text unchanged as its check string.
        SignCodeScanCommand command = new SignCodeScanCommand();
        command.setCheckString(signCode);
        AppCore.getInstance()
                .getDataSource()
                .create(MembershipApi.class)
                .createAttendanceSheet(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        dismissProgressDialog();
                        restartCamera();
                        // A reply that is not successful shows the server's own message.
                        if (response.isSuccessful()) {
                            showToast("签到成功!");
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        restartCamera();
                        // The toast appends the throwable's string form after the failure text.
                        showToast("签到失败!\n" + e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


}
