/*
 * Drives the medical education screens under Robolectric against an AcademiaTestServer made before
 * each test and stopped after it, each test signing in an account first. Screens are chained by
 * hand: each activity is built from the Intent the previous one started, read through shadowOf,
 * and loopUntil waits for server answers to reach adapters, shown text or toasts. The student
 * check either starts EduMainActivity or toasts the no-student message and finishes, so the join
 * tests send an application and then run the check again for each account. Server records such as
 * "society/student" and "common/image" confirm what the form sent.
 */
package com.calvera.edu;

import static com.calvera.academia.AcademiaTestServer.loopUntil;
import static com.calvera.academia.AcademiaTestServer.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.calvera.conference.ConferenceScreens.clickText;
import static com.calvera.conference.ConferenceScreens.shownTexts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import app.common.dialog.EditPopup;
import app.edu.model.EntryItem;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.academia.AcademiaTestServer;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.databinding.BindBaseToolbarBinding;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.edu.apply.ui.EduApplyActivity;
import com.calvera.edu.apply.ui.EduApplyRecordActivity;
import com.calvera.edu.course.ui.EduCourseDetailActivity;
import com.calvera.edu.course.ui.EduCourseListActivity;
import com.calvera.edu.course.ui.EduCourseTagActivity;
import com.calvera.edu.databinding.ActivityEduMedicalApplyBindingImpl;
import com.calvera.edu.medical.ui.EduCheckActivity;
import com.calvera.edu.medical.ui.EduMainActivity;
import com.calvera.home.ui.HomeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Medical education: the student check the route opens, the main page and its entries, the course
 * tags, lessons and a lesson's detail, the join application and its records.
 */
@RunWith(RobolectricTestRunner.class)
public class EduJobsTest {

    /**
     * Created in start before each test, so the records a test reads begin from the server's
     * initial data plus that test's own writes.
     */
    private AcademiaTestServer server;

    @Before
    public void start() throws Exception {
        server = new AcademiaTestServer();
    }

    @After
    public void stop() {
        AppStart.stop(server.server);
    }

