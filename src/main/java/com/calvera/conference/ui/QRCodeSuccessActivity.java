/*
 * Signs the current user in as soon as the screen opens, using the conference_id and sign_qr_code
 * extras with join type "scene", and passes the reply to QRCodeSuccessListener. signDateView and
 * dateFormat are public fields, and showMessage gives a toast hook.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.conference.listener2.QRCodeSuccessListener;
import app.shared.conference.ConferenceUrls;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.command.user.OperateSignInCommand;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 扫码签到成功：用扫到的会场签到码为自己签到，显示签到时间。
 */
public class QRCodeSuccessActivity extends BaseActivity {

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public TextView signDateView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_success);
        showBackIcon();
        setTitleLabel("签到");
        signDateView = findViewById(R.id.tv_qrcode_success_date);

        // The command is built and sent in onCreate, so a request goes out each time the activity
        // is created.
        OperateSignInCommand command = new OperateSignInCommand();
        command.setConferenceId(getIntent().getStringExtra("conference_id"));
        command.setUserId(getCurrentUser().getId());
        command.setSignQRCode(getIntent().getStringExtra("sign_qr_code"));
        // Join type is fixed to "scene" for this code-scan path.
        command.setJoinType("scene");
        // No loading dialog is shown while this request runs.
        PostEngine.requestObject(ConferenceUrls.SIGN_IN, command, new QRCodeSuccessListener(this));
    }

    public static void showMessage(QRCodeSuccessActivity activity, String message) {
        activity.showToast(message);
    }
}
