/*
 * Shows the signed-in user's ID encoded as a QR code, built once in onCreate with size argument
 * 480 and set on the layout's sign-in image, so whoever scans the code reads that ID.
 */
package com.calvera.meeting.ui;

import android.os.Bundle;
import android.widget.ImageView;

import shared.qrcode.util.StringUtils;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.group.R;

/**
 * 我的签到码（extra "meeting_id"）：会议管理员扫此码（码中是当前用户ID）为我签到
 */
public class MeetingSignQRActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_activity_sign_qr);
        setTitle("签到码");
        showBackIcon();
        String userId = getCurrentUser().getId();
        ImageView codeImage = findViewById(R.id.meeting_img_sign_qr);
        codeImage.setImageBitmap(StringUtils.createQRCode(userId, 480));
    }
}
