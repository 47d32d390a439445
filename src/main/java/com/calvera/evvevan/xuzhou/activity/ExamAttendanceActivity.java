package com.calvera.evvevan.xuzhou.activity;

import android.graphics.Bitmap;

import app.api.AppCore;
import app.attendance.callback.AttendanceObserver;
import app.apply.remote.EvveVanApi;

import b.f.d.q;

import c.a.e0.b_2;
import c.a.x.b.a_2;

import com.calvera.baseresource.common.zxing.base.BaseViewZxingActivity;
import com.calvera.evvevan.xuzhou.data.model.qo.ExamineeQRInfoQO;

import common.util.StringUtils;

public class ExamAttendanceActivity extends BaseViewZxingActivity {
    public static void launchLogin(ExamAttendanceActivity activity) {
        activity.stopCamera();
    }

    @Override
    public void showResult(q result, Bitmap barcode) {
        // The decoded text of the scanned code; empty or null content shows a failure toast and
        // sends nothing.
        String content = result.a;
        if(StringUtils.isEmpty(content)){
            showToast("扫码失败");
        } else {
            ExamineeQRInfoQO examineeQRInfoQO = new ExamineeQRInfoQO();
            examineeQRInfoQO.setSignInCode(content);
            // The camera stops before the request, so one scan produces one sign-in call.
            stopCamera();
            // The request runs on the b_2.b() scheduler and AttendanceObserver receives the result
            // on the a_2.a() scheduler.
            AppCore.getInstance().getDataSource().createService(EvveVanApi.class)
                    .signIn(examineeQRInfoQO)
                    .subscribeOn(b_2.b())
                    .observeOn(a_2.a())
                    .subscribe(new AttendanceObserver(this));
        }
    }
}
