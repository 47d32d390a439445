/*
 * Robolectric tests of the two sign-in screens of an activity. The QR code page asks the server
 * for the code of the activity named in its route. The scan screen sends a scanned string and
 * toasts success. Both tests check what reached the server through the attendancesheet records.
 */
package com.calvera.membership.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvera.membership.MembershipTestBase;
import com.calvera.membership.databinding.MemberActivitySignQrcodeBindingImpl;
import com.calvera.membership.ui.activity.sign.qrcode.QRCodeFragment;
import com.calvera.membership.ui.activity.sign.scan.ScanActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import router.Router2;

@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest extends MembershipTestBase {

    @Test
    public void theSignInCodeOfAnActivityIsAskedOfTheServer() throws Exception {
        // The activity_id extra is what the page sends, so the first attendancesheet record must
        // carry it as activityId.
        QRCodeFragment code = openPage(Router2.build(QRCodeFragment.class.getCanonicalName()).with("activity_id", "activity-1"));
        // The null check comes first because the table may hold nothing until the request lands.
        // Exactly one record means a single fetch.
        waitFor(() -> records("attendancesheet") != null && records("attendancesheet").size() == 1);
        assertEquals("activity-1", records("attendancesheet").get(0).getString("activityId"));
        ((MemberActivitySignQrcodeBindingImpl) code.binding).checkButton.performClick();
        // The check request is awaited only until signResult leaves its loading state; its outcome
        // is not asserted.
        waitFor(() -> code.viewModel.signResult.getValue() != null && !code.viewModel.signResult.getValue().isLoading());
    }

    @Test
    public void aScannedCodeSignsTheUserIn() throws Exception {
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).create();
        controllers.add(controller);
        // A ZXing Result is passed straight to showResult, so no camera is involved; its text is
        // the check string the server must receive.
        controller.get().showResult(new Result("check-activity-1", null, null, BarcodeFormat.QR_CODE), null);
        waitFor(() -> ShadowToast.showedToast("签到成功!"));
        assertEquals("check-activity-1", records("attendancesheet").get(0).getString("checkString"));
        assertTrue(ShadowToast.showedToast("签到成功!"));
    }
}
