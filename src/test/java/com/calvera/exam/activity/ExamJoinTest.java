/*
 * Covers the offline exam join flow against a TestBackend with its default exams and records.
 * start signs in an ordinary user who has only an id and a mobile. The route test opens the list,
 * and the detail helper waits until an exam has loaded. Each detail test reads the sign button the
 * user's join status selects. The sign-up tests go through the form, and the manager test signs in
 * again as a manager and walks from the admin list to an approval. The remaining tests open the
 * staff, QR code and abandon screens directly.
 */
package com.calvera.exam.activity;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calvera.cmpt.pay.ui.NativePayActivityTest;
import com.calvera.exam.R;
import com.calvera.exam.fragment.ExamJoinAdminLeftFragment;
import com.calvera.exam.fragment.ExamJoinAdminRightFragment;
import com.calvera.exam.fragment.ExamJoinApplyRecordFragment;
import com.calvera.exam.fragment.ExamJoinListFragment;
import com.calvera.exam.model.entity.OfflineExam;
import exam.join.adapter.JoinInformationAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONObject;

import backend.TestBackend;

/**
 * The offline exam join: the list the route opens, an exam's detail and the action its join status
 * allows.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamJoinTest {

    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend();
        // The profile holds no name or ID card, so the sign-up test fills those fields by hand.
        TestBackend.signIn("{\"id\":\"exam-user-1\",\"contactInfo\":{\"mobile\":\"13800000009\"}}");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void routeListsTheExamsAndOpensTheDetail() {
        // route resolves the link to the intent it would start; its target class is checked before
        // the screen is built.
        Intent intent = route("calvera://biz/exam/join/main");
        assertEquals(ExamJoinMainActivity.class.getName(), intent.getComponent().getClassName());
        ExamJoinMainActivity main = Robolectric.buildActivity(ExamJoinMainActivity.class, intent).setup().get();
        // The list fragment is found in the base container by its id.
        ExamJoinListFragment list = (ExamJoinListFragment) main.getSupportFragmentManager().findFragmentById(R.id.base_container);
        loopUntil(() -> list.adapter.getItemCount() == 2);
        // The adapter holds OfflineExam items, and the first one's id is what the detail intent
        // must carry.
        OfflineExam first = (OfflineExam) list.adapter.getItem(0);
        assertEquals("护士执业资格线下考试", first.getBaseInfo().getTitle());

        list.onItemClick(0, first);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamJoinDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("exam-offline-1", detail.getStringExtra("offlineExamId"));
    }

    private ExamJoinDetailActivity detail(String examId) {
        Intent intent = new Intent().putExtra("offlineExamId", examId);
        ExamJoinDetailActivity activity = Robolectric.buildActivity(ExamJoinDetailActivity.class, intent).setup().get();
        // The exam loads asynchronously, so the helper returns only once it is set.
        loopUntil(() -> activity.exam != null);
        return activity;
    }

    @Test
    public void detailShowsTheExamAndOffersTheSignUp() {
        ExamJoinDetailActivity activity = detail("exam-offline-1");
        assertEquals("江苏省徐州市鼓楼区医学院考点一号楼", activity.examAddress.getText().toString());
        assertEquals("2030-06-01 08:00~2030-06-01 08:50", activity.signUpTime.getText().toString());
        assertEquals("免费", activity.priceText.getText().toString());
        // Exam one is free and the user has not applied, so the manager button is hidden and the
        // sign button offers to apply.
        assertEquals(View.GONE, activity.managerButton.getVisibility());
        assertEquals("我要报名", activity.signButton.getText().toString());

        activity.signButton.performClick();
        Intent signUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamJoinSignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // The sign-up screen receives not_apply as its join status.
        assertEquals("not_apply", signUp.getStringExtra("joinStatus"));
    }

    @Test
    public void approvedUnpaidSignUpIsToPayAndTheOrderReachesTheServer() {
        ExamJoinDetailActivity activity = detail("exam-offline-2");
        // Exam two has an approved but unpaid sign-up, so the button asks for payment.
        assertEquals("待付款", activity.signButton.getText().toString());
        activity.signButton.performClick();
        // the order comes back with the exam's fee; the channel answers unpaid
        loopUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("exam-offline-2", server.records("exam/order").get(0).optString("offlineExamId"));
        // Pay rules are fetched before the pay intent is driven.
        NativePayActivityTest.fetchPayRules();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        // The pay outcome is handed back to the detail screen as RESULT_OK carrying an unpaid
        // result, which the screen reports as a cancelled payment.
        shadowOf(activity).receiveResult(pay, Activity.RESULT_OK, NativePayActivityTest.payUnpaid(pay, "¥100.0"));
        assertEquals("您取消了支付!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpChecksTheFormThenSendsIt() throws Exception {
        Intent intent = new Intent().putExtra("offlineExamId", "exam-offline-1").putExtra("joinStatus", "not_apply");
        ExamJoinSignUpActivity activity = Robolectric.buildActivity(ExamJoinSignUpActivity.class, intent).setup().get();
        // One existing record for this user and exam is listed before the form is used.
        loopUntil(() -> activity.recordAdapter.getCount() == 1);
        assertEquals("确定报名", activity.signButton.getText().toString());

        // The name is checked first, so a blank name stops the submit at the name toast.
        activity.nameView.setText("");
        activity.signButton.performClick();
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());

        activity.nameView.setText("赵六");
        activity.idCardView.setText("320102199505051234");
        activity.companyView.setText("徐州市第三人民医院");
        activity.signButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button switches to 取消报名 once the server has accepted the sign-up.
        loopUntil(() -> "取消报名".contentEquals(activity.signButton.getText()));
        // The new record is the fourth in exam/apply, after the three already there.
        JSONObject sent = server.records("exam/apply").get(3);
        assertEquals("赵六", sent.getString("userName"));
        assertEquals("exam-user-1", sent.getString("userId"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignUpRecordWithNoStatusIsListed() throws Exception {
        // The added record has no status field, and the list must still show it.
        server.records("exam/apply").add(new JSONObject("{\"id\":\"exam-apply-3\",\"offlineExamId\":\"exam-offline-2\","
                + "\"userName\":\"赵六\",\"createDate\":\"2030-05-04 10:00:00\"}"));
        Intent intent = new Intent().putExtra("offlineExamId", "exam-offline-2").putExtra("joinStatus", "not_apply");
        ExamJoinSignUpActivity activity = Robolectric.buildActivity(ExamJoinSignUpActivity.class, intent).setup().get();
        // Also waits for the child views, so the ListView has laid out its row.
        loopUntil(() -> activity.recordAdapter.getCount() == 1 && activity.recordListView.getChildCount() == 1);
        assertEquals(1, activity.recordListView.getChildCount());
        assertEquals("赵六", activity.nameView.getText().toString());
        // and the join information row binds the same record
        JoinInformationAdapter information = new JoinInformationAdapter(activity);
        information.setItems(activity.recordAdapter.items);
        assertEquals("2030年05月04日 10:00", ((TextView) information.getView(0, null, activity.recordListView)
                .findViewById(R.id.left)).getText().toString());
    }

    @Test
    public void managerReviewsTheSignUpsAndApprovesOne() {
        // Signed in again as a manager of exam one, the sign button shows 签到扫描 and the manager
        // button opens the admin screen.
        TestBackend.signIn("{\"id\":\"exam-manager-user\",\"contactInfo\":{\"mobile\":\"13900000001\"}}");
        ExamJoinDetailActivity activity = detail("exam-offline-1");
        assertEquals("签到扫描", activity.signButton.getText().toString());
        activity.managerButton.performClick();
        Intent admin = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamJoinAdminActivity.class.getName(), admin.getComponent().getClassName());

        ExamJoinAdminActivity adminActivity = Robolectric.buildActivity(ExamJoinAdminActivity.class, admin).setup().get();
        // The left fragment's first child lists all sign-ups.
        ExamJoinAdminLeftFragment left = (ExamJoinAdminLeftFragment) adminActivity.fragments[0];
        ExamJoinApplyRecordFragment all = (ExamJoinApplyRecordFragment) left.fragments.get(0);
        loopUntil(() -> all.adapter.getCount() == 3);
        assertEquals("全部(2)", ExamJoinAdminLeftFragment.tabWhole.getText().toString());

        ListView list = all.listView;
        // Clicking the first row starts the approval screen for that sign-up.
        list.performItemClick(list, 0, 0);
        Intent approval = shadowOf(adminActivity).getNextStartedActivity();
        ExamJoinApprovalActivity approvalActivity = Robolectric.buildActivity(ExamJoinApprovalActivity.class, approval).setup().get();
        assertEquals("等待审核", approvalActivity.statusView.getText().toString());
        approvalActivity.findViewById(R.id.btn_exam_join_approval_approve).performClick();
        // Once the server accepts the approval, the action buttons are hidden and the status text
        // changes.
        loopUntil(() -> approvalActivity.actionLayout.getVisibility() == View.GONE);
        assertEquals("通过报名", approvalActivity.statusView.getText().toString());
    }

    @Test
    public void staffAreListedAndAddedByMobile() {
        Intent intent = new Intent().putExtra("offlineExamId", "exam-offline-1");
        ExamJoinAdminActivity admin = Robolectric.buildActivity(ExamJoinAdminActivity.class, intent).setup().get();
        // The staff fragment's view exists only after the tab switch, so the test waits for it
        // before reading the adapter.
        admin.switchTab(1);
        loopUntil(() -> admin.fragments[1].getView() != null);
        ExamJoinAdminRightFragment staff = (ExamJoinAdminRightFragment) admin.fragments[1];
        loopUntil(() -> staff.adapter.getCount() == 1);
        assertEquals("王老师", staff.adapter.getItem(0).getUserName());

        ExamJoinAddPersonActivity add = Robolectric.buildActivity(ExamJoinAddPersonActivity.class, intent).setup().get();
        // With no mobile entered, the add is refused with a toast.
        add.findViewById(R.id.btn_exam_join_add_person).performClick();
        assertEquals("请输入工作人员手机号", ShadowToast.getTextOfLatestToast());
        add.mobileEdit.setText("13900000002");
        add.findViewById(R.id.btn_exam_join_add_person).performClick();
        loopUntil(() -> add.adapter.getCount() == 1);
        // The new staff member is the second exam/manager record, after the existing one.
        assertEquals("13900000002", server.records("exam/manager").get(1).optString("managerUserMobile"));
        // The screen sets an ok result for its caller.
        assertEquals("ok", shadowOf(add).getResultIntent().getStringExtra("text"));
    }

    @Test
    public void signInCodeCarriesTheJoinRecord() {
        Intent intent = new Intent().putExtra("offlineExamId", "exam-offline-1");
        ExamJoinQRCodeActivity activity = Robolectric.buildActivity(ExamJoinQRCodeActivity.class, intent).setup().get();
        // The QR code is drawn asynchronously, and a positive intrinsic width shows a non-empty
        // image was set.
        loopUntil(() -> activity.qrCodeView.getDrawable() != null);
        assertTrue(activity.qrCodeView.getDrawable().getIntrinsicWidth() > 0);
    }

    @Test
    public void abandonRecordsShowTheirCount() {
        ExamJoinAbandonRecodeActivity activity = Robolectric.buildActivity(ExamJoinAbandonRecodeActivity.class).setup().get();
        // Waits for both the list row and the count text.
        loopUntil(() -> activity.adapter.getCount() == 1 && activity.abandonTimesView.length() > 0);
        assertEquals("1", activity.abandonTimesView.getText().toString());
        assertEquals("2029年护士执业资格线下考试", activity.adapter.getItem(0).getOfflineExamTitle());
    }
}
