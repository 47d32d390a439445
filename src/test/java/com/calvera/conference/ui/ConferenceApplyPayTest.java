/*
 * Drives the conference apply, sponsor, live-credit, replace-apply and take-place-search screens
 * under Robolectric against a TestBackend signed in as doctor-1. Each test checks what is shown,
 * the latest toast and the JSON bodies the backend records. Each screen is started through
 * ConferenceScreens.start with a readiness predicate and then tapped through. When a screen opens
 * another for a result, the test hands that result back by hand with receiveResult, and the order
 * of those hand-offs follows the order the screens were opened. The private helpers enter,
 * withHint and find locate views by hint or predicate with a depth-first walk of the window's
 * decor view.
 */
package com.calvera.conference.ui;

import com.calvera.AppStart;
import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static com.calvera.conference.ConferenceScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calvera.RealTabHost;
import com.calvera.cmpt.pay.ui.NativePayActivityTest;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.ConferenceScreens;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceSearchBinding;
import com.calvera.conference.ui.fragement.AdminPersonnelLeftFragment;
import com.calvera.conference.ui.fragement.ConferenceApplyRecordFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

import app.ui.editdialog.ShortEditPopup;
import app.util.ServerClock;
import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

/**
 * Applying to a conference (the apply route, as the detail's 立即报名 opens it) and sponsoring one
 * through the payment flow, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceApplyPayTest {

    /**
     * Made afresh by signIn before each test and stopped after it; tests read the bodies the app
     * sent through server.records(path), oldest first.
     */
    private TestBackend server;

    @Before
    public void signIn() throws Exception {
        // The backend comes with image loading set up, and doctor-1 is signed in as a Doctor
        // before any screen starts.
        server = TestBackend.withImageLoader();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stopServer() {
        // Stops the backend this test's signIn made, so the next test starts with its own.
        AppStart.stop(server.server);
    }

    @Test
    public void applyAsksForTheStayThenSendsTheApplication() {
        // Long.MIN_VALUE serves as a marker: the start predicate waits until the screen overwrites
        // it with the server's offset, and the later assert bounds that offset to under a minute.
        ServerClock.timeOffset = Long.MIN_VALUE;
        Intent intent = route("calvera://biz/conference/apply/manager?conference_id=conf-1");
        // Ready only when the conference title, a non-empty status and a changed clock offset are
        // all in, so the asserts below see loaded data.
        SignupInformationActivity activity = start(SignupInformationActivity.class, intent,
                a -> "心血管疾病诊疗进展学术会议".contentEquals(a.titleView.getText()) && a.statusView.length() > 0
                        && ServerClock.timeOffset != Long.MIN_VALUE);
        // the page's own title in the toolbar, not the app's name
        assertEquals("报名信息", ConferenceScreens.shownTexts(activity).get(0));
        // the user's applications to this conference (the seeded one is to another)
        assertEquals("未报名", activity.statusView.getText().toString());
        // the form keeps the server's time
        assertTrue(Math.abs(ServerClock.timeOffset) < 60_000);

        // Submitting with no stay chosen is refused with a toast before any apply request goes
        // out.
        activity.submitButton.performClick();
        assertEquals("请选择住宿情况", ShadowToast.getTextOfLatestToast());

        activity.stayView.performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the dialog's second entry, which the next assert shows to be 大床房.
        items.performItemClick(null, 1, 1);
        assertEquals("大床房", activity.stayView.getText().toString());

        activity.submitButton.performClick();
        // The status turning to 已报名1次 marks the reply handled; the form then clears its stay
        // field, as asserted below.
        loopUntil(() -> "已报名1次".contentEquals(activity.statusView.getText()));
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.stayView.getText().toString());
        // The last recorded apply body is the one this submit sent, whatever came before it.
        JSONObject sent = server.records("conference/apply").get(server.records("conference/apply").size() - 1);
        assertEquals("conf-1", sent.optString("conferenceId"));
        assertEquals("doctor-1", sent.optString("userId"));
        assertEquals("大床房", sent.optString("staySituation"));

        // a tapped record opens the user's records of this conference, the new one waiting for review
        activity.recordFragment.onItemClick(0, null);
        // Waits until the records list holds exactly one row, the application just sent.
        SignupInformationDetailActivity records = start(SignupInformationDetailActivity.class,
                shadowOf(activity).getNextStartedActivity(), a -> a.adapter.getCount() == 1);
        ListView rows = records.findViewById(com.calvera.conference.R.id.lv_signup_detail);
        // Each row is bound by hand through getView, as the ListView would on screen, so the row
        // binding runs before the status is read.
        for (int i = 0; i < records.adapter.getCount(); i++) {
            records.adapter.getView(i, null, rows);
        }
        assertEquals("wait", records.adapter.getItem(0).getStatus());

        // the manager's 报名管理 lists the applicant by the name and number of the account
        AdminPersonnelActivity admin = start(AdminPersonnelActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AdminPersonnelActivity.class).putExtra("conference_data", ConferenceScreens.conference(server, "conf-1")),
                a -> ConferenceScreens.shownTexts(a).contains("报名管理"));
        ConferenceScreens.clickText(admin, "报名管理");
        ConfManageApplyActivity apply = start(ConfManageApplyActivity.class, shadowOf(admin).getNextStartedActivity(),
                a -> ConferenceScreens.shownTexts(a).contains("李医生  13800000002"));
        // The apply list sits two fragment levels down, the first fragment of each holder.
        IRecyclerView list = ((ConferenceApplyRecordFragment) ((AdminPersonnelLeftFragment) apply.fragments.get(0)).fragments.get(0)).mRecyclerView;
        // all its rows laid out, as on a taller screen
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // On failure the message prints every shown text, to see which rows were laid out.
        assertTrue(ConferenceScreens.shownTexts(apply).toString(), ConferenceScreens.shownTexts(apply).contains("王医生  13800000001"));
    }

    @Test
    public void sponsorChecksTheAmountThenCreatesTheOrderAndOpensThePayment() {
        // The sponsor screen takes the conference as JSON in the conference_data extra, read from
        // the backend by ConferenceScreens.conference.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SponsorDetailActivity.class)
                .putExtra("conference_data", ConferenceScreens.conference(server, "conf-1"));
        SponsorDetailActivity activity = start(SponsorDetailActivity.class, intent, a -> true);

        activity.payButton.performClick();
        // With the amount empty the click only toasts; nothing is ordered.
        assertEquals("请输入赞助金额", ShadowToast.getTextOfLatestToast());

        activity.amountEdit.setText("300");
        activity.payButton.performClick();
        // The check below reads the record at index 1, so the loop waits for at least two sponsor
        // orders and for the button to be enabled again.
        loopUntil(() -> server.records("conference/sponsor_order").size() > 1 && activity.payButton.isEnabled());
        JSONObject order = server.records("conference/sponsor_order").get(1);
        assertEquals("conf-1", order.optString("conferenceId"));
        // The amount typed as "300" is sent as a number, 300.0, compared with a tolerance of
        // 0.001.
        assertEquals(300.0, order.optDouble("amount"), 0.001);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the payment screen opens", pay);

        // the sponsorship's payment goes to the channel, which answers unpaid: the sponsorship is not done
        NativePayActivityTest.fetchPayRules();
        shadowOf(activity).receiveResult(pay, android.app.Activity.RESULT_OK, NativePayActivityTest.payUnpaid(pay, "¥300.0"));
        assertEquals("您取消了支付!", ShadowToast.getTextOfLatestToast());
        // An unpaid answer only toasts; the sponsor screen stays open.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void liveCreditIsOrderedAtTheCreditFeeAndStaysUnpaid() {
        ConferenceDetailActivity detail = start(ConferenceDetailActivity.class, route("calvera://biz/conference/detail?conference_id=conf-2"),
                a -> ConferenceScreens.shownTexts(a).contains("直播学分申报"));
        ConferenceScreens.clickText(detail, "直播学分申报");
        ConferenceCreditApplyActivity credit = start(ConferenceCreditApplyActivity.class, shadowOf(detail).getNextStartedActivity(),
                a -> a.liveWatchTimeView.getText().length() > 0);
        // The credit fee is shown with the full-width ￥ sign, while the payment answer below uses
        // ¥.
        assertEquals("￥20.0", credit.feeView.getText().toString());

        NativePayActivityTest.fetchPayRules();
        credit.confirmButton.performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line still returns it.
        loopUntil(() -> shadowOf(credit).peekNextStartedActivity() != null);
        Intent pay = shadowOf(credit).getNextStartedActivity();
        shadowOf(credit).receiveResult(pay, android.app.Activity.RESULT_OK, NativePayActivityTest.payUnpaid(pay, "¥20.0"));
        assertEquals("您取消了支付!", ShadowToast.getTextOfLatestToast());
        // The order this flow created is recorded with businessType "credit".
        assertEquals("credit", server.records("conference/order").get(0).optString("businessType"));
    }

    @Test
    public void replaceApplyNeedsAPerson() throws Exception {
        String conference = ConferenceScreens.conference(server, "conf-1");
        ConfReplaceApplyInfoActivity info = start(ConfReplaceApplyInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfReplaceApplyInfoActivity.class).putExtra("conference_data", conference), a -> true);
        // Confirming with no person chosen stops at a toast.
        ConferenceScreens.tapText(info, "确定");
        assertEquals("请选择参会人员", ShadowToast.getTextOfLatestToast());
    }

    /**
     * From the app's start with the shipped data, doctor-1 signed in: 基层医院骨干医师培训会's 代报名 > 选择人员 > 添加人员, the
     * person's name, mobile, unit (picked from the units), title and 住宿 大床房 filled in and 保存, ticked and 提交, then the
     * confirm page's 提交 sends the application with that person.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void replaceApplyFromTheStartAddsAPersonAndSubmitsThem() throws Exception {
        // Starts from the app's home with the real tab host shadows set on this test, and opens
        // the named conference's detail.
        ConferenceDetailActivity detail = ConferenceScreens.detailFromHome(server, "doctor-1", "基层医院骨干医师培训会");
        ConferenceScreens.tapText(detail, "代报名");
        // AppStart.started gives the intent that launched the named activity, which start then
        // brings up.
        ConfReplaceApplyInfoActivity info = start(ConfReplaceApplyInfoActivity.class, AppStart.started(ConfReplaceApplyInfoActivity.class),
                a -> ConferenceScreens.shownTexts(a).contains("基层医院骨干医师培训会"));
        ConferenceScreens.tapText(info, "选择人员");
        Intent selecting = AppStart.started(ConfReplaceSelectActivity.class);
        ConfReplaceSelectActivity select = start(ConfReplaceSelectActivity.class, selecting, a -> true);
        ConferenceScreens.tapText(select, "添加人员");
        Intent adding = AppStart.started(ConfReplacePersonEditActivity.class);
        ConfReplacePersonEditActivity edit = start(ConfReplacePersonEditActivity.class, adding, a -> true);
        enter(edit, "姓名", "李医生");
        enter(edit, "手机号", "13800000002");
        enter(edit, "职称", "主治医师");
        // The unit row is not typed into: its tap opens the organization search, and the unit
        // comes back as a result.
        AppStart.tap(withHint(edit, "单位"));
        Intent picking = AppStart.started(OrganizationSearchActivity.class);
        OrganizationSearchActivity unit = start(OrganizationSearchActivity.class, picking, a -> a.hospitalAdapter.getItemCount() > 0);
        unit.searchEdit.setText("中心医院");
        loopUntil(() -> ConferenceScreens.shownTexts(unit).contains("新乡市中心医院"));
        ConferenceScreens.tapRow(unit.getWindow().getDecorView(), "新乡市中心医院");
        // The search screen's result is handed back to the edit screen by hand, as the system
        // would on return.
        shadowOf(edit).receiveResult(picking, shadowOf(unit).getResultCode(), shadowOf(unit).getResultIntent());
        AppStart.tap(withHint(edit, "住宿标准"));
        // The stay choice opens as a dialog; its row and its 提交 are tapped inside the dialog's own
        // decor view.
        View stay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ConferenceScreens.tapRow(stay, "大床房");
        ConferenceScreens.tapText(stay, "提交");
        assertTrue(ConferenceScreens.shownTexts(edit).containsAll(List.of("李医生", "13800000002", "新乡市中心医院", "主治医师", "大床房")));
        ConferenceScreens.tapText(edit, "保存");

        // The person is handed back step by step: edit's result to the select screen, then the
        // select screen's to the info screen, each after the screen below has its result set.
        shadowOf(select).receiveResult(adding, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        loopUntil(() -> ConferenceScreens.shownTexts(select).contains("李医生"));
        // The first CheckBox on the select screen ticks the one person just added.
        AppStart.tap(find(select.getWindow().getDecorView(), view -> view instanceof CheckBox));
        ConferenceScreens.tapText(select, "提交");
        shadowOf(info).receiveResult(selecting, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        loopUntil(() -> ConferenceScreens.shownTexts(info).contains("李医生"));
        ConferenceScreens.tapText(info, "确定");
        ConfReplaceConfirmActivity confirm = start(ConfReplaceConfirmActivity.class, AppStart.started(ConfReplaceConfirmActivity.class),
                a -> ConferenceScreens.shownTexts(a).contains("李医生"));
        ConferenceScreens.tapText(confirm, "提交");
        // The confirm screen finishes once the reply comes back, which the toast below confirms.
        loopUntil(confirm::isFinishing);
        assertEquals("代报名已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // The first replace body's userDTOList holds the person as entered, with the unit picked
        // and the stay chosen.
        JSONObject person = server.records("conference/replace").get(0).getJSONArray("userDTOList").getJSONObject(0);
        assertEquals("conf-3", server.records("conference/replace").get(0).optString("conferenceId"));
        assertEquals("新乡市中心医院", person.optString("unitName"));
        assertEquals("大床房", person.optString("staySituation"));
    }

    /**
     * From the app's start with the shipped data, doctor-1 signed in: 基层医院骨干医师培训会's 代报名缴费 > 添加人员: the
     * search lists the people whose name holds the typed 陈 (陈医生, not 赵护士); the clear icon shows and clears it; the one
     * picked and confirmed is listed on the 代报名 page.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void takePlaceSearchClearsTheTypedNameAndAddsThePickedPerson() throws Exception {
        ConferenceDetailActivity detail = ConferenceScreens.detailFromHome(server, "doctor-1", "基层医院骨干医师培训会");
        ConferenceScreens.tapText(detail, "代报名缴费");
        ConferenceTakePlaceApplyInfoActivity info = start(ConferenceTakePlaceApplyInfoActivity.class,
                AppStart.started(ConferenceTakePlaceApplyInfoActivity.class), a -> true);
        ConferenceScreens.tapText(info, "添加人员");
        Intent searching = AppStart.started(ConferenceTakePlaceApplySearchActivity.class);
        ConferenceTakePlaceApplySearchActivity search = start(ConferenceTakePlaceApplySearchActivity.class, searching, a -> true);
        // The search screen's binding is cast to its generated type to reach the input and the
        // clear button.
        ActivityConferenceTakePlaceSearchBinding binding = (ActivityConferenceTakePlaceSearchBinding) search.binding;
        AppStart.tap(binding.searchInput);
        binding.searchInput.setText("陈");
        // The search runs on the keyboard's search action, not on each typed letter.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        loopUntil(() -> ConferenceScreens.shownTexts(search).contains("陈医生"));
        assertFalse(ConferenceScreens.shownTexts(search).contains("赵护士"));
        // The clear button has a laid-out size while text is in the input.
        assertTrue(binding.clearButton.getWidth() > 0 && binding.clearButton.getHeight() > 0);
        AppStart.tap(binding.clearButton);
        // Clearing empties the input and hides the button, as the next assert checks.
        assertEquals("", binding.searchInput.getText().toString());
        assertEquals(View.GONE, binding.clearButton.getVisibility());
        // The found 陈医生 row is still shown after the clear and can be picked.
        ConferenceScreens.tapText(search, "陈医生");
        ConferenceScreens.tapText(search, "确定");
        // The picked person reaches the 代报名 page only through this hand-back of the search
        // screen's result.
        shadowOf(info).receiveResult(searching, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        loopUntil(() -> ConferenceScreens.shownTexts(info).contains("陈医生"));
    }

    /** Fills the row that shows the hint through its input popup, as a user types it. */
    private static void enter(ConfReplacePersonEditActivity edit, String hint, String text) {
        // The tapped row opens a ShortEditPopup, found as the application's latest popup window;
        // the text is set there and confirmed with 确定.
        AppStart.tap(withHint(edit, hint));
        ShortEditPopup popup = (ShortEditPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.editText.setText(text);
        ConferenceScreens.tapText(popup.getContentView(), "确定");
    }

    /** The row's text that shows the hint while it is empty. */
    private static View withHint(Activity activity, String hint) {
        // String.valueOf turns a missing hint into "null", so rows without a hint are compared
        // without throwing; returns null when no TextView shows the hint.
        return find(activity.getWindow().getDecorView(), view -> view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint())));
    }

    /** The first view under the view that passes the test. */
    private static View find(View view, Predicate<View> test) {
        // Pre-order depth-first: the view itself is tested before its children, so a matching
        // parent wins over matching children.
        if (test.test(view)) {
            return view;
        }
        // The instanceof check in the loop condition ends the loop at once for a view that is not
        // a group, so only groups are searched into.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        // Null when nothing in the tree passes.
        return null;
    }

    @Test
    public void replaceAuditingRouteListsTheReplaceApplications() throws Exception {
        // startShowing returns the screen once 孙医生 shows; the asserts check that the route opened
        // ConferenceTakePlaceApplyRecordsActivity with its operation time.
        android.app.Activity records = ConferenceScreens.startShowing(
                route("calvera://biz/conference/replace_auditing_list?conference_id=conf-1"), "孙医生");
        assertEquals(ConferenceTakePlaceApplyRecordsActivity.class, records.getClass());
        assertTrue(ConferenceScreens.shownTexts(records).contains("操作时间：2030-04-05 10:00"));
    }
}
