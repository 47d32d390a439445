/*
 * QR scan screen built on BaseViewZxingActivity. onCreate reads whether camera switching is
 * allowed and, if so, titles the screen "切换", and onReload switches camera only in that case.
 * Scanned text is returned to the caller under the key "result" with RESULT_OK, while empty text
 * shows a toast instead. The activity finishes in both cases.
 */
package com.calvera.baseresource.common.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.Result;

import com.calvera.baseresource.common.zxing.base.BaseViewZxingActivity;

public class CaptureQRCodeActivity extends BaseViewZxingActivity {

    /**
     * 翻转摄像头的标志
     */
    public boolean enableChangeCamera = false;

    @Override
    public void onReload() {
        if (enableChangeCamera) {
            switchCamera();
        }
    }

    /**
     * 处理扫描结果
     *
     * @param result 返回结果
     */
    @Override
    public void showResult(final Result result, Bitmap bitmap) {
        String resultString = result.getText();
        // An empty scan sets no result, so the caller receives the default RESULT_CANCELED with no
        // data.
        if (resultString.equals("")) {
            showToast("扫码失败!");
        } else {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", resultString);
            resultIntent.putExtras(bundle);
            this.setResult(RESULT_OK, resultIntent);
        }
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        enableChangeCamera = getIntent().getBooleanExtra("enable_change_camera", false);
        if (enableChangeCamera) {
            setTitleText("切换");
        }

    }
}
