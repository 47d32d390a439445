/*
 * Runs end-to-end flows from the launched app's home screen against TestBackend, with RealTabHost
 * shadows installed. Each test starts the app through splash and enter to reach HomeActivity, then
 * waits for the 考试报名 grid item. From there it follows each started activity via AppStart.started
 * and ConferenceScreens, setting view-model fields where dialogs and pickers would enter them. One
 * flow submits a registration, then reads both the stored record and the records list. Another
 * picks a nationality in the country picker and hands the picker's result back to the form by
 * hand.
 */
package com.calvera.evvevan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.conference.ConferenceScreens;
import com.calvera.evvevan.base.BaseBindToolbarSearchActivity;
import com.calvera.evvevan.vm.ActivityEvveVanCommandVM;
import com.calvera.home.ui.HomeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import backend.BackendServer;
import backend.TestBackend;

/**
 * The home grid opens the exam registration by its entry key (exam_apply); a registration made through its
 * form shows in the records with its date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class EvveVanHomeEntryTest {

    private TestBackend backend;

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh TestBackend; its server is kept so tearDown can stop it.
        backend = new TestBackend();
        server = backend.server;
    }

    @After
    public void stopServer() {
        AppStart.stop(server);
    }

    @Test
    public void homeGridEntryOpensTheExamRegistration() {
        // Chains launch, splash, enter and home to reach the home screen.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // The grid fills only after loading, so the test loops until the entry view exists.
        AppStart.loopUntil(() -> entry(home.getWindow().getDecorView()) != null);
        entry(home.getWindow().getDecorView()).performClick();
        assertEquals(EvveVanMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRegistrationMadeThroughTheFormShowsItsDateInTheRecords() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // Signs in as doctor-1 once the home screen is up.
        backend.signIn("doctor-1", User.class);
        AppStart.loopUntil(() -> AppStart.gridItem(home, "考试报名") != null);
        AppStart.gridItem(home, "考试报名").performClick();
        // Waits until the main screen shows the exam name, then clicks it.
        EvveVanMainActivity main = (EvveVanMainActivity) ConferenceScreens.startShowing(AppStart.started(EvveVanMainActivity.class), "卫生专业技术资格考试");
        ConferenceScreens.clickText(main, "卫生专业技术资格考试");
        // The predicate accepts the form as soon as it is shown.
        EvveVanCommandActivity form = ConferenceScreens.start(EvveVanCommandActivity.class, AppStart.started(EvveVanCommandActivity.class), shown -> true);
        // what the form's dialogs and pickers enter
        ActivityEvveVanCommandVM vm = form.viewModel;
        // Sets name, gender, birthday and ID card; the birthday is overwritten by the date picked
        // below.
        enterIdentity(vm);
        vm.mobile.set("13800000001");
        vm.education.set("本科");
        vm.major.set("内科");
        vm.graduateSchool.set("医学院");
        vm.degree.set("学士学位");
        vm.schoolSystem.set("五年");
        vm.workUnit.set("人民医院");
        form.binding.executePendingBindings();
        // the two date rows picked in the date dialog
        pickDate(form, "出生日期", 1985, 4, 5);
        pickDate(form, "毕业时间", 2008, 6, 1);
        List<String> filled = AppStart.shownTexts(form);
        // Each date is the text displayed directly after its row label.
        assertEquals("1985-05-05", filled.get(filled.indexOf("出生日期") + 1));
        assertEquals("2008-07-01", filled.get(filled.indexOf("毕业时间") + 1));
        ConferenceScreens.tapText(form, "下一步");
        EvveVanCommandNextActivity next = ConferenceScreens.start(EvveVanCommandNextActivity.class, AppStart.started(EvveVanCommandNextActivity.class), shown -> true);
        next.viewModel.examinationLevel.set("中级");
        next.viewModel.examinationMajor.set("内科学");
        next.binding.executePendingBindings();
        ConferenceScreens.tapText(next, "提交");
        // Waits for the check page to start, which marks the submission as complete.
        AppStart.started(EvveVanCheckActivity.class);
        // the new registration, last in the store, keeps the two dates
        List<JSONObject> stored = backend.records("qualificationExamination");
        // The last record in the store is the one just submitted.
        JSONObject record = stored.get(stored.size() - 1);
        // Dates are stored with a zero time, 00:00:00, appended, and the graduation date is saved
        // under graduationTime.
        assertEquals(Arrays.asList("1985-05-05 00:00:00", "2008-07-01 00:00:00"), Arrays.asList(record.getString("birthday"), record.getString("graduationTime")));

        // back on the main screen, 报名记录 lists it with the day it was made
        ConferenceScreens.clickText(main, "报名记录");
        Activity records = ConferenceScreens.startShowing(AppStart.started(EvveVanRecordActivity.class), "卫生专业技术资格考试");
        List<String> texts = AppStart.shownTexts(records);
        int row = texts.indexOf("卫生专业技术资格考试");
        // The two texts after the exam name are the day the test runs, formatted at run time, and
        // the status 等待审核.
        assertEquals(Arrays.asList(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "等待审核"), texts.subList(row + 1, row + 3));
    }

    @Test
    public void theMedicalFormsNationalityIsPickedFromTheShippedCountries() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        backend.signIn("doctor-1", User.class);
        AppStart.loopUntil(() -> AppStart.gridItem(home, "考试报名") != null);
        AppStart.scrollToAndTap(() -> AppStart.gridItem(home, "考试报名"));
        EvveVanMainActivity main = (EvveVanMainActivity) ConferenceScreens.startShowing(AppStart.started(EvveVanMainActivity.class), "医师资格考试");
        ConferenceScreens.tapRow(main.getWindow().getDecorView(), "医师资格考试");
        EvveVanCommandActivity form = ConferenceScreens.start(EvveVanCommandActivity.class, AppStart.started(EvveVanCommandActivity.class), shown -> true);
        // Lets the pending backend answers complete so the form has loaded before any field is
        // set.
        TestBackend.loopUntilAnswered();
        // what the form's dialogs and pickers enter above 国籍, and its 学位
        ActivityEvveVanCommandVM vm = form.viewModel;
        enterIdentity(vm);
        vm.degree.set("学士学位");
        form.binding.executePendingBindings();
        // Tapping 国籍 starts the picker for a result, so its intent is taken from the for-result
        // queue.
        AppStart.scrollToAndTap(ConferenceScreens.find(form.getWindow().getDecorView(), "国籍"));
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picker counts as started once 美国 is among its displayed texts, which means the
        // country list has loaded.
        CountrySelectActivity picker = ConferenceScreens.start(CountrySelectActivity.class, asked, shown -> AppStart.shownTexts(shown).contains("美国"));
        // The displayed texts begin with the toolbar's 返回, followed by the countries in the order
        // the picker lists them.
        assertEquals(Arrays.asList("返回", "中华人民共和国", "法国", "美国", "日本", "英国", "中国"), AppStart.shownTexts(picker));

        // typed in the box: 火星 finds none, 美 finds 美国 where it is tapped
        TextView box = ((BaseBindToolbarSearchActivity) picker).binding.searchBinding.searchInput;
        AppStart.tap(box);
        box.setText("火星");
        // Filtering follows the typing; the wait ends once 中国 is no longer displayed.
        AppStart.loopUntil(() -> !AppStart.shownTexts(picker).contains("中国"));
        // No country matches 火星, so only 返回 and the box's own text remain.
        assertEquals(Arrays.asList("返回", "火星"), AppStart.shownTexts(picker));
        box.setText("美");
        AppStart.loopUntil(() -> AppStart.shownTexts(picker).contains("美国"));
        // 美 leaves only 美国; the box's text counts among the displayed texts.
        assertEquals(Arrays.asList("返回", "美", "美国"), AppStart.shownTexts(picker));
        ConferenceScreens.tapRow(picker.getWindow().getDecorView(), "美国");
        // The picker was built by the test itself, so its result code and intent are delivered to
        // the form through the form's shadow, which calls its onActivityResult.
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        AppStart.loopUntil(() -> AppStart.shownTexts(form).contains("美国"));
        List<String> texts = AppStart.shownTexts(form);
        // The picked country is displayed right after 国籍, and 学位 keeps its value through the round
        // trip.
        assertEquals("美国", texts.get(texts.indexOf("国籍") + 1));
        assertEquals("学士学位", texts.get(texts.indexOf("学位") + 1));
        ConferenceScreens.tapText(form, "下一步");
        // enterIdentity sets no mobile number, so 下一步 is refused with the mobile toast.
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the date row and picks the day in the date dialog that shows, with its OK button. */
    private static void pickDate(Activity form, String row, int year, int month, int day) {
        AppStart.scrollToAndTap(ConferenceScreens.find(form.getWindow().getDecorView(), row));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is zero-based, as in DatePickerDialog.
        dialog.updateDate(year, month, day);
        AppStart.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** What the form's dialogs and pickers enter for the applicant: name, gender, birthday and the ID card. */
    private static void enterIdentity(ActivityEvveVanCommandVM vm) {
        vm.name.set("王医生");
        // setGender takes the stored code male, not the displayed label.
        vm.setGender("male");
        vm.birthday.set("1990-01-01");
        vm.cardType.set("居民身份证");
        vm.cardCoding.set("110101199001010011");
    }

    /**
     * The clickable item of the home grid that shows 考试报名.
     */
    private static View entry(View view) {
        // contentEquals compares the TextView's CharSequence directly, without first converting it
        // to a String.
        if (view instanceof TextView && "考试报名".contentEquals(((TextView) view).getText())) {
            View item = view;
            // Climbs to the nearest ancestor that has a click listener, which is the grid item; it
            // ends at null if the root is reached without one.
            while (item != null && !item.hasOnClickListeners()) {
                item = item.getParent() instanceof View ? (View) item.getParent() : null;
            }
            return item;
        }
        // Searches depth-first, so the first match in child order wins; a view that is not a group
        // yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = entry(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
