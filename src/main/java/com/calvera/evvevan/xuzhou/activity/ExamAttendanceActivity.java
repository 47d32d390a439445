/*
 * Scan screen that reads a code through the camera base class and sends the decoded text as a
 * sign-in code to the checkSignIn call, with AttendanceObserver handling the reply.
 */
package com.calvera.evvevan.xuzhou.activity;

import android.graphics.Bitmap;

import app.api.AppCore;
import app.attendance.callback.AttendanceObserver;
import app.apply.remote.EvveVanApi;

import com.google.zxing.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import com.calvera.baseresource.common.zxing.base.BaseViewZxingActivity;
import com.calvera.evvevan.xuzhou.data.model.qo.ExamineeQRInfoQO;

import common.util.text.StringUtils;

public class ExamAttendanceActivity extends BaseViewZxingActivity {
    /**
     * Only stops the given activity's camera; it opens nothing.
     */
    public static void launchLogin(ExamAttendanceActivity activity) {
        activity.stopCamera();
    }

    @Override
    public void showResult(Result result, Bitmap barcode) {
        String content = result.getText();
        // An empty decode shows a toast and does not call stopCamera.
        if(StringUtils.isEmpty(content)){
            showToast("扫码失败");
        } else {
            ExamineeQRInfoQO examineeQRInfoQO = new ExamineeQRInfoQO();
            examineeQRInfoQO.setSignInCode(content);
            // stopCamera runs before subscribing, so the camera is stopped whether or not the
            // request later fails.
            stopCamera();
            // The request runs on the io scheduler and AttendanceObserver receives the result on the
            // main thread.
            AppCore.getInstance().getDataSource().create(EvveVanApi.class)
                    .checkSignIn(examineeQRInfoQO)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AttendanceObserver(this));
        }
    }
}
