/*
 * Robolectric tests that create a TestBackend before each test and stop it after. Requests reach
 * it two ways: through the app's own clients, AppCore and PostEngine, and directly through its
 * RecordStore's answer method, which maps a path and JSON body to a result or throws
 * RecordStore.Refusal. The answer helper adds a head naming doctor-1 as the current user, so
 * records it creates belong to that user. The tests cover seeded config,
 * create-query-modify-delete round trips, grading, refusals, order pricing, per-user records,
 * query filters and password rules.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.api.AppCore;
import app.api.EntryManager;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.hospital.command.CreateHospitalCommand;
import com.calvera.baselibrary.model.hospital.command.DeleteHospitalCommand;
import com.calvera.baselibrary.model.hospital.command.ModifyHospitalCommand;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baselibrary.model.hospital.qo.HospitalQO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The app's requests, through AppCore's own client, reach the backend stand-in: the start gets its
 * entries from the shipped seed data, and what the app posts comes back from its queries.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {

    /**
     * A new server is built before each test and stopped after it.
     */
    private TestBackend server;
    private AppCore core;

    @Before
    public void pointTheAppAtTheServer() throws Exception {
        server = new TestBackend();
        core = AppCore.getInstance();
    }

    @After
    public void stopServer() {
        // Stopping after every test lets the next test build its own server.
        server.stop();
    }

    @Test
    public void startSavesTheNavigationEntriesOfTheServedConfig() throws Exception {
        core.setCityId("1");
        core.fetchConfig(true);
        // The config arrives after fetchConfig returns, so loopUntil waits for getCommonConfig to
        // become non-null before the entries are read.
        TestBackend.loopUntil(() -> core.getCommonConfig() != null);
        List<MainEntry> tabs = core.getEntries(EntryManager.PositionType.POSITION_NAVIGATION);
        // The seeded config holds four navigation tabs, from main_page first to personal last.
        assertEquals(4, tabs.size());
        assertEquals("main_page", tabs.get(0).getKey());
        assertEquals("personal", tabs.get(3).getKey());
    }

    @Test
    public void postedRecordComesBackFromQueriesUntilDeleted() throws Exception {
        CreateHospitalCommand create = new CreateHospitalCommand();
        create.setName("City Hospital");
        create.setLevel("3A");
        // The created record's id is kept so later queries can match it and the modify and delete
        // can target it.
        String id = PostEngine.postResult("/hospital/create", create).getObject(Hospital.class).getId();
        CreateHospitalCommand other = new CreateHospitalCommand();
        other.setName("Town Clinic");
        other.setLevel("1B");
        // A second hospital at level 1B means the later count by that level starts at 1 before the
        // modify.
        PostEngine.postResult("/hospital/create", other);

        HospitalQO query = new HospitalQO();
        query.setLevel("3A");
        query.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        query.setPageNo(1);
        query.setPageSize(10);
        // Only the 3A record passes the level filter, so the single result is the hospital just
        // created.
        PaginationO page = PostEngine.postResult("/hospital/query", query).getObject(PaginationO.class);
        assertEquals(1, page.getTotalCount());
        assertEquals(id, page.getList(Hospital.class).get(0).getId());

        ModifyHospitalCommand modify = new ModifyHospitalCommand();
        modify.hospitalId = id;
        modify.setLevel("1B");
        // Moving the first hospital to 1B makes two records at that level.
        PostEngine.postResult("/hospital/modify", modify);
        HospitalQO count = new HospitalQO();
        count.setLevel("1B");
        count.setResultType(BaseQO.RESULT_TYPE_COUNT);
        // RESULT_TYPE_COUNT answers with a bare count in data, compared as text so its numeric
        // type does not matter.
        assertEquals("2", String.valueOf(PostEngine.postResult("/hospital/query", count).getData()));

        DeleteHospitalCommand delete = new DeleteHospitalCommand();
        delete.hospitalId = id;
        PostEngine.postResult("/hospital/delete", delete);
        JSONResultO left = PostEngine.postResult("/hospital/query", count);
        // After the delete, only the Town Clinic record remains at 1B.
        assertEquals("1", String.valueOf(left.getData()));
    }

    @Test
    public void handInsAreMarkedWithOptionKeysInAnyOrderAndUseTheMakeUpsLeft() throws Exception {
        RecordStore store = server.server.store;
        // Adds a multiple-choice question whose standard answer holds the key string AC, so
        // marking can be checked against keys given in another order.
        store.families.get("practice/question").add(new JSONObject().put("questionId", "q-multi")
                .put("questionnaireId", "exam-questionnaire-2").put("questionType", "30_muti_select_x").put("standardAnswer", "[\"AC\"]"));
        // CA has the same keys as AC and counts as right; with B given for both seeded questions,
        // exam-question-3 is the one the test expects wrong.
        JSONObject answers = new JSONObject().put("exam-question-3", "B").put("exam-question-4", "B").put("q-multi", "CA");
        JSONObject practice = (JSONObject) store.answer("practice/apply/submit",
                new JSONObject().put("questionnaireId", "exam-questionnaire-2").put("userAnswerMap", answers));
        // The questionnaire now has three questions with one wrong, and the wrong one is listed
        // first in kbQuestionDTOs.
        assertEquals(3, practice.getInt("questionCount"));
        assertEquals(1, practice.getInt("wrongCount"));
        assertEquals("exam-question-3", practice.getJSONArray("kbQuestionDTOs").getJSONObject(0).getString("questionId"));

        // one make-up (examTimes 1): the first failed hand-in keeps it, the next uses it up
        JSONObject wrong = new JSONObject().put("userAnswerMap", new JSONObject().put("exam-question-5", "B"));
        JSONObject status = (JSONObject) store.answer("conferenceExam/commitAnswer", wrong);
        assertEquals("commit_not_pass_can_makeup", status.getString("commitResultStatus"));
        assertEquals(0.0, status.getDouble("score"), 0);
        status = (JSONObject) store.answer("conferenceExam/commitAnswer", wrong);
        assertEquals("commit_not_pass_cant_makeup", status.getString("commitResultStatus"));
        // examTimes reports the make-ups left, which the second failure brings to 0.
        assertEquals(0, status.getInt("examTimes"));
    }

    @Test
    public void writesOnWhatIsNotThereAreRefused() throws Exception {
        RecordStore store = server.server.store;
        // Each row holds a path, a body field, its value and the expected refusal message; each
        // value names a record that does not exist or a position the user does not scrutinise.
        String[][] refused = {{"usertask/record/receive/reward", "taskId", "task-1", "没有可领取的积分"},
                {"qualificationExamination/queryExamAuditStatus", "id", "no-record", "报名记录不存在"},
                {"onlineExamSignInRecord/adminCheckUserSignInCode", "signInCode", "no-candidate", "签到码无效"},
                {"online_exam/order/create", "productId", "-1", "报名记录不存在"}, {"pay", "businessOrderId", "no-order", "订单不存在"},
                {"conference/apply/check", "conferenceApplyRecordId", "", "记录不存在"},
                {"el/position/scrutinizeVotes", "positionId", "pos-2", "您不是该职务的监票人"}};
        for (String[] request : refused) {
            try {
                store.answer(request[0], new JSONObject().put(request[1], request[2]));
                // fail runs only if answer returns normally; a refusal jumps to the catch, which
                // checks its message.
                fail(request[0]);
            } catch (RecordStore.Refusal e) {
                assertEquals(request[3], e.getMessage());
            }
        }
        // The refused requests left the first usertask record unchanged, still unfinished.
        assertEquals("unfinished", store.families.get("usertask").get(0).getString("showStatus"));
        // a reward is received once per user
        answer("usertask/record/receive/reward", "{\"taskId\":\"task-2\"}");
        try {
            // A second receive of task-2 by doctor-1 is refused with the same message as a task
            // with nothing to receive.
            answer("usertask/record/receive/reward", "{\"taskId\":\"task-2\"}");
            fail("received twice");
        } catch (RecordStore.Refusal e) {
            assertEquals("没有可领取的积分", e.getMessage());
        }
        // a review of an id that no record holds reviews none of them
        try {
            // One known and one unknown id: the whole review is refused, and the known record
            // keeps its wait status.
            store.answer("conference/apply/check", new JSONObject().put("ids", new JSONArray().put("conf-apply-1").put("no-apply")));
            fail();
        } catch (RecordStore.Refusal e) {
            assertEquals("wait", store.families.get("conference/apply").get(0).getString("status"));
        }
    }

    private Object answer(String path, String body) throws Exception {
        // Every call made through this helper acts as doctor-1, whose id then appears as createdBy
        // on new records and selects that user's own data.
        JSONObject request = new JSONObject(body).put("head", new JSONObject().put("currentUserId", "doctor-1"));
        return server.server.store.answer(path, request);
    }

    @Test
    public void orderIsPricedFromTheBodyOrWhatItBuysAndItsPaymentStaysUnpaid() throws Exception {
        // the conference's fee for the body's businessType, not its other fees
        JSONObject credit = (JSONObject) answer("conference/order/create", "{\"conferenceId\":\"conf-2\",\"businessType\":\"credit\"}");
        // conf-2's credit fee is 20, and the order type and remark are taken from the conference.
        assertEquals(20.0, credit.getDouble("amount"), 0);
        assertEquals("co_conference_sale", credit.getString("businessOrderType"));
        assertEquals("基层医生继续教育直播课", credit.getString("remark"));
        // The payment order is created along with the business order and points back at it by id.
        assertEquals(credit.getString("id"), credit.getJSONObject("paymentOrder").getString("businessOrderId"));
        // For a sponsor order, the body's amount of 300 sets the price.
        JSONObject sponsor = (JSONObject) answer("conference/sponsor_order/create", "{\"conferenceId\":\"conf-1\",\"amount\":300}");
        assertEquals(300.0, sponsor.getJSONObject("baseInfo").getDouble("price"), 0);
        // a create that buys nothing is no order
        assertEquals(false, ((JSONObject) answer("hospital/create", "{\"name\":\"x\"}")).has("businessOrderId"));

        // Paying by conferenceOrderId with channel wx reuses the order's existing payment order
        // and returns that payment order's id.
        JSONObject wx = (JSONObject) answer("pay", "{\"conferenceOrderId\":\"" + credit.getString("id") + "\",\"payChannel\":\"wx\"}");
        assertEquals("wx", wx.getJSONObject("paymentOrder").getString("payChannel"));
        assertEquals(credit.getJSONObject("paymentOrder").getString("id"), wx.getString("paymentOrderId"));
        // An empty channel with isWap true falls back to alipay_wap.
        JSONObject none = (JSONObject) answer("pay", "{\"sponsorOrderId\":\"" + sponsor.getString("id") + "\",\"payChannel\":\"\",\"isWap\":true}");
        assertEquals("alipay_wap", none.getJSONObject("paymentOrder").getString("payChannel"));
        // resultType 1 answers with one record, or null when none matches; the payment is still
        // un_pay because nothing was paid.
        JSONObject paid = (JSONObject) answer("order/query", "{\"id\":\"" + none.getString("paymentOrderId") + "\",\"resultType\":1}");
        assertEquals("un_pay", paid.getString("status"));
        assertEquals(300.0, paid.getDouble("amount"), 0);
    }

    @Test
    public void examRegistrationIsTheUsersOwnAndItsOrderCostsItsPlansAmount() throws Exception {
        JSONObject head = new JSONObject().put("currentUserId", "doctor-2");
        RecordStore store = server.server.store;
        // doctor-2 has no registration yet, so candidate_detail answers with JSON null.
        assertEquals(JSONObject.NULL, store.answer("online_exam/candidate_detail", new JSONObject().put("examId", "1").put("head", head)));
        JSONObject applied = (JSONObject) store.answer("online_exam/order/apply",
                new JSONObject().put("examId", 1).put("userName", "李护士").put("head", head));
        // The new registration gets record id 2 and is not free.
        assertEquals("2", applied.getString("recordId"));
        assertEquals(false, applied.getBoolean("free"));
        JSONObject detail = (JSONObject) store.answer("online_exam/candidate_detail", new JSONObject().put("examId", "1").put("head", head));
        assertEquals("李护士", detail.getString("userName"));
        // doctor-1's registration for the same exam carries another name, which shows that details
        // are looked up per user.
        assertEquals("王医生", ((JSONObject) answer("online_exam/candidate_detail", "{\"examId\":\"1\"}")).getString("userName"));
        JSONObject order = (JSONObject) answer("online_exam/order/create", "{\"productId\":\"2\"}");
        // productId 2 is the registration just made, and its order costs the plan's amount of 120
        // with the exam's title as remark.
        assertEquals(120.0, order.getDouble("amount"), 0);
        assertEquals("2024年护士执业资格考试", order.getString("remark"));
    }

    @Test
    public void newRecordHasTheStateOfANewOneInItsFamilysShape() throws Exception {
        JSONObject applied = (JSONObject) answer("demonstrationbase/applyrecord/create", "{\"unitId\":\"demo-member-1\",\"baseType\":\"base\"}");
        // A new application starts waiting, is stamped with doctor-1 as creator and a created
        // date, and has its member expanded from the unitId.
        assertEquals("waiting", applied.getString("reviewStatus"));
        assertEquals("doctor-1", applied.getString("createdBy"));
        assertEquals("新乡市第一人民医院", applied.getJSONObject("member").getString("memberName"));
        assertEquals(true, applied.getJSONObject("baseRecordInfo").has("createdDate"));
        // each family's own waiting value; counts start at 0
        JSONObject joined = (JSONObject) answer("conference/apply/join", "{\"conferenceId\":\"conf-1\"}");
        // Join requests use this family's own waiting value, wait, and start with promiseCount at
        // 0.
        assertEquals("wait", joined.getString("status"));
        assertEquals(0, joined.getInt("promiseCount"));
        JSONObject asked = (JSONObject) answer("question/create", "{\"title\":\"胃痛\",\"situation\":\"饭后\"}");
        // A question nests its text under content and its counters under status.
        assertEquals("胃痛", asked.getJSONObject("content").getString("title"));
        assertEquals(0, asked.getJSONObject("status").getInt("replyNum"));
        // a sign-in under a deeper path is kept with the sign-in records of its parent family
        int signIns = server.records("conference/sign_in_record").size();
        answer("conference/live/sign_in", "{\"conferenceId\":\"conf-2\"}");
        // conference/live/sign_in is filed under conference/sign_in_record, which grows by one.
        assertEquals(signIns + 1, server.records("conference/sign_in_record").size());
    }

    @Test
    public void queryFieldsFilterTheRecordsThatCarryThemOrLackThem() throws Exception {
        // a guest has no mobile: it answers no query by mobile
        answer("user/create_visitor", "{\"deviceId\":\"device-1\"}");
        // The visitor record has no mobile, so a single-record query by mobile answers null.
        assertEquals(JSONObject.NULL, answer("user/query", "{\"mobile\":\"13911112222\",\"resultType\":1}"));
        // a nested query object filters the object it names, or the record's id of it
        answer("post/create", "{\"groupId\":\"g2\",\"title\":\"儿童哮喘\"}");
        // resultType 0 answers with a count: two posts in g1, and in g2 only the post just
        // created.
        assertEquals(2, answer("post/query", "{\"groupQO\":{\"id\":\"g1\"},\"resultType\":0}"));
        assertEquals(1, answer("post/query", "{\"groupQO\":{\"id\":\"g2\"},\"resultType\":0}"));
        // a title holding the word; a keyword that no record carries, held in any text but ids
        assertEquals(1, answer("post/query", "{\"title\":\"用药\",\"resultType\":0}"));
        // keywords match any text field except ids, so an address word finds one certificate and
        // an id value finds none.
        assertEquals(1, answer("certificate/query", "{\"keywords\":\"人民路\",\"resultType\":0}"));
        assertEquals(0, answer("certificate/query", "{\"keywords\":\"enterprise-1\",\"resultType\":0}"));
    }

    @Test
    public void passwordsChangeOnlyForTheirAccount() throws Exception {
        try {
            // Resetting the password for an unregistered mobile is refused with a message.
            answer("user/reset_password", "{\"mobile\":\"13911112222\",\"newPassword\":\"abc456\"}");
            fail();
        } catch (RecordStore.Refusal e) {
            assertEquals("该手机号未注册", e.getMessage());
        }
        try {
            // A wrong old password is refused with the code password_wrong rather than a message.
            answer("user/modify_user_info/user/change_password", "{\"id\":\"doctor-1\",\"oldPassword\":\"abc456\",\"newPassword\":\"abc789\"}");
            fail();
        } catch (RecordStore.Refusal e) {
            assertEquals("password_wrong", e.code);
        }
        // Neither refused request changed the stored password of the first user record.
        assertEquals("abc123", server.records("user").get(0).getString("password"));
    }
}
