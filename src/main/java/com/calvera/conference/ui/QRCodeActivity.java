/*
 * Shows a QR code holding the current user's id so staff can scan it for sign-in, with a hint that
 * depends on the sign_flag extra. The code content is a ConferenceSignQRCodeDTO serialized to JSON
 * and drawn as a 600-pixel bitmap. A button runs querySignRecord, which posts a list query for
 * this user's sign-in records in the conference and passes the reply to QRCodeSignInListener. The
 * static helpers allow toasts and progress dismissal from outside the class.
 */
package com.calvera.conference.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.conference.listener2.QRCodeSignInListener;
import app.core.base.util.json.JsonUtils;
import app.shared.conference.ConferenceUrls;
import shared.qrcode.util.StringUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceSignQRCodeDTO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.model.qo.ConferenceSignInRecordQO;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 签到二维码：当前用户的签到码，由会议工作人员扫描签到；可查看自己的签到时间。
 */
public class QRCodeActivity extends BaseActivity {

    public SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public String conferenceId;
    public boolean signed;
    public ImageView qrCodeView;
    public TextView hintView;
    public AlertDialog signDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf_qrcode);
        showBackIcon();
        setTitleLabel("签到二维码");
        conferenceId = getIntent().getStringExtra("conference_id");
        signed = getIntent().getBooleanExtra("sign_flag", false);
        // user is set here and read again by querySignRecord.
        user = getCurrentUser();

        qrCodeView = findViewById(R.id.iv_conf_qrcode);
        hintView = findViewById(R.id.tv_conf_qrcode_hint);
        hintView.setText(signed ? "您已签到，如需再次签到请出示此码" : "请向工作人员出示此码签到");
        ConferenceSignQRCodeDTO code = new ConferenceSignQRCodeDTO();
        // The code carries the user's id, not the conference id.
        code.setSignQRCode(user.getId());
        // 600 is the side length passed to the QR generator.
        Bitmap bitmap = StringUtils.createQRCode(JsonUtils.toJson(code), 600);
        qrCodeView.setImageBitmap(bitmap);
        findViewById(R.id.btn_conf_qrcode_sign_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                querySignRecord();
            }
        });
    }

    /**
     * 查询本人在本会议的签到记录
     */
    public final void querySignRecord() {
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setId(conferenceId);
        ConferenceSignInRecordQO qo = new ConferenceSignInRecordQO();
        qo.setConferenceQO(conferenceQO);
        // The query is limited to both this conference and this user.
        qo.setUserId(user.getId());
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The loading dialog shown here is closed through dismissProgressForRefresh.
        showLoading();
        // The path is "/conference" followed by the shared sign-in record constant.
        PostEngine.requestObject("/conference" + ConferenceUrls.SIGN_IN_RECORD_QUERY, qo, new QRCodeSignInListener(this));
    }

    public static void showMessageFor(QRCodeActivity activity, String message) {
        activity.showToast(message);
    }

    public static void dismissProgressForRefresh(QRCodeActivity activity) {
        activity.dismissProgressDialog();
    }
}
