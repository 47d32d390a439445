package com.calvera.exam.activity;

import com.calvera.baseresource.common.zxing.CaptureQRCodeActivity;

/**
 * 签到扫描: the QR scanner, handing the scanned text back as the "result" extra.
 */
public class ExamJoinMipcaActivityCapture extends CaptureQRCodeActivity {
}
