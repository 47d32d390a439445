/*
 * Robolectric tests that drive the conference-management screens against a TestBackend, signed in
 * as "doctor-1" before each test and stopped after it. Each test opens a screen with
 * ConferenceScreens.start, which waits on a readiness predicate. It clicks or taps by shown text,
 * picks up the Intent the click recorded from the shadow activity, and starts the next screen from
 * it. Results are checked through the shown texts, the latest toast, and the backend's record
 * lists, which some tests also mutate to shape what a screen loads. Tests that switch user call
 * signIn again and then reload the screen.
 */
package com.calvera.conference.ui;

import static com.calvera.conference.ConferenceScreens.clickText;
import static backend.TestBackend.loopUntil;
import static com.calvera.conference.ConferenceScreens.shownTexts;
import static backend.TestBackend.route;
import static com.calvera.conference.ConferenceScreens.start;
import static com.calvera.conference.ConferenceScreens.startShowing;
import static com.calvera.conference.ConferenceScreens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.test.platform.app.InstrumentationRegistry;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.conference.ConferenceScreens;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ActivityConferenceCheckWaitBindingImpl;
import com.calvera.conference.databinding.FragmentManagerRegisterRecordsItemBinding;
import com.calvera.conference.ui.fragement.AdminPersonnelLeftFragment;
import com.calvera.conference.ui.fragement.AdminPersonnelRightFragment;
import com.calvera.conference.ui.fragement.ConferenceApplyRecordFragment;
import com.calvera.conference.ui.fragement.ConferenceListManagerFragment;
import com.calvera.conference.ui.fragement.ConferenceManagerRegisterAuditStatusFragment;
import com.calvera.home.ui.HomeActivity;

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

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * Conference management as the detail's 会议管理 opens it: the menu with the count to review, the
 * sign-in times and the live control.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceManageTest {

    /**
     * Recreated for every test in signIn and stopped in stopServer. Its record lists (such as
     * "conference/apply" and "conference/manager") hold the data the screens load and the changes
     * they send, so a test can seed them or read them back.
     */
    private TestBackend server;

    @Before
    public void signIn() throws Exception {
        // The backend comes with an image loader, so screens that load pictures run against it
        // too.
        server = TestBackend.withImageLoader();
        // "doctor-1" is the default user for every test; tests that act as someone else call
        // signIn again before the screen reloads.
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stopServer() {
        // Stops the underlying server held by this backend, so one test's backend does not carry
        // into the next.
        AppStart.stop(server.server);
    }

    /**
     * Builds the launch Intent the management screens expect: the conference that
     * ConferenceScreens.conference builds from this backend by id, put under the "conference_data"
     * extra.
     */
    private Intent managed(Class<?> screen, String conferenceId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("conference_data", ConferenceScreens.conference(server, conferenceId));
    }

    @Test
    public void menuShowsTheApplicationsToReviewAndOpensTheSignRecords() {
        // The predicate waits for the pending count "1人待审核", which appears only once the
        // conference's data has loaded; the menu assertions below depend on that load.
        AdminPersonnelActivity activity = start(AdminPersonnelActivity.class, managed(AdminPersonnelActivity.class, "conf-1"),
                a -> shownTexts(a).contains("1人待审核"));
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).containsAll(java.util.Arrays.asList("报名管理", "待审核名单", "签到时间")));
        // This conference is not a live one, so its menu has no 直播控制 item.
        assertTrue("not a live conference", !shownTexts(activity).contains("直播控制"));

        clickText(activity, "签到记录");
        // Under Robolectric the click only records the Intent; the check reads its target class
        // and its "conference_id" extra.
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConferenceSignRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("conf-1", records.getStringExtra("conference_id"));
    }

    @Test
    public void applyManagementListsTheApplicantsUnderTheirCountsAndOpensTheApproval() throws Exception {
        AdminPersonnelActivity admin = start(AdminPersonnelActivity.class, managed(AdminPersonnelActivity.class, "conf-1"),
                a -> shownTexts(a).contains("1人待审核"));
        // one more sign-up since: the counts are those of the conference's applications
        server.records("conference/apply").add(new JSONObject().put("id", "conf-apply-9").put("conferenceId", "conf-1").put("status", "wait"));
        // Clicking 报名管理 only records an Intent; start then launches the apply screen with it and
        // waits for the applicant's row to appear.
        clickText(admin, "报名管理");
        ConfManageApplyActivity apply = start(ConfManageApplyActivity.class, shadowOf(admin).getNextStartedActivity(),
                a -> shownTexts(a).contains("李医生  13800000002"));
        // Worked counts: the menu showed one waiting application, and the record added above makes
        // 待审核(2); with 已通过(1) that gives 全部(3).
        assertTrue(shownTexts(apply).toString(), shownTexts(apply).containsAll(java.util.Arrays.asList("报名人员", "全部(3)", "待审核(2)", "已通过(1)")));
        // a row: the applicant's name and number, the status, the hospital (no ids)
        List<String> shown = shownTexts(apply);
        // The row's later texts are located relative to its first one, so the slice checks their
        // order: name and number, then status, then hospital.
        int row = shown.indexOf("李医生  13800000002");
        assertEquals(List.of("李医生  13800000002", "待审核", "新乡市中心医院"), shown.subList(row, row + 3));

        clickText(apply, "李医生  13800000002");
        Intent approval = shadowOf(apply).getNextStartedActivity();
        assertEquals(SignupInformationApprovalActivity.class.getName(), approval.getComponent().getClassName());
        // The approval Intent carries the record as a string, so a substring check is enough to
        // tie it to the first application.
        assertTrue(approval.getStringExtra("conference_record_data").contains("conf-apply-1"));

        // refused with the reason given: the tabs count it among the refused
        SignupInformationApprovalActivity review = start(SignupInformationApprovalActivity.class, approval, a -> true);
        // 驳回 opens an AlertDialog whose custom container holds the reason field as its first
        // child.
        clickText(review, "驳回");
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ((android.widget.EditText) custom.getChildAt(0)).setText("资料不全");
        // The positive button submits the refusal with the typed reason.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The status view switches to 未通过 only after the backend has answered.
        loopUntil(() -> "未通过".equals(review.statusView.getText().toString()));
        // Robolectric does not deliver the result back to the list by itself; handing RESULT_OK to
        // the apply screen is what makes it reload its counts.
        shadowOf(apply).receiveResult(approval, android.app.Activity.RESULT_OK, new Intent());
        loopUntil(() -> shownTexts(apply).contains("未通过(1)"));
        // Worked counts after the refusal: 待审核 goes from 2 to 1, 未通过 from 0 to 1, and 全部 stays at
        // 3.
        assertTrue(shownTexts(apply).toString(), shownTexts(apply).containsAll(java.util.Arrays.asList("全部(3)", "待审核(1)", "已通过(1)", "未通过(1)")));
        // The remark is read back from the record at index 0, the application that was just
        // refused.
        assertEquals("资料不全", server.records("conference/apply").get(0).optString("remark"));

        // 工作人员: the manager's name and number (no id line); his delete control takes him off
        tapText(apply, "工作人员");
        // Tapping the tab does not return the fragment, so the staff list is taken as the second
        // of the screen's fragments.
        AdminPersonnelRightFragment staff = (AdminPersonnelRightFragment) apply.fragments.get(1);
        // One manager is listed at first.
        loopUntil(() -> staff.listView.getChildCount() == 1);
        // The row shows only the name and the number.
        assertEquals(List.of("王医生", "13800000001"), AppStart.shownTexts(staff.listView.getChildAt(0)));
        AppStart.tap(staff.listView.getChildAt(0).findViewById(R.id.delete));
        // The row is removed only after the backend confirms the delete.
        loopUntil(() -> staff.listView.getChildCount() == 0);
        assertEquals("删除工作人员成功！", ShadowToast.getTextOfLatestToast());
        // With the list empty, the root view shows nothing but the add control.
        assertEquals(List.of("添加人员"), AppStart.shownTexts(staff.rootView));
        // The delete also reached the backend, which no longer holds any manager record.
        assertTrue(server.records("conference/manager").isEmpty());
    }

    @Test
    public void signTimeChecksTheRangeAddsItAndSaves() {
        // The predicate waits for nothing; the assertions run as soon as the screen is up.
        ManagerSignTimeActivity activity = start(ManagerSignTimeActivity.class, managed(ManagerSignTimeActivity.class, "conf-1"), a -> true);
        // The conference starts with one sign-in time.
        assertEquals(1, activity.adapter.getItemCount());

        // With no start time entered, adding is refused with a toast.
        activity.findViewById(com.calvera.conference.R.id.btn_sign_time_add).performClick();
        assertEquals("请添加签到开始时间", ShadowToast.getTextOfLatestToast());
        // Start 09:00 and end 08:00: the start is not earlier than the end, so the add is refused
        // and the count stays at 1.
        activity.startTimeView.setText("2030-05-11 09:00");
        activity.endTimeView.setText("2030-05-11 08:00");
        activity.findViewById(com.calvera.conference.R.id.btn_sign_time_add).performClick();
        assertEquals("签到开始时间须早于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.adapter.getItemCount());

        // With end 10:00 the range is valid, so the list grows from 1 to 2 and the start field is
        // cleared for the next entry.
        activity.endTimeView.setText("2030-05-11 10:00");
        activity.findViewById(com.calvera.conference.R.id.btn_sign_time_add).performClick();
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("", activity.startTimeView.getText().toString());

        // Saving sends the times and finishes the screen; the toast is checked only once the
        // activity is finishing.
        activity.findViewById(com.calvera.conference.R.id.btn_sign_time_save).performClick();
        loopUntil(activity::isFinishing);
        assertEquals("签到时间已保存", ShadowToast.getTextOfLatestToast());
    }

    /**
     * From the app's start: the live conference shows 李医生, no manager of it, no 会议管理; reloaded for its manager
     * 王医生, its 会议管理 > 直播控制 shows the live; 开始直播 is kept, 播放中 when opened again.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void liveControlShowsTheLiveAndSendsTheCommands() throws Exception {
        // The live conference's detail is opened as "doctor-2", who does not manage it.
        ConferenceDetailActivity detail = ConferenceScreens.detailFromHome(server, "doctor-2", "基层医生继续教育直播课");
        // Without the manager role, the button row lacks 会议管理.
        assertEquals(List.of("直播学分申报", "赞助会议"), AppStart.shownTexts(detail.buttonContainer));
        // Switching the signed-in user is not enough by itself; the detail must reload before it
        // shows 会议管理.
        server.signIn("doctor-1", Doctor.class);
        detail.loadConferenceDetail();
        loopUntil(() -> shownTexts(detail).contains("会议管理"));
        tapText(detail, "会议管理");
        // The live conference's menu has ten items, and waiting for all of them means the live
        // item exists.
        AdminPersonnelActivity admin = start(AdminPersonnelActivity.class, shadowOf(detail).getNextStartedActivity(), a -> a.menuAdapter.getItemCount() == 10);
        // the menu's last item, scrolled into view
        admin.menuList.scrollToPosition(admin.menuList.getAdapter().getItemCount() - 1);
        // The RecyclerView binds only the rows in view, so 直播控制 can be found only after the
        // scroll.
        loopUntil(() -> shownTexts(admin).contains("直播控制"));
        tapText(admin, "直播控制");
        // The predicate waits until the live's title has loaded into the view model.
        LiveControlActivity activity = start(LiveControlActivity.class, shadowOf(admin).getNextStartedActivity(),
                a -> "基层医生继续教育直播课".equals(a.viewModel.title.get()));
        // Before any command the status reads 待开始.
        assertEquals("待开始", activity.viewModel.getStatusText());

        // 开始直播 sends the command; the status becomes "start", which the view model shows as 播放中.
        tapText(activity, "开始直播");
        loopUntil(() -> "start".equals(activity.viewModel.getStatus()));
        assertEquals("播放中", activity.viewModel.getStatusText());
        // left and opened again: the conference keeps the live's status
        activity.finish();
        // A new control screen is started from the menu after the first one finished, and it reads
        // the status back from the backend.
        tapText(admin, "直播控制");
        LiveControlActivity again = start(LiveControlActivity.class, shadowOf(admin).getNextStartedActivity(),
                a -> "基层医生继续教育直播课".equals(a.viewModel.title.get()));
        assertTrue(shownTexts(again).toString(), shownTexts(again).contains("播放中"));
    }

    @Test
    public void liveTestPlaysTheLivesAddressOnAScreenThatSettles() {
        // The control screen is opened directly, with a conference id and scope in its extras,
        // instead of through the menu.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveControlActivity.class)
                .putExtra("DATA_ID", "conf-2").putExtra("DATA_SCOPE", "scope_live_status");
        // The live's info must have loaded before 测试直播, since the test screen gets its address
        // from it.
        LiveControlActivity activity = start(LiveControlActivity.class, intent, a -> a.viewModel.liveInfo != null);
        tapText(activity, "测试直播");
        Intent test = shadowOf(activity).getNextStartedActivity();
        // The address ends with the conference id's .flv path.
        assertTrue(test.getStringExtra("live_url").endsWith("/live/conf-2.flv"));

        // shown and laid out: its player's size is settled after one pass
        LiveControlTestActivity live = start(LiveControlTestActivity.class, test, a -> true);
        // The test screen is started with the recorded Intent and shows its title once it is laid
        // out.
        assertTrue(shownTexts(live).contains("测试直播"));
    }

    @Test
    public void waitingListNeedsACheckedRowThenApprovesIt() {
        AdminPersonnelActivity admin = start(AdminPersonnelActivity.class, managed(AdminPersonnelActivity.class, "conf-1"),
                a -> shownTexts(a).contains("1人待审核"));
        clickText(admin, "待审核名单");
        Intent intent = shadowOf(admin).getNextStartedActivity();
        ConferenceCheckWaitActivity activity = start(ConferenceCheckWaitActivity.class, intent, a -> shownTexts(a).contains("李医生"));
        // The waiting list holds only the application still waiting; an application in another
        // state is not shown.
        assertTrue("only the waiting application", !shownTexts(activity).contains("张医生"));

        // The listener is called directly; with no row checked, approval is refused with a toast.
        activity.listener.onApprove(activity.viewModel, null);
        assertEquals("请至少选一条", ShadowToast.getTextOfLatestToast());

        // Clicking the applicant's row checks it, so the next approval call goes ahead and opens
        // the confirm dialog.
        clickText(activity, "李医生");
        activity.listener.onApprove(activity.viewModel, null);
        // The test drives the confirm dialog through the listener's onCancel; after this call it
        // waits for the dialog's message to read 处理成功.
        activity.listener.onCancel(activity.confirmDialog.viewModel);
        loopUntil(() -> "处理成功".equals(activity.confirmDialog.viewModel.message.get()));

        // the approved row leaves the waiting list and the menu's count, and the approved list shows it
        activity.listener.onCancel(activity.confirmDialog.viewModel);
        loopUntil(() -> !shownTexts(activity).contains("李医生"));
        assertTrue(shownTexts(activity).toString(), !shownTexts(activity).contains("李医生"));
        // Handing RESULT_OK back to the menu is what makes it reload the pending count.
        shadowOf(admin).receiveResult(intent, android.app.Activity.RESULT_OK, new Intent());
        loopUntil(() -> !shownTexts(admin).contains("1人待审核"));
        assertTrue(shownTexts(admin).toString(), !shownTexts(admin).contains("1人待审核"));
        // The approved list is a separate screen, reached from the same menu.
        clickText(admin, "已通过名单");
        ConferenceCheckApprovedActivity approved = start(ConferenceCheckApprovedActivity.class, shadowOf(admin).getNextStartedActivity(),
                a -> shownTexts(a).contains("李医生"));
        assertTrue(shownTexts(approved).toString(), shownTexts(approved).contains("李医生"));
    }

    /**
     * From the app's start: 陈医生 applies by 立即报名 (会议签到 > the conference); the manager reads him, by the
     * name, unit, profession, major and title of his account, in 待审核名单, refuses him there, and reads his unit and
     * office in 报名审核.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void anApplicationMadeByTheFormIsListedForReviewWithItsApplicant() throws Exception {
        // The applicant "doctor-10" opens the conference's detail from the home screen.
        ConferenceDetailActivity detail = ConferenceScreens.detailFromHome(server, "doctor-10", "心血管疾病诊疗进展学术会议");
        tapText(detail, "立即报名");
        // The form is ready once its title view has text.
        SignupInformationActivity form = start(SignupInformationActivity.class, shadowOf(detail).getNextStartedActivity(),
                a -> a.titleView.length() > 0);
        // The stay field opens a list dialog, and the item at position 1 is picked.
        AppStart.scrollToAndTap(form.stayView);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        AppStart.scrollToAndTap(form.submitButton);
        // The status counts the sign-ups, so one submission reads 已报名1次.
        loopUntil(() -> "已报名1次".contentEquals(form.statusView.getText()));
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());

        // the manager's 待审核名单 shows his row, which 拒绝 refuses (his 会议管理 once the detail is reloaded for him)
        server.signIn("doctor-1", Doctor.class);
        // After switching to the manager, the detail must reload before it shows 会议管理.
        detail.loadConferenceDetail();
        loopUntil(() -> shownTexts(detail).contains("会议管理"));
        tapText(detail, "会议管理");
        // Worked count: one waiting application before, plus the one just submitted, gives 2人待审核.
        AdminPersonnelActivity admin = start(AdminPersonnelActivity.class, shadowOf(detail).getNextStartedActivity(),
                a -> shownTexts(a).contains("2人待审核"));
        tapText(admin, "待审核名单");
        // Both waiting applications must be in the adapter before the list is scrolled to the
        // second one.
        ConferenceCheckWaitActivity wait = start(ConferenceCheckWaitActivity.class, shadowOf(admin).getNextStartedActivity(),
                a -> a.memberAdapter.getItemCount() == 2);
        // his row, under 李医生's: the list swiped to it
        wait.checkBinding.memberList.scrollToDataPosition(1);
        // The second row is shown only once it has been scrolled into view.
        loopUntil(() -> shownTexts(wait).contains("陈医生"));
        List<String> shown = shownTexts(wait);
        int row = shown.indexOf("陈医生");
        // Six texts in order: name, absence count, unit, profession, major and title, all taken
        // from the applicant's account.
        assertEquals(List.of("陈医生", "缺勤0次", "新乡县人民医院", "医生", "心血管", "主任医师"), shown.subList(row, row + 6));
        // Tapping the row checks it, so the reject dialog that the listener opens applies to it.
        tapText(wait, "陈医生");
        wait.listener.onShowRejectDialog(wait.viewModel, null);
        // The remark is set on the dialog's view model, not typed into a view.
        wait.rejectDialog.viewModel.remark.setValue("名额已满");
        wait.listener.onConfirm(wait.rejectDialog.viewModel);
        loopUntil(() -> "处理成功".equals(wait.confirmDialog.viewModel.message.get()));
        wait.listener.onCancel(wait.confirmDialog.viewModel);
        loopUntil(() -> !shownTexts(wait).contains("陈医生"));
        // The refusal reached the backend, at the record index 3 that this test reads as the
        // form's application.
        assertEquals("disapproved", server.records("conference/apply").get(3).optString("status"));

        // his application's 报名审核: his unit and office
        tapText(admin, "报名管理");
        ConfManageApplyActivity apply = start(ConfManageApplyActivity.class, shadowOf(admin).getNextStartedActivity(),
                a -> shownTexts(a).contains("李医生  13800000002"));
        // his row, the last of 全部: the list swiped to it
        ConferenceApplyRecordFragment all = (ConferenceApplyRecordFragment) ((AdminPersonnelLeftFragment) apply.fragments.get(0)).fragments.get(0);
        // The new application is the last row of the 全部 tab, so that tab's list is scrolled to its
        // final position.
        all.mRecyclerView.scrollToDataPosition(all.adapter.getItemCount() - 1);
        loopUntil(() -> shownTexts(apply).contains("陈医生  13800000010"));
        tapText(apply, "陈医生  13800000010");
        SignupInformationApprovalActivity review = start(SignupInformationApprovalActivity.class, shadowOf(apply).getNextStartedActivity(), a -> true);
        // Every text of the review screen in order, ending with 未通过 because the application was
        // refused.
        assertEquals(List.of("报名审核", "陈医生", "13800000010", "新乡县人民医院", "心内科", "大床房", "未通过"), shownTexts(review));
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void aManagerFromTheStartApprovesTheCheckedApplicationOnTheWaitingList() throws Exception {
        // a phone's screen, in touch mode, as ConferenceScreens.listFromHome says
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // The app is launched, passes the splash, and enters home the way a user would.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // The manager signs in only after home is up, before opening 我的.
        server.signIn("doctor-1", Doctor.class);
        tapText(home, "我的");
        // the menu swiped to its 会议管理
        AppStart.scrollToAndTapMenuItem(home, "会议管理");
        // startShowing waits until the managed list shows the conference.
        Activity list = startShowing(shadowOf(home).getNextStartedActivity(), "心血管疾病诊疗进展学术会议");
        tapText(list, "心血管疾病诊疗进展学术会议");
        // The list starts the detail through the application context, so the Intent is read from
        // the application's shadow; the wait is for the manager's three buttons.
        ConferenceDetailActivity detail = start(ConferenceDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                a -> a.buttonContainer.getChildCount() == 3);
        tapText(detail, "会议管理");
        AdminPersonnelActivity admin = start(AdminPersonnelActivity.class, shadowOf(detail).getNextStartedActivity(), a -> shownTexts(a).contains("1人待审核"));
        tapText(admin, "待审核名单");
        ConferenceCheckWaitActivity wait = start(ConferenceCheckWaitActivity.class, shadowOf(admin).getNextStartedActivity(), a -> shownTexts(a).contains("李医生"));
        // 拒绝 with nothing checked is refused with the same toast as an approval would be.
        tapText(wait, "拒绝");
        assertEquals("请至少选一条", ShadowToast.getTextOfLatestToast());

        // the select-all box, grey, checks the row and turns blue; 通过 asks, its 确定 approves
        ImageView selectAll = ((ActivityConferenceCheckWaitBindingImpl) wait.checkBinding).checkBoxIcon;
        // The box's state is checked by the resource the drawable was created from.
        assertEquals(R.drawable.ic_conf_check_box_unchecked, shadowOf(selectAll.getDrawable()).getCreatedFromResId());
        AppStart.tap(selectAll);
        assertEquals(R.drawable.ic_conf_check_box_checked, shadowOf(selectAll.getDrawable()).getCreatedFromResId());
        // Selecting all checks the single waiting row, so the count reads "1".
        assertEquals("1", ((ActivityConferenceCheckWaitBindingImpl) wait.checkBinding).selectedCountText.getText().toString());
        tapText(wait, "通过");
        // The confirm dialog's texts are read from its own window, not from the activity.
        View dialog = wait.confirmDialog.getWindow().getDecorView();
        assertTrue(AppStart.shownTexts(dialog).toString(), AppStart.shownTexts(dialog).contains("确定通过已选择的人员"));
        // The first 确定 approves; the dialog then shows 处理成功, and the second 确定 closes it.
        tapText(dialog, "确定");
        loopUntil(() -> AppStart.shownTexts(dialog).contains("处理成功"));
        tapText(dialog, "确定");
        // The approved row leaves the waiting list once it reloads.
        loopUntil(() -> !shownTexts(wait).contains("李医生"));
        assertTrue(shownTexts(wait).toString(), !shownTexts(wait).contains("李医生"));
    }

    /**
     * From the app's start: 我的 > 会议管理 lists the conferences that the user manages: 王医生's two, the live one's
     * 会议管理 > 报名管理 showing his row; none for 李医生.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void myConferenceManagementListsOnlyTheUsersManagedConferences() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", Doctor.class);
        tapText(home, "我的");
        AppStart.scrollToAndTapMenuItem(home, "会议管理");
        // The list is ready once it shows the live conference, one of the two that "doctor-1"
        // manages.
        Activity managed = startShowing(shadowOf(home).getNextStartedActivity(), "基层医生继续教育直播课");
        assertTrue(shownTexts(managed).toString(), shownTexts(managed).contains("心血管疾病诊疗进展学术会议"));
        // A conference that "doctor-1" does not manage is left out of the list.
        assertTrue(shownTexts(managed).toString(), !shownTexts(managed).contains("基层医院骨干医师培训会"));
        // the live conference's 会议管理 > 报名管理: 王医生's row, by the number and hospital of his account
        tapText(managed, "基层医生继续教育直播课");
        // As before, the detail is started through the application context.
        ConferenceDetailActivity detail = start(ConferenceDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                a -> shownTexts(a).contains("会议管理"));
        tapText(detail, "会议管理");
        Activity admin = startShowing(shadowOf(detail).getNextStartedActivity(), "报名管理");
        tapText(admin, "报名管理");
        Activity apply = startShowing(shadowOf(admin).getNextStartedActivity(), "王医生  13800000001");
        List<String> shown = shownTexts(apply);
        assertTrue(shown.toString(), shown.contains("王医生  13800000001"));
        int row = shown.indexOf("王医生  13800000001");
        // The row is followed by its status, its hospital and the list's end text, so it is the
        // last row shown.
        assertEquals(List.of("王医生  13800000001", "已通过", "新乡县人民医院", "没有更多数据了"), shown.subList(row, row + 4));

        // Switching to "doctor-2", who manages no conference, and opening the same menu again.
        server.signIn("doctor-2", Doctor.class);
        AppStart.scrollToAndTapMenuItem(home, "会议管理");
        // An empty list gives no text to wait for, so the predicate waits for the fragment's page
        // result to arrive and succeed.
        ConferenceManagerActivity none = start(ConferenceManagerActivity.class, shadowOf(home).getNextStartedActivity(), a -> {
            ConferenceListManagerFragment list = (ConferenceListManagerFragment) a.getSupportFragmentManager().findFragmentById(R.id.conf_fragment_container);
            return list.viewModel.conferencePageResult.getValue() != null && list.viewModel.conferencePageResult.getValue().isSucceed();
        });
        // The first four texts are the title and the filter heads, which show even when the list
        // is empty.
        assertEquals(List.of("会议管理", "科室", "学分", "状态"), shownTexts(none).subList(0, 4));
        assertTrue(shownTexts(none).toString(), !shownTexts(none).contains("心血管疾病诊疗进展学术会议") && !shownTexts(none).contains("基层医生继续教育直播课"));
    }

    @Test
    public void addPersonNeedsAMobileThenAddsTheManager() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPersonActivity.class).putExtra("conference_id", "conf-1");
        AddPersonActivity activity = start(AddPersonActivity.class, intent, a -> true);
        // Adding without a mobile number is refused with a toast.
        clickText(activity, "添加");
        assertEquals("请输入工作人员手机号", ShadowToast.getTextOfLatestToast());

        activity.mobileEdit.setText("13800000009");
        clickText(activity, "添加");
        // The adapter holds one manager once the backend has answered.
        loopUntil(() -> activity.adapter.getCount() == 1);
        assertEquals("添加工作人员成功", ShadowToast.getTextOfLatestToast());
        // The sent manager is the record at index 1, after the one the backend already held.
        JSONObject sent = server.records("conference/manager").get(1);
        assertEquals("conf-1", sent.optString("conferenceId"));
        assertEquals("13800000009", sent.optString("managerUserMobile"));
    }

    @Test
    public void managerRouteListsTheManagedConferencesAndTheReplaceApplicationsToReview() throws Exception {
        // The route string opens the managed-conference list, which must show the conference.
        startShowing(route("calvera://biz/conference/account/manager"), "心血管疾病诊疗进展学术会议");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConferenceManagerRegistrationRecordActivity.class).putExtra("conference_id", "conf-1");
        ConferenceManagerRegistrationRecordActivity activity = start(ConferenceManagerRegistrationRecordActivity.class, intent,
                a -> shownTexts(a).contains("操作人：王医生"));
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).containsAll(java.util.Arrays.asList("待审核", "人数：1", "单位：新乡县人民医院")));
    }

    @Test
    public void replaceAuditListLoadsItsNextPage() throws Exception {
        // eleven applications wait: the first page shows ten, the next one the eleventh
        List<JSONObject> audits = server.records("replace/adminAuditing");
        // Ten copies of the first waiting record are added, with ids and operator names 2 to 11,
        // so eleven records wait in all.
        for (int i = 2; i <= 11; i++) {
            // Each copy goes through a JSON string round trip, so it is a separate object and its
            // put calls leave the first record unchanged.
            audits.add(new JSONObject(audits.get(0).toString()).put("id", "conf-replace-audit-" + i).put("operatorUserName", "医生" + i));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConferenceManagerRegistrationRecordActivity.class).putExtra("conference_id", "conf-1");
        ConferenceManagerRegistrationRecordActivity activity = start(ConferenceManagerRegistrationRecordActivity.class, intent,
                a -> shownTexts(a).contains("操作人：王医生"));
        // The first fragment is the waiting tab.
        ConferenceManagerRegisterAuditStatusFragment wait = (ConferenceManagerRegisterAuditStatusFragment) activity.fragments.get(0);
        // The first page loads ten of the eleven records.
        loopUntil(() -> wait.adapter.getItems().size() == 10);
        // Calling onLoadMore with the refresh layout requests the next page.
        wait.onLoadMore(wait.binding.refreshLayout);
        loopUntil(() -> wait.adapter.getItems().size() == 11);
        assertEquals(11, wait.adapter.getItems().size());
        // Index 10 is the eleventh item, the one with operator name 医生11 that came with the second
        // page.
        assertEquals("医生11", wait.adapter.getItems().get(10).operatorName.getValue());
    }

    @Test
    public void replaceAuditFromTheMenuTotalsTheSelectedPeople() {
        AdminPersonnelActivity admin = start(AdminPersonnelActivity.class, managed(AdminPersonnelActivity.class, "conf-1"),
                a -> shownTexts(a).contains("1人待审核"));
        clickText(admin, "代报名审核");
        ConferenceManagerRegistrationRecordActivity activity = start(ConferenceManagerRegistrationRecordActivity.class,
                shadowOf(admin).getNextStartedActivity(), a -> shownTexts(a).contains("操作人：王医生"));
        // The head shows select-all, the selected total, and the two actions; nothing is selected
        // at first.
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).containsAll(java.util.Arrays.asList("全选", "共0人", "通过", "拒绝")));
        ConferenceManagerRegisterAuditStatusFragment approved = (ConferenceManagerRegisterAuditStatusFragment) activity.fragments.get(1);
        // The approved tab, its second fragment, hides the head, which is shown only over the
        // waiting list.
        assertEquals("the head only over the waiting list", View.GONE, approved.binding.rootLayout.getVisibility());

        ConferenceManagerRegisterAuditStatusFragment wait = (ConferenceManagerRegisterAuditStatusFragment) activity.fragments.get(0);
        // The row's binding is taken from the first child of the list's RecyclerView.
        FragmentManagerRegisterRecordsItemBinding row = DataBindingUtil.getBinding(wait.binding.recordList.getChildAt(0));
        // Checking the only row brings the total to 1 and, since every row is now checked, also
        // checks the head's box.
        row.checkBox.performClick();
        loopUntil(() -> shownTexts(activity).contains("共1人"));
        assertTrue("all rows selected", wait.binding.checkBox.isChecked());
        // 全选 now clears the selection, so the total falls to 0.
        clickText(activity, "全选");
        loopUntil(() -> shownTexts(activity).contains("共0人"));
        // With nothing selected, 拒绝 is refused with a toast.
        clickText(activity, "拒绝");
        assertEquals("请至少选一条", ShadowToast.getTextOfLatestToast());
        // 全选 again checks the row, so 通过 opens the check dialog.
        clickText(activity, "全选");
        loopUntil(() -> shownTexts(activity).contains("共1人"));
        clickText(activity, "通过");
        assertTrue(wait.checkDialog.isShowing());

        // approved: the row leaves the waiting tab for the approved one
        wait.listener.onCancel(wait.checkDialog.viewModel);
        // The approved row leaves the waiting tab once it reloads.
        loopUntil(() -> wait.adapter.getItems().isEmpty());
        activity.viewPager.setCurrentItem(1);
        // The approved tab loaded before the approval, so it is refreshed by hand after switching
        // to it.
        approved.refreshList();
        loopUntil(() -> approved.adapter.getItems().size() == 1);
        assertTrue(wait.adapter.getItems().isEmpty());
        // The single approved item is the one that was waiting, shown under the operator's name.
        assertEquals("王医生", approved.adapter.getItems().get(0).operatorName.getValue());
    }
}
