/*
 * Robolectric tests of conference sign-in: the user's own sign-in QR code and sign record, a
 * scanned conference code signing the user in, and a manager scanning a user's code and reading
 * the sign records. Each test starts from a fresh TestBackend signed in as doctor-1; some switch
 * the signed-in user partway through to act as another doctor. Scans are simulated by handing a
 * zxing Result straight to ScanQRCodeActivity.showResult, and one test decodes the bitmap the code
 * screen draws to obtain that Result. Async results are awaited with loopUntil or a start
 * predicate before asserting.
 */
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.TestBackend;
import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.conference.ConferenceScreens;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * Sign-in: the user's code and their sign record, a scanned conference code signing the user in,
 * and the sign records a manager reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceSignInTest {

    /**
     * Backend for the current test, created in signIn and stopped in stopServer; tests read its
     * sign_in_record list to see what the app sent.
     */
    private TestBackend server;

    @Before
    public void signIn() throws Exception {
        server = TestBackend.withImageLoader();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stopServer() {
        AppStart.stop(server.server);
    }

    @Test
    public void qrCodeShowsTheUsersCodeAndTheirSignRecord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class)
                .putExtra("conference_id", "conf-1").putExtra("sign_flag", false);
        QRCodeActivity activity = start(QRCodeActivity.class, intent, a -> true);
        assertEquals("请向工作人员出示此码签到", activity.hintView.getText().toString());
        // The QR image must be a bitmap drawable with a bitmap, so the code was rendered rather
        // than left empty.
        assertNotNull(((BitmapDrawable) activity.qrCodeView.getDrawable()).getBitmap());

        activity.findViewById(com.calvera.conference.R.id.btn_conf_qrcode_sign_record).performClick();
        // The sign record is fetched after the click, so the test loops until the dialog exists
        // and is showing before reading it.
        loopUntil(() -> activity.signDialog != null && activity.signDialog.isShowing());
        TextView message = activity.signDialog.findViewById(android.R.id.message);
        // The dialog's message is the stored sign time for doctor-1 at conf-1, shown to the
        // minute.
        assertEquals("2030-05-10 08:30", message.getText().toString());
    }

    @Test
    public void aScannedConferenceCodeSignsTheUserIn() {
        // The static signIn takes a user as JSON, here doctor-2 (李医生), who is the one expected in
        // the sign-in record below.
        TestBackend.signIn("{\"id\":\"doctor-2\",\"name\":\"李医生\"}");
        ScanQRCodeActivity scan = start(ScanQRCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class)
                .putExtra("conference_id", "conf-1").putExtra("conference_title", "心血管疾病诊疗进展学术会议"), a -> true);
        // showResult is fed a decoded zxing Result directly, standing in for a camera scan; the
        // raw text is the conference's sign code.
        scan.showResult(new com.google.zxing.Result("conf-1-sign-code", null, null, com.google.zxing.BarcodeFormat.QR_CODE), null);
        Intent success = shadowOf(scan).getNextStartedActivity();
        assertEquals(QRCodeSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The scanned text is passed on unchanged as sign_qr_code to the success screen.
        assertEquals("conf-1-sign-code", success.getStringExtra("sign_qr_code"));

        // ConferenceUrls.SIGN_IN is /conference/sign_in: the sign-in is kept with the sign-in records
        int before = server.records("conference/sign_in_record").size();
        // The predicate waits until the success screen has sent its sign-in and the backend has
        // stored one more record.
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
        // The new record was made during the test, so the message is expected to begin with
        // today's date in yyyy-MM-dd, formatted on the local clock.
        assertTrue(message.getText().toString().startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void aManagersScanOfAUsersCodeSignsThemInAndTheSignRecordsListThem() throws Exception {
        // the code that 李医生's 签到二维码 shows
        server.signIn("doctor-2", Doctor.class);
        QRCodeActivity code = start(QRCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class)
                .putExtra("conference_id", "conf-1"), a -> true);
        android.graphics.Bitmap bitmap = ((BitmapDrawable) code.qrCodeView.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, so the array holds width times
        // height entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource turns the pixels into luminance, HybridBinarizer into black and
        // white, and QRCodeReader decodes it; decode throws if no code is found, which fails the
        // test.
        com.google.zxing.Result shown = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));

        // the manager (王医生) scans it from 会议管理's 扫码签到: the popup shows the user, signed in once
        server.signIn("doctor-1", Doctor.class);
        AdminPersonnelActivity admin = start(AdminPersonnelActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminPersonnelActivity.class)
                .putExtra("conference_data", ConferenceScreens.conference(server, "conf-1")), a -> true);
        ConferenceScreens.clickText(admin, "扫码签到");
        ScanQRCodeActivity scan = start(ScanQRCodeActivity.class, shadowOf(admin).getNextStartedActivity(), a -> true);
        scan.showResult(shown, null);
        // The popup is set only after the scanned user's details arrive, so the test waits for it.
        loopUntil(() -> scan.userInfoPopup != null);
        assertEquals("李医生", scan.userInfoPopup.nameView.getText().toString());
        assertEquals("工作单位:新乡市中心医院", scan.userInfoPopup.orgView.getText().toString());
        assertEquals("工作科室:心内科", scan.userInfoPopup.officeView.getText().toString());
        assertEquals("手机号码:13800000002", scan.userInfoPopup.mobileView.getText().toString());
        // 李医生 has been signed in exactly once at conf-1 by this scan.
        assertEquals("签到次数:1次", scan.userInfoPopup.signInView.getText().toString());

        // 签到记录 lists the applicant among those signed in
        ConferenceScreens.clickText(admin, "签到记录");
        ConferenceSignRecordActivity records = start(ConferenceSignRecordActivity.class, shadowOf(admin).getNextStartedActivity(),
                a -> a.memberAdapter.getItemCount() == 2);
        loopUntil(() -> shownTexts(records).contains("张医生"));
        assertTrue(shownTexts(records).toString(), shownTexts(records).containsAll(List.of("李医生", "张医生")));
    }

    /**
     * From the app's start, the manager (王医生) scans 张医生's code (his user id, as his 签到二维码 holds it) from
     * 会议管理's 扫码签到: the popup and 签到记录 name the one person of his account.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void theScanPopupAndTheSignRecordsNameTheScannedDoctorAsHisAccount() throws Exception {
        // detailFromHome goes from the app's start to this conference's detail as doctor-1; the
        // RealTabHost shadows in Config let the real tab host run for that path.
        ConferenceDetailActivity detail = ConferenceScreens.detailFromHome(server, "doctor-1", "心血管疾病诊疗进展学术会议");
        ConferenceScreens.tapText(detail, "会议管理");
        AdminPersonnelActivity admin = start(AdminPersonnelActivity.class, shadowOf(detail).getNextStartedActivity(), a -> true);
        ConferenceScreens.tapText(admin, "扫码签到");
        ScanQRCodeActivity scan = start(ScanQRCodeActivity.class, shadowOf(admin).getNextStartedActivity(), a -> true);
        // Here the scanned text is JSON whose signQRCode holds the user id doctor-3, the form this
        // test gives 张医生's code.
        scan.showResult(new com.google.zxing.Result("{\"signQRCode\":\"doctor-3\"}", null, null, com.google.zxing.BarcodeFormat.QR_CODE), null);
        loopUntil(() -> scan.userInfoPopup != null);
        assertEquals("张医生", scan.userInfoPopup.nameView.getText().toString());
        assertEquals("工作单位:新乡市中心医院", scan.userInfoPopup.orgView.getText().toString());
        assertEquals("工作科室:骨科", scan.userInfoPopup.officeView.getText().toString());
        // 张医生 is expected at two sign-ins after this scan.
        assertEquals("签到次数:2次", scan.userInfoPopup.signInView.getText().toString());

        ConferenceScreens.tapText(admin, "签到记录");
        ConferenceSignRecordActivity records = start(ConferenceSignRecordActivity.class, shadowOf(admin).getNextStartedActivity(),
                a -> shownTexts(a).contains("张医生"));
        List<String> texts = shownTexts(records);
        // In the flat list of shown texts the unit comes two entries after the name; with 张医生 at
        // index k, index k+2 must read 新乡市中心医院.
        assertEquals(texts.toString(), "新乡市中心医院", texts.get(texts.indexOf("张医生") + 2));
        // Names and units of other accounts must not appear, so the records list only the scanned
        // doctor's account.
        assertTrue(texts.toString(), !texts.contains("赵医生") && !texts.contains("人民医院"));
    }

    @Test
    public void signRecordsListTheSignedInMembers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConferenceSignRecordActivity.class).putExtra("conference_id", "conf-1");
        ConferenceSignRecordActivity activity = start(ConferenceSignRecordActivity.class, intent,
                a -> shownTexts(a).contains("张医生"));
        List<String> texts = shownTexts(activity);
        assertTrue(texts.toString(), texts.contains("新乡市中心医院"));
        // This test signs nobody new in, so 李医生 must be absent.
        assertTrue(texts.toString(), !texts.contains("李医生"));
    }
}
