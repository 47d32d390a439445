package com.calvera.conference.ui;

import static backend.TestBackend.loopUntil;
import static com.calvera.conference.ConferenceScreens.shownTexts;
import static com.calvera.conference.ConferenceScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * Sign-in: the user's code and their sign record, a scanned conference code signing the user in,
 * and the sign records a manager reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceSignInTest {

    private TestBackend server;

    @Before
    public void signIn() throws Exception {
        server = TestBackend.withImageLoader();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void qrCodeShowsTheUsersCodeAndTheirSignRecord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class)
                .putExtra("conference_id", "conf-1").putExtra("sign_flag", false);
        QRCodeActivity activity = start(QRCodeActivity.class, intent, a -> true);
        assertEquals("请向工作人员出示此码签到", activity.hintView.getText().toString());
        assertNotNull(((BitmapDrawable) activity.qrCodeView.getDrawable()).getBitmap());

        activity.findViewById(com.calvera.conference.R.id.btn_conf_qrcode_sign_record).performClick();
        loopUntil(() -> activity.signDialog != null && activity.signDialog.isShowing());
        TextView message = activity.signDialog.findViewById(android.R.id.message);
        assertEquals("2030-05-10 08:30", message.getText().toString());
    }

    @Test
    public void aScannedConferenceCodeSignsTheUserIn() {
        TestBackend.signIn("{\"id\":\"doctor-2\",\"name\":\"李医生\"}");
        ScanQRCodeActivity scan = start(ScanQRCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class)
                .putExtra("conference_id", "conf-1").putExtra("conference_title", "心血管疾病诊疗进展学术会议"), a -> true);
        scan.showResult(new com.google.zxing.Result("conf-1-sign-code", null, null, com.google.zxing.BarcodeFormat.QR_CODE), null);
        Intent success = shadowOf(scan).getNextStartedActivity();
        assertEquals(QRCodeSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("conf-1-sign-code", success.getStringExtra("sign_qr_code"));

        // ConferenceUrls.SIGN_IN is /conference/sign_in: the sign-in is kept with the sign-in records
        int before = server.records("conference/sign_in_record").size();
        start(QRCodeSuccessActivity.class, success, a -> server.records("conference/sign_in_record").size() > before);
        JSONObject sent = server.records("conference/sign_in_record").get(before);
        assertEquals("conf-1", sent.optString("conferenceId"));
        assertEquals("doctor-2", sent.optString("userId"));
        assertEquals("conf-1-sign-code", sent.optString("signQRCode"));

        // the user's sign record shows it, signed in now
        QRCodeActivity code = start(QRCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class)
                .putExtra("conference_id", "conf-1").putExtra("sign_flag", false), a -> true);
        code.findViewById(com.calvera.conference.R.id.btn_conf_qrcode_sign_record).performClick();
        loopUntil(() -> code.signDialog != null && code.signDialog.isShowing());
        TextView message = code.signDialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void signRecordsListTheSignedInMembers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConferenceSignRecordActivity.class).putExtra("conference_id", "conf-1");
        ConferenceSignRecordActivity activity = start(ConferenceSignRecordActivity.class, intent,
                a -> shownTexts(a).contains("赵医生"));
        List<String> texts = shownTexts(activity);
        assertTrue(texts.toString(), texts.contains("人民医院"));
        assertTrue(texts.toString(), !texts.contains("李医生"));
    }
}
