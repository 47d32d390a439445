/*
 * Robolectric tests drive the signed-in doctor's profile screens against a TestBackend that is
 * created before each test and signed in as "doctor-1". After a save, they read the backend's
 * "user" records to check what was sent. Each test builds its screen from a route or from the
 * intent a tapped account entry returns, and waits with loopUntil for the loaded nickname before
 * it touches any view. Edits go through the popups the screen opens, which are read back as the
 * application's latest popup window. The photo tests answer the screen's camera and crop requests
 * after writing an 8×8 PNG into the file each request named, so a drawn width of 8 identifies the
 * uploaded photo on any screen.
 */
package com.calvera.doctor.ui;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.doctor.R;
import com.calvera.home.ui.HomeActivity;
import com.calvera.home.ui.account.AccountFragment;
import com.calvera.setting.ui.AccountSettingActivity;
import com.calvera.user.ui.common.LoginActivity;
import com.calvera.user.ui.common.RegisterActivity;

import app.doctor.popup.AccountNamePopup;
import app.doctor.popup.AccountNicknamePopup;
import app.doctor.popup.AccountSexPopup;
import app.user.UserSession;
import doctor.ui.callback.AccountInfoPickerCallback;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * The signed-in user's profile pages: what they load, the edits they check, and the save reaching
 * the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class AccountTest {

    // Assigned afresh in every @Before, so records written by one test are not read by the next.
    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = TestBackend.withImageLoader();
        // Every test starts with doctor-1's session; the tests that go through the home screen
        // also sign in or log in again after launching.
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stopServer() {
        // Shuts down the backend's inner server through AppStart.
        AppStart.stop(server.server);
    }

    // Returns the first "user" record whose id is "doctor-1", or null if there is none, in which
    // case the caller's getJSONObject or getString fails with a NullPointerException rather than
    // an assertion message.
    private JSONObject signedInRecord() {
        for (JSONObject record : server.records("user")) {
            if ("doctor-1".equals(record.optString("id"))) {
                return record;
            }
        }
        return null;
    }

    // Valid only straight after a click that opened a nickname popup; if the latest popup window
    // is of another type, the cast throws ClassCastException.
    private static AccountNicknamePopup latestNicknamePopup() {
        return (AccountNicknamePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void profileSavesTheChangedNicknameAndGender() throws Exception {
        AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class,
                route("calvera://biz/doctor/info/user")).setup().get();
        // Waiting for the server's nickname makes the flags and clicks below act on the loaded
        // profile rather than the empty layout.
        loopUntil(() -> "王医生".contentEquals(account.nicknameView.getText()));
        // A missing gender and birthday may be given once; the name is already set.
        assertTrue(account.sexEditable);
        assertTrue(account.birthEditable);
        assertFalse(account.nameEditable);

        account.nicknameLayout.performClick();
        AccountNicknamePopup nicknamePopup = latestNicknamePopup();
        // "小王@" is rejected with the length and character toast; the same popup instance is then
        // reused for the accepted "小王", and only that value reaches the nickname view.
        nicknamePopup.nicknameEdit.setText("小王@");
        nicknamePopup.okText.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("昵称长度为一个中文到8个中文"));
        nicknamePopup.nicknameEdit.setText("小王");
        nicknamePopup.okText.performClick();
        assertEquals("小王", account.nicknameView.getText().toString());

        account.sexLayout.performClick();
        ((AccountSexPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).maleText.performClick();
        assertEquals("男", account.sexView.getText().toString());

        // The title bar's right button is the save; the activity finishing is what shows the save
        // was answered, and it must come before the records are read.
        DoctorFindTest.clickTitleRight(account);
        loopUntil(account::isFinishing);
        assertEquals("信息保存成功!", ShadowToast.getTextOfLatestToast());
        // saved where the user records keep them
        assertEquals("小王", signedInRecord().getJSONObject("baseInfo").getString("nickName"));
        assertEquals("male", signedInRecord().getJSONObject("baseInfo").getString("gender"));
    }

    @Test
    public void aNewPhotoIsUploadedAndSentWithTheProfile() throws Exception {
        AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class,
                route("calvera://biz/doctor/info/user")).setup().get();
        loopUntil(() -> "王医生".contentEquals(account.nicknameView.getText()));
        // takePhoto returns once headImage is set, which is when the upload has answered and the
        // toast below has been shown.
        takePhoto(account);
        assertEquals("头像已上传，请确认提交", ShadowToast.getTextOfLatestToast());
        // getDefaultImage is the URL the backend serves for the upload; a 200 response and a
        // decoded width of 8 (from the 8×8 bitmap photoTaken wrote) show that the cropped file
        // itself was stored.
        HttpURLConnection served = (HttpURLConnection) new URL(account.headImage.getDefaultImage()).openConnection();
        assertEquals(200, served.getResponseCode());
        assertEquals(8, BitmapFactory.decodeStream(served.getInputStream()).getWidth());

        DoctorFindTest.clickTitleRight(account);
        loopUntil(account::isFinishing);
        // Saving the profile sends the uploaded image's id, which lands in the record as
        // headImageId.
        assertEquals(account.headImage.getId(), signedInRecord().getString("headImageId"));
    }

    /** 头像 > 拍照: the camera takes the photo, the cropper crops it (each writes the file it was given), it is uploaded. */
    private static void takePhoto(AccountInfoActivity account) throws Exception {
        // The permission and the mounted storage are set before the tap so that the camera option
        // can start the capture request that photoTaken reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        account.headLayout.performClick();
        account.headPopup.cameraText.performClick();
        // The camera result comes first, with headFile written, and the crop result second, with
        // cropFile; each photoTaken call removes the next start-for-result, so it must follow the
        // request it answers.
        shadowOf(account).receiveResult(photoTaken(account, account.headFile), Activity.RESULT_OK, null);
        shadowOf(account).receiveResult(photoTaken(account, account.cropFile), Activity.RESULT_OK, null);
        // The upload is asynchronous, so headImage stays null until the backend answers it.
        loopUntil(() -> account.headImage != null);
    }

    /**
     * 我的 > 个人资料 (its 账号 the doctor's number) > 头像 > a photo > 提交: the kept photo is the doctor's head on 我的 and in 个人资料 and 我的资料,
     * also after signing out and in again; another doctor keeps the default head.
     */
    @Test
    public void aSavedPhotoIsTheHeadOnEveryScreenAlsoAfterSigningInAgain() throws Exception {
        // Launch, splash, enter and home are chained to open the home screen the way the app
        // starts.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", Doctor.class);
        AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class, AppStart.tapAccountEntry(home, "个人资料")).setup().get();
        loopUntil(() -> "王医生".contentEquals(account.nicknameView.getText()));
        // The 账号 row shows the signed-in doctor's phone number.
        assertEquals("13800000001", account.numberView.getText().toString());
        takePhoto(account);
        DoctorFindTest.clickTitleRight(account);
        loopUntil(account::isFinishing);
        assertEquals("信息保存成功!", ShadowToast.getTextOfLatestToast());
        // The saved photo's URL is kept so that every later screen can be compared with it.
        String photo = account.headImage.getDefaultImage();
        AccountFragment mine = (AccountFragment) home.getSupportFragmentManager().findFragmentByTag("personal");
        ImageView mineHead = mine.headIcon.getBinding().avatarImage;
        // Both the model URL and the decoded bitmap are loaded asynchronously, so the loop waits
        // until the URL matches and an 8 px wide bitmap is drawn.
        loopUntil(() -> photo.equals(mine.headIcon.getModel().imageUrl.get()) && drawnWidth(mineHead) == 8);
        assertEquals(photo, mine.headIcon.getModel().imageUrl.get());
        assertEquals(8, drawnWidth(mineHead));

        // 设置 > 退出登录, then 我的 > 登录 again
        mine.settingIcon.performClick();
        AccountSettingActivity setting = Robolectric.buildActivity(AccountSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        setting.logOutItem.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The login prompt becoming visible on 我的 is the sign that the session has ended.
        loopUntil(() -> mine.loginRegister.getVisibility() == View.VISIBLE);
        mine.loginContainer.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        login.mobileEdit.setText("13800000001");
        login.passwordEdit.setText("abc123");
        login.findViewById(com.calvera.user.R.id.btn_login).performClick();
        loopUntil(login::isFinishing);
        // The photo showing again after a fresh login proves it came back from the server, not
        // from the earlier in-memory state.
        loopUntil(() -> photo.equals(mine.headIcon.getModel().imageUrl.get()) && drawnWidth(mineHead) == 8);
        assertEquals(photo, mine.headIcon.getModel().imageUrl.get());
        assertEquals(8, drawnWidth(mineHead));
        for (String entry : new String[]{"个人资料", "我的资料"}) {
            Intent intent = AppStart.tapAccountEntry(home, entry);
            // The two entries open different activity classes, so the class is resolved from the
            // intent's component name.
            Activity profile = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Each screen has its own head view id, chosen by the entry name.
            ImageView head = profile.findViewById(entry.equals("个人资料") ? R.id.ivAccountHeadImage : R.id.img_account_doc_head);
            // the photo (8 px wide), not the default head
            loopUntil(() -> drawnWidth(head) == 8);
            assertEquals(entry, 8, drawnWidth(head));
        }

        // the profile screens' own queries answered first, so that none sets the photo back after the switch
        TestBackend.loopUntilAnswered();
        server.signIn("doctor-2", Doctor.class);
        String defaultHead = "drawable://" + com.calvera.home.R.drawable.photo_account_head_default;
        // the default head (48 px wide) again
        loopUntil(() -> defaultHead.equals(mine.headIcon.getModel().imageUrl.get()) && drawnWidth(mineHead) == 48);
        assertEquals(defaultHead, mine.headIcon.getModel().imageUrl.get());
        assertEquals(48, drawnWidth(mineHead));
    }

    /** 我的 > 登录 > 注册 a new number, signed in with it: 我的 > 个人资料 shows the number as its 账号. */
    @Test
    public void aNewAccountsProfileShowsItsNumber() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // Selecting the tab is what creates the "personal" fragment, so the loop waits for it
        // before casting.
        home.selectTab("personal");
        loopUntil(() -> home.getSupportFragmentManager().findFragmentByTag("personal") != null);
        AccountFragment mine = (AccountFragment) home.getSupportFragmentManager().findFragmentByTag("personal");
        // The login prompt must be visible before its container is tapped.
        loopUntil(() -> mine.loginRegister.getVisibility() == View.VISIBLE);
        AppStart.tap(mine.loginContainer);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The register link on the login screen opens RegisterActivity, which is started from
        // login rather than from home.
        AppStart.tap(login.findViewById(com.calvera.user.R.id.tv_login_register));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        register.mobileEdit.setText("13900000009");
        AppStart.tap(register.validButton);
        // The toast confirms that the code request was answered before the code is typed.
        loopUntil(() -> "短信正在路上！".equals(ShadowToast.getTextOfLatestToast()));
        register.validEdit.setText("1234");
        register.pwEdit.setText("abc123");
        register.passwordRepeatEdit.setText("abc123");
        AppStart.tap(register.registerButton);
        // Registering finishes the register screen and leaves the login screen, whose fields are
        // then filled with the new number.
        loopUntil(register::isFinishing);
        login.mobileEdit.setText("13900000009");
        login.passwordEdit.setText("abc123");
        AppStart.tap(login.findViewById(com.calvera.user.R.id.btn_login));
        loopUntil(login::isFinishing);

        AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class, AppStart.tapAccountEntry(home, "个人资料")).setup().get();
        // The number row is filled by an asynchronous profile load, so the loop waits for it
        // before the assertion.
        loopUntil(() -> "13900000009".contentEquals(account.numberView.getText()));
        assertEquals("13900000009", account.numberView.getText().toString());
    }

    /** The width of the picture an image view draws. */
    private static int drawnWidth(ImageView view) {
        // Returns 0 when no bitmap is drawn (no drawable yet, or one of another type), so loops
        // waiting for 8 or 48 keep polling until a bitmap of that width appears.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
    }

    private static Intent photoTaken(AccountInfoActivity account, File file) throws Exception {
        // The parent directory may not exist in the test environment, so it is created before the
        // file is opened.
        file.getParentFile().mkdirs();
        // An 8×8 PNG at quality 100 stands in for the captured or cropped image; the stream is the
        // file the activity named in its request.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        // Removes and returns the pending start-for-result intent, so the caller's receiveResult
        // answers exactly that request.
        return shadowOf(account).getNextStartedActivityForResult().intent;
    }

    @Test
    public void realNameTakesTwoToEightChineseCharacters() {
        AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class,
                route("calvera://biz/doctor/info/user")).setup().get();
        // The popup is built by hand with an empty name and a callback to the activity because the
        // loaded profile's name is not editable (nameEditable is false in the first test), so a
        // click would not open it.
        AccountNamePopup namePopup = new AccountNamePopup(account, "");
        namePopup.callback = new AccountInfoPickerCallback(account);

        // The rejected cases are one character (too short), a digit, a space, and nine characters
        // (one over eight).
        for (String wrong : new String[]{"王", "王医生1", "王 医", "王医生王医生王医生"}) {
            namePopup.nameEdit.setText(wrong);
            namePopup.okText.performClick();
            assertTrue(wrong, ShadowToast.getTextOfLatestToast().startsWith("中文姓名包含2到8个中文"));
            // A rejected name never sets nameChanged, so a later save would not send it.
            assertFalse(account.nameChanged);
        }
        // Three Chinese characters fall within the 2–8 range, so the name view updates and
        // nameChanged turns true.
        namePopup.nameEdit.setText("王小明");
        namePopup.okText.performClick();
        assertEquals("王小明", account.nameView.getText().toString());
        assertTrue(account.nameChanged);
    }

    @Test
    public void doctorProfileSavesTheNicknameThatReopeningShows() throws Exception {
        // This is the second profile screen, reached by the info/account route, whose nickname row
        // is a single item view.
        AccountDocActivity account = Robolectric.buildActivity(AccountDocActivity.class,
                route("calvera://biz/doctor/info/account")).setup().get();
        loopUntil(() -> "王医生".contentEquals(account.nicknameItem.getText()));

        account.nicknameItem.performClick();
        AccountNicknamePopup nicknamePopup = latestNicknamePopup();
        nicknamePopup.nicknameEdit.setText("王大夫");
        nicknamePopup.okText.performClick();
        // Confirming the popup marks the nickname as changed; the save relies on that flag.
        assertTrue(account.nicknameChanged);

        DoctorFindTest.clickTitleRight(account);
        loopUntil(account::isFinishing);
        assertEquals("信息保存成功!", ShadowToast.getTextOfLatestToast());

        // A new instance reloads from the server, so seeing "王大夫" proves the save persisted rather
        // than the old screen's state.
        AccountDocActivity reopened = Robolectric.buildActivity(AccountDocActivity.class,
                route("calvera://biz/doctor/info/account")).setup().get();
        loopUntil(() -> "王大夫".contentEquals(reopened.nicknameItem.getText()));
        assertEquals("王大夫", reopened.nicknameItem.getText().toString());
    }

    /** 个人资料's 提交 that fails (the server gone): its message shows and the doctor stays signed in on the screen. */
    @Test
    public void aFailedDoctorProfileSaveKeepsTheDoctorSignedIn() {
        AccountDocActivity account = Robolectric.buildActivity(AccountDocActivity.class,
                route("calvera://biz/doctor/info/account")).setup().get();
        loopUntil(() -> "王医生".contentEquals(account.nicknameItem.getText()));
        account.nicknameItem.performClick();
        AccountNicknamePopup nicknamePopup = latestNicknamePopup();
        nicknamePopup.nicknameEdit.setText("王大夫");
        nicknamePopup.okText.performClick();

        // The inner server is stopped after the edit so that only the save request fails; the
        // toasts are reset so the loop waits for the failure's toast, not an earlier one.
        server.server.stop();
        ShadowToast.reset();
        DoctorFindTest.clickTitleRight(account);
        loopUntil(() -> ShadowToast.getLatestToast() != null);
        // A failed save neither clears the session nor closes the screen.
        assertTrue(UserSession.isLoggedIn(account));
        assertFalse(account.isFinishing());
    }
}
