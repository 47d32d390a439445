package com.calvera.conference.ui;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static com.calvera.conference.ConferenceScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.calvera.conference.ConferenceScreens;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * Applying to a conference (the apply route, as the detail's 立即报名 opens it) and sponsoring one
 * through the payment flow, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceApplyPayTest {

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
    public void applyAsksForTheStayThenSendsTheApplication() {
        Intent intent = route("calvera://biz/conference/apply/manager?conference_id=conf-1");
        SignupInformationActivity activity = start(SignupInformationActivity.class, intent,
                a -> "心血管疾病诊疗进展学术会议".contentEquals(a.titleView.getText()) && a.statusView.length() > 0);
        // the page's own title in the toolbar, not the app's name
        assertEquals("报名信息", ConferenceScreens.shownTexts(activity).get(0));
        // the stand-in filters the user's records by userId only (not by the nested conference query)
        assertEquals("已报名1次", activity.statusView.getText().toString());

        activity.submitButton.performClick();
        assertEquals("请选择住宿情况", ShadowToast.getTextOfLatestToast());

        activity.stayView.performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, 1, 1);
        assertEquals("大床房", activity.stayView.getText().toString());

        activity.submitButton.performClick();
        loopUntil(() -> "已报名2次".contentEquals(activity.statusView.getText()));
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.stayView.getText().toString());
        JSONObject sent = server.records("conference/apply").get(server.records("conference/apply").size() - 1);
        assertEquals("conf-1", sent.optString("conferenceId"));
        assertEquals("doctor-1", sent.optString("userId"));
        assertEquals("大床房", sent.optString("staySituation"));
    }

    @Test
    public void sponsorChecksTheAmountThenCreatesTheOrderAndOpensThePayment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SponsorDetailActivity.class)
                .putExtra("conference_data", ConferenceScreens.conference(server, "conf-1"));
        SponsorDetailActivity activity = start(SponsorDetailActivity.class, intent, a -> true);

        activity.payButton.performClick();
        assertEquals("请输入赞助金额", ShadowToast.getTextOfLatestToast());

        activity.amountEdit.setText("300");
        activity.payButton.performClick();
        loopUntil(() -> server.records("conference/sponsor_order").size() > 1 && activity.payButton.isEnabled());
        JSONObject order = server.records("conference/sponsor_order").get(1);
        assertEquals("conf-1", order.optString("conferenceId"));
        assertEquals(300.0, order.optDouble("amount"), 0.001);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the payment screen opens", pay);

        // back from the payment screen unpaid: the sponsorship is not done
        shadowOf(activity).receiveResult(pay, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("支付失败:获取支付数据失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void replaceApplyNeedsAPersonThenSubmitsTheChosenOnes() throws Exception {
        String conference = ConferenceScreens.conference(server, "conf-1");
        ConfReplaceApplyInfoActivity info = start(ConfReplaceApplyInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfReplaceApplyInfoActivity.class).putExtra("conference_data", conference), a -> true);
        ((com.calvera.conference.databinding.ConfActivityReplaceApplyInfoBindingImpl) info.applyBinding).applyButton.performClick();
        assertEquals("请选择参会人员", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfReplaceConfirmActivity.class)
                .putExtra("conference_data", conference)
                .putExtra("selected_person_list", "[{\"userName\":\"孙医生\",\"mobile\":\"13800000008\"}]");
        ConfReplaceConfirmActivity confirm = start(ConfReplaceConfirmActivity.class, intent, a -> true);
        ((com.calvera.conference.databinding.ConfActivityReplaceConfirmBindingImpl) confirm.confirmBinding).confirmButton.performClick();
        loopUntil(confirm::isFinishing);
        assertEquals("代报名已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        JSONObject sent = server.records("conference/replace").get(0);
        assertEquals("conf-1", sent.optString("conferenceId"));
        assertEquals("孙医生", sent.getJSONArray("userDTOList").getJSONObject(0).optString("userName"));
    }

    @Test
    public void replaceAuditingRouteListsTheReplaceApplications() throws Exception {
        android.app.Activity records = ConferenceScreens.startShowing(
                route("calvera://biz/conference/replace_auditing_list?conference_id=conf-1"), "孙医生");
        assertEquals(ConferenceTakePlaceApplyRecordsActivity.class, records.getClass());
        assertTrue(ConferenceScreens.shownTexts(records).contains("操作时间：2030-04-05 10:00"));
    }
}