    @Test
    public void routeChecksTheStudentAndOpensTheMainPageAndItsEntries() throws Exception {
        // doctor-3 is an account the check below lets through to EduMainActivity.
        server.signIn("doctor-3", User.class);
        Intent intent = route("calvera://biz/medical_edu/main");
        // The main-page route resolves to EduCheckActivity, so the check runs before the main page
        // opens.
        assertEquals(EduCheckActivity.class.getName(), intent.getComponent().getClassName());
        EduCheckActivity check = Robolectric.buildActivity(EduCheckActivity.class, intent).setup().get();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the Intent, because getNextStartedActivity
        // removes it from the queue and a second call would not return it again.
        loopUntil(() -> (next[0] = shadowOf(check).getNextStartedActivity()) != null);
        assertEquals(EduMainActivity.class.getName(), next[0].getComponent().getClassName());

        // Created and not shown: the page's data comes in without layout passes.
        EduMainActivity main = Robolectric.buildActivity(EduMainActivity.class, next[0]).create().start().get();
        // Two entries come back: the first, 社区健康卫生, opens the course list here, and the second
        // opens the tag screen in the next test.
        loopUntil(() -> main.entryAdapter.getItemCount() == 2);
        EntryItem first = main.entryAdapter.getItem(0);
        assertEquals("社区健康卫生", first.name.get());
        main.clickHandler.onEntryClick(first);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(EduCourseListActivity.class.getName(), list.getComponent().getClassName());

        EduCourseListActivity courses = Robolectric.buildActivity(EduCourseListActivity.class, list).setup().get();
        loopUntil(() -> courses.courseAdapter.getItemCount() > 0);
        assertEquals("社区常见慢病管理", courses.courseAdapter.getItem(0).name.get());
        // A course is clicked by its shown name; the detail is built from the Intent that click
        // starts, and the wait ends once the handout title is shown.
        clickText(courses, "社区常见慢病管理");
        EduCourseDetailActivity detail = Robolectric.buildActivity(EduCourseDetailActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();
        loopUntil(() -> shownTexts(detail).contains("慢病随访讲义"));
    }

    @Test
    public void professionalAbilityTagsOpenTheirLessonsAndALessonsDetail() throws Exception {
        server.signIn("doctor-3", User.class);
        EduCheckActivity check = Robolectric.buildActivity(EduCheckActivity.class, route("calvera://biz/medical_edu/main")).setup().get();
        Intent[] next = new Intent[1];
        loopUntil(() -> (next[0] = shadowOf(check).getNextStartedActivity()) != null);
        EduMainActivity main = Robolectric.buildActivity(EduMainActivity.class, next[0]).create().start().get();
        loopUntil(() -> main.entryAdapter.getItemCount() == 2);
        // Entry 1 starts EduCourseTagActivity rather than the course list.
        main.clickHandler.onEntryClick(main.entryAdapter.getItem(1));

        EduCourseTagActivity tags = Robolectric.buildActivity(EduCourseTagActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        loopUntil(() -> shownTexts(tags).contains("护理技能"));
        clickText(tags, "护理技能");
        EduCourseListActivity lessons = Robolectric.buildActivity(EduCourseListActivity.class, shadowOf(tags).getNextStartedActivity()).setup().get();
        loopUntil(() -> shownTexts(lessons).contains("心电图入门"));
        // 术后康复 must not appear, so the list opened from a tag is filtered and not the full lesson
        // list.
        assertTrue("only the tag's lessons", !shownTexts(lessons).contains("术后康复"));

        clickText(lessons, "心电图入门");
        EduCourseDetailActivity detail = Robolectric.buildActivity(EduCourseDetailActivity.class, shadowOf(lessons).getNextStartedActivity()).setup().get();
        loopUntil(() -> shownTexts(detail).contains("第一讲 视频"));
        assertTrue(shownTexts(detail).contains("心电图入门"));
    }

    @Test
    public void checkWithoutASignedInUserShowsTheCodesMessage() {
        // With no Intent and a server where nobody has signed in, the check shows the no-student
        // message and finishes during setup, with no wait needed.
        EduCheckActivity check = Robolectric.buildActivity(EduCheckActivity.class).setup().get();
        assertEquals(check.getString(R.string.eduMedical_check_no_student), ShadowToast.getTextOfLatestToast());
        assertTrue(check.isFinishing());
    }

    @Test
    public void applyChecksTheFormThenSendsIt() throws Exception {
        // a seeded account, as its sign-in keeps it
        server.signIn("doctor-1", User.class);
        // The welbevik route opens the apply form directly, without going through the student
        // check.
        Intent intent = route("calvera://biz/medical_edu/welbevik");
        EduApplyActivity apply = Robolectric.buildActivity(EduApplyActivity.class, intent).setup().get();
        ActivityEduMedicalApplyBindingImpl form = (ActivityEduMedicalApplyBindingImpl) apply.binding;
        form.executePendingBindings();
        // applicantName is filled from the signed-in account and holds 13800000001, the same value
        // later sent as mobile.
        assertEquals("13800000001", apply.viewModel.applicantName.get());
        // the rows say what they hold, the submit row what it does
        assertTrue(AppStart.shownTexts(apply).containsAll(Arrays.asList("姓名", "单位名称", "手机号", "13800000001", "申请理由")));
        // The submit row's first child is the TextView holding its label.
        assertEquals("提交", ((TextView) form.mboundView4.getChildAt(0)).getText().toString());

        // Submitting the untouched form stops at the first check, the name, and shows the name
        // hint toast.
        form.mboundView4.performClick();
        assertEquals(apply.getString(R.string.edu_medical_apply_name_hint), ShadowToast.getTextOfLatestToast());

        // a name typed into the name row's popup is taken
        form.mboundView1.performClick();
        // The name row opens an EditPopup; confirming it writes the typed text back into the form,
        // seen after executePendingBindings.
        EditPopup popup = (EditPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.inputView.setText("王五");
        popup.confirmButton.performClick();
        form.executePendingBindings();
        assertEquals("王五", form.nameText.getText().toString());
        // The reason is set on idNumber; with name and reason filled, the next check to fail is
        // the head photo.
        apply.viewModel.idNumber.set("希望系统学习社区护理");
        form.mboundView4.performClick();
        assertEquals(apply.getString(R.string.edu_medical_apply_head_icon_hint), ShadowToast.getTextOfLatestToast());
        // the photo the picker hands back is uploaded: the server keeps it and the form its id
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        // An 8 by 8 PNG in the cache dir serves as the picked photo.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        // The picker's result is delivered by calling onActivityResult directly with request code
        // 8737 and the file's Uri; the upload this starts fills avatarImageId.
        apply.onActivityResult(8737, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        loopUntil(() -> apply.viewModel.avatarImageId.get() != null);
        // The first "common/image" record is the uploaded photo, whose id the sent application
        // must carry.
        String imageId = server.records("common/image").get(0).getString("id");
        form.mboundView4.performClick();
        // The list is read once and then polled, so the wait relies on it growing as the server
        // stores the new record; size 2 means one record was there before and index 1 is this
        // submission.
        List<JSONObject> sent = server.records("society/student");
        loopUntil(() -> sent.size() == 2);
        loopUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject record = sent.get(1);
        assertEquals("王五", record.optString("name"));
        assertEquals("13800000001", record.optString("mobile"));
        assertEquals(imageId, record.optString("imageId"));
    }

    /**
     * 医学教育 from the app's start as two accounts: neither is a student; one joins by 我的 > 注册学员 and is then let in,
     * the other still not.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void theStudentCheckLetsInTheAccountThatJoined() throws Exception {
        // The app is run from launch through splash to home before signing in, so the home grid
        // and menu are the real entry points.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", User.class);
        String noStudent = home.getString(R.string.eduMedical_check_no_student);
        // Before applying, doctor-1 is refused: the check finishes and toasts the no-student
        // message.
        assertTrue(studentCheck(home).isFinishing());
        assertEquals(noStudent, ShadowToast.getTextOfLatestToast());

        // 注册学员 starts the form through the application context, so its Intent is read from the
        // application's shadow rather than from home's.
        AppStart.menuItem(home, "注册学员").performClick();
        EduApplyActivity apply = Robolectric.buildActivity(EduApplyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((ActivityEduMedicalApplyBindingImpl) apply.binding).mboundView1.performClick();
        EditPopup popup = (EditPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.inputView.setText("王五");
        popup.confirmButton.performClick();
        apply.viewModel.idNumber.set("希望系统学习社区护理");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        apply.onActivityResult(8737, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        loopUntil(() -> apply.viewModel.avatarImageId.get() != null);
        ((ActivityEduMedicalApplyBindingImpl) apply.binding).mboundView4.performClick();
        loopUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // After a successful submission the same account passes and the check starts
        // EduMainActivity.
        assertEquals(EduMainActivity.class.getName(), shadowOf(studentCheck(home)).getNextStartedActivity().getComponent().getClassName());
        server.signIn("doctor-2", User.class);
        // doctor-2 never applied, so the check still refuses him with the same message.
        assertTrue(studentCheck(home).isFinishing());
        assertEquals(noStudent, ShadowToast.getTextOfLatestToast());
    }

    /**
     * 我的 > 注册学员 from the app's start: the toolbar's 提交 (at its right) checks the form (请填写姓名), its back
     * (at its left) goes back, sending nothing.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void theJoinFormsToolbarSubmitsAtTheRightAndGoesBackAtTheLeft() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", User.class);
        AppStart.menuItem(home, "注册学员").performClick();
        EduApplyActivity apply = Robolectric.buildActivity(EduApplyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The toolbar's views come from the BaseBindToolbarActivity binding.
        BindBaseToolbarBinding toolbar = ((BaseBindToolbarActivity) apply).binding.toolbar;
        assertEquals("提交", toolbar.rightLabel.getText().toString());
        // Tapping the right layout runs the form's checks: with the name empty it toasts 请填写姓名 and
        // keeps the form open.
        AppStart.tap(toolbar.rightLayout);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
        // Clearing toasts here lets the null check below show that going back toasts nothing.
        ShadowToast.reset();
        AppStart.tap(toolbar.leftLayout);
        assertTrue(apply.isFinishing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** 医学教育 on the home grid: the student check, once it has opened the main page or closed. */
    private static EduCheckActivity studentCheck(HomeActivity home) {
        // Reset so that any toast read after this helper returns comes from this check only.
        ShadowToast.reset();
        AppStart.gridItemOnPages(home, "医学教育").performClick();
        // The grid click queues the check's Intent on home; the check is built from it.
        EduCheckActivity check = Robolectric.buildActivity(EduCheckActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        loopUntil(() -> {
            // peekNextStartedActivity leaves the Intent queued, so a start of EduMainActivity
            // stays for the caller to take with getNextStartedActivity, while any other start,
            // including one with no component, is consumed and the wait goes on.
            Intent next = shadowOf(check).peekNextStartedActivity();
            if (next != null && (next.getComponent() == null || !EduMainActivity.class.getName().equals(next.getComponent().getClassName()))) {
                // a start of another screen (the home's, answering late), not the check's
                shadowOf(check).getNextStartedActivity();
                return false;
            }
            // The wait ends when the check has either finished or queued EduMainActivity.
            return check.isFinishing() || next != null;
        });
        return check;
    }

    /**
     * 申请记录 of the join applications as two accounts (no entry opens it: its own start, from the home screen of the
     * app's start): 李医生 reads his waiting application, 王医生, who sent none, no row.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void applyRecordsShowEachAccountItsOwnApplications() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-2", User.class);
        // doctor-2 sees a 待审核 row and doctor-1 sees none, so each account is shown only its own
        // applications.
        assertTrue(applyRecords(home).contains("待审核"));
        server.signIn("doctor-1", User.class);
        assertTrue(!applyRecords(home).contains("待审核"));
    }

    /** What 申请记录 shows once its list has loaded (the list's foot tells there is no more). */
    private static List<String> applyRecords(HomeActivity home) {
        // The records screen is started through its static start on home and built from the Intent
        // home queued.
        EduApplyRecordActivity.start(home);
        EduApplyRecordActivity records = Robolectric.buildActivity(EduApplyRecordActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The no-more-data footer marks the load as done even when the list is empty, which the
        // doctor-1 case needs.
        loopUntil(() -> AppStart.shownTexts(records).contains("没有更多数据了"));
        return AppStart.shownTexts(records);
    }
}
