/*
 * Part of the backend stand-in (the real server can't be had): the work the server does on some
 * writes and reads, where an answer is computed from the records rather than stored or listed.
 * RecordStore asks it first; a path it has no rule for gets null and falls to RecordStore's rules.
 * The rules are listed at the top of RecordStore.java.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class ServerWork {

    /** The score (of 100) that passes a conference exam whose status names no passScore. */
    public static final double PASS_SCORE = 60;

    /** The status codes of an exam registration (qualificationExamination) and the names its record list shows. */
    static final List<String> EXAM_STATUS_CODES = Arrays.asList("status_wait", "status_approved", "status_disapproved", "status_temp");
    static final List<String> EXAM_STATUS_NAMES = Arrays.asList("等待审核", "报名成功", "报名失败", "暂存");

    public final RecordStore store;
    public final String serverAddress;

    public ServerWork(RecordStore store, String serverAddress) {
        this.store = store;
        this.serverAddress = serverAddress;
    }

    /**
     * The answer of a path that has a rule here (JSONObject.NULL for no data), else null (also after a
     * rule that only prices the body for RecordStore's order create).
     */
    public Object answer(String path, JSONObject body) throws JSONException {
        switch (path.replaceAll("^/+", "").toLowerCase()) {
            case "practice/apply/submit":
                return handInPractice(body);
            case "onlineexamsigninrecord/admincheckusersignincode":
                return signInCandidate(body);
            case "usertask/record/receive/reward":
                return receiveReward(body);
            case "invoice/blue_request":
                return requestInvoice(body);
            case "onlinecandidate/reviewhistory":
                return reviewHistory(body);
            case "qualificationexamination/queryexamauditstatus":
                return auditStatus(body);
            case "qualificationexamination/check_have_sign_up":
                return signedUp(body);
            case "conferenceexam/commitanswer":
                return commitConferenceExam(body);
            case "online_exam/candidate_detail":
                return registration(user(body), body.opt("examId"));
            case "online_exam/order/apply":
                return register(body);
            case "online_exam/order/create":
                return priceExamOrder(body);
            case "medical_branch_apply_record/add":
                return applyForMembership(body);
            case "demonstrationbase/applyrecord/create":
                return applyForDemonstration(body);
            case "demonstrationbase/applyrecordinfo/query":
                return demonstrationDetail(body);
            case "qualificationexamination/submitexamination":
                return submitExamination(body);
            case "qualificationexamination/queryrecord":
                return examRecords(body);
            case "member/createurl":
                return serverAddress + "pages/member-join.html?organizationId=" + body.optString("organizationId");
            default:
                return null;
        }
    }

    /** The records of a family (none: an empty list that is not kept). */
    private List<JSONObject> records(String family) {
        List<JSONObject> records = store.families.get(family);
        return records == null ? new ArrayList<JSONObject>() : records;
    }

    /** The first record of the family whose field equals the value; null when none or no value. */
    private JSONObject first(String family, String key, Object value) {
        for (JSONObject record : records(family)) {
            if (!RecordStore.isEmpty(value) && record.has(key) && String.valueOf(record.opt(key)).equals(String.valueOf(value))) {
                return record;
            }
        }
        return null;
    }

    /** Stores a new record in the family, with an id. */
    private JSONObject keep(String family, JSONObject record) throws JSONException {
        record.put("id", UUID.randomUUID().toString().replace("-", ""));
        store.family(family).add(record);
        return record;
    }

    /**
     * The questions of a paper: the family's records whose field equals the body's value (all of
     * them when the body has none), or that don't name one.
     */
    private List<JSONObject> questions(String family, String key, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject question : records(family)) {
            if (RecordStore.isEmpty(value) || !question.has(key) || String.valueOf(question.opt(key)).equals(String.valueOf(value))) {
                found.add(question);
            }
        }
        return found;
    }

    /**
     * Whether the answer is the question's right one: its standardAnswers, else its standardAnswer (a
     * JSON array in text, or the answer itself), joined; option keys compare in any order.
     */
    static boolean isRight(JSONObject question, String answer) throws JSONException {
        Object standard = question.opt("standardAnswers");
        String text = question.optString("standardAnswer");
        if (!(standard instanceof JSONArray)) {
            standard = text.trim().startsWith("[") ? new JSONTokener(text).nextValue() : new JSONArray().put(text);
        }
        StringBuilder right = new StringBuilder();
        for (int i = 0; i < ((JSONArray) standard).length(); i++) {
            right.append(((JSONArray) standard).optString(i));
        }
        String type = question.optString("questionType");
        if (type.contains("select") || type.contains("judge")) {
            return !right.toString().isEmpty() && keys(right.toString()).equals(keys(answer));
        }
        return !right.toString().trim().isEmpty() && right.toString().trim().equals(answer == null ? "" : answer.trim());
    }

    private static String keys(String answer) {
        char[] keys = (answer == null ? "" : answer).replaceAll("[\\s,]", "").toCharArray();
        Arrays.sort(keys);
        return new String(keys);
    }

    /**
     * A practice handed in: its answers (userAnswerMap, by question id) marked against the right
     * answers of its paper's questions; the record keeps the count, the wrong count and the wrong
     * questions.
     */
    private Object handInPractice(JSONObject body) throws JSONException {
        JSONObject answers = body.optJSONObject("userAnswerMap");
        List<JSONObject> questions = questions("practice/question", "questionnaireId", body.opt("questionnaireId"));
        JSONArray wrong = new JSONArray();
        for (JSONObject question : questions) {
            if (!isRight(question, answers == null ? null : answers.optString(question.optString("questionId"), null))) {
                wrong.put(new JSONObject(question.toString()).put("answerStatus", "wrong"));
            }
        }
        JSONObject record = new JSONObject();
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.equals("head") && !key.equals("token")) {
                record.put(key, body.opt(key));
            }
        }
        record.put("practice", first("practice", "id", body.opt("practiceId")));
        record.put("questionCount", questions.size());
        record.put("wrongCount", wrong.length());
        record.put("kbQuestionDTOs", wrong);
        record.put("createDate", System.currentTimeMillis());
        return keep("practice/apply", record);
    }

    /**
     * An exam admin's scan: signs in the candidate that the code names (the id of a candidate, not of
     * one of the family's questions) and keeps the sign-in; a code that names none is refused.
     */
    private Object signInCandidate(JSONObject body) throws JSONException {
        JSONObject candidate = first("onlineCandidate", "id", body.opt("signInCode"));
        if (candidate == null || candidate.has("questionId")) {
            throw new RecordStore.Refusal("签到码无效");
        }
        keep("onlineExamSignInRecord", new JSONObject().put("candidateId", candidate.get("id"))
                .put("examId", candidate.get("examId")).put("signInDate", System.currentTimeMillis()));
        return JSONObject.NULL;
    }

    /**
     * A task's reward received: the task that showed its reward is finished; any other is refused.
     */
    private Object receiveReward(JSONObject body) throws JSONException {
        JSONObject task = first("usertask", "id", body.opt("taskId"));
        if (task == null || !"reward".equals(task.optString("showStatus"))) {
            throw new RecordStore.Refusal("没有可领取的积分");
        }
        task.put("showStatus", "finished");
        return JSONObject.NULL;
    }

    /**
     * A blue invoice requested for orders: a new invoice, under way, whose request has the buyer of
     * the title, the item of the billing info and the sum of the orders; the orders name it.
     */
    private Object requestInvoice(JSONObject body) throws JSONException {
        JSONObject title = first("invoice/titleInfo", "id", body.opt("titleInfoId"));
        JSONObject billing = first("invoice/billingInfo", "id", body.opt("billingInfoId"));
        JSONArray orderIds = body.optJSONArray("orderIdList");
        List<JSONObject> orders = new ArrayList<>();
        double sum = 0;
        for (int i = 0; orderIds != null && i < orderIds.length(); i++) {
            JSONObject order = first("invoice/order", "id", orderIds.opt(i));
            if (order != null) {
                orders.add(order);
                sum += order.optDouble("amount", 0);
            }
        }
        JSONObject request = new JSONObject()
                .put("gmfMcRequest", title == null ? null : title.opt("gmfMcRequest"))
                .put("gmfNsrsbhRequest", title == null ? null : title.opt("gmfNsrsbhRequest"))
                .put("xmmcRequest", billing == null ? null : billing.opt("xmmcRequest"))
                .put("jshjRequest", body.has("xmjshjRequest") ? body.optDouble("xmjshjRequest") : sum)
                .put("addressEmail", body.opt("addressEmail")).put("addresseMobile", body.opt("addresseMobile"))
                .put("zdybz", body.opt("zdybz"));
        JSONObject head = body.optJSONObject("head");
        JSONObject invoice = keep("invoice", new JSONObject().put("type", "blue_invoice").put("status", "underway")
                .put("order", orders.isEmpty() ? null : new JSONObject(orders.get(0).toString()))
                .put("userId", head == null ? null : head.opt("currentUserId")).put("userName", body.opt("userName"))
                .put("userTel", body.opt("userTel")).put("createDate", System.currentTimeMillis())
                .put("invoiceRequest", request));
        for (JSONObject order : orders) {
            order.put("invoiceId", invoice.get("id"));
        }
        return invoice;
    }

    /**
     * The reviews of a candidate's application: the records of onlineCandidate/review (made by the
     * exam's reviewers) of that candidate and exam.
     */
    private Object reviewHistory(JSONObject body) {
        JSONArray reviews = new JSONArray();
        for (JSONObject review : records("onlineCandidate/review")) {
            if (String.valueOf(review.opt("candidateId")).equals(String.valueOf(body.opt("candidateId")))
                    && String.valueOf(review.opt("examId")).equals(String.valueOf(body.opt("examId")))) {
                reviews.put(review);
            }
        }
        return reviews;
    }

    /** The signed-in user of the request: its head's currentUserId ("" for none). */
    private static String user(JSONObject body) {
        JSONObject head = body.optJSONObject("head");
        return head == null ? "" : head.optString("currentUserId");
    }

    /**
     * The user's registration of an exam plan (online_exam/candidate, its examId the plan's id); none:
     * no data.
     */
    private Object registration(String user, Object examId) {
        for (JSONObject record : records("online_exam/candidate")) {
            if (!user.isEmpty() && user.equals(record.optString("userId"))
                    && String.valueOf(examId).equals(String.valueOf(record.opt("examId")))) {
                return record;
            }
        }
        return JSONObject.NULL;
    }

    /**
     * A registration for an exam plan handed in: the body's fields kept as the user's registration of
     * that plan (the one made before, else a new one numbered after the others: the form reads the id
     * as a number), unpaid when the plan needs pay; answers its id as recordId and whether it is free.
     */
    private Object register(JSONObject body) throws JSONException {
        JSONObject plan = first("online_exam", "id", body.opt("examId"));
        if (plan == null) {
            throw new RecordStore.Refusal("考试不存在");
        }
        Object kept = registration(user(body), body.opt("examId"));
        JSONObject record = kept instanceof JSONObject ? (JSONObject) kept : null;
        if (record == null) {
            List<JSONObject> registrations = records("online_exam/candidate");
            int last = 0;
            for (JSONObject other : registrations) {
                last = Math.max(last, other.optInt("id", 0));
            }
            record = new JSONObject().put("id", String.valueOf(last + 1))
                    .put("createDate", new SimpleDateFormat(RecordStore.DATE_FORMAT).format(new Date()));
            registrations.add(record);
            store.families.put("online_exam/candidate", registrations);
        }
        merge(body, record);
        record.put("userId", user(body)).put("examTitle", plan.opt("title")).put("needPay", plan.optBoolean("needPay"));
        return new JSONObject().put("id", record.get("id")).put("recordId", record.get("id"))
                .put("free", !plan.optBoolean("needPay")).put("role", record.opt("role"));
    }

    /**
     * An exam order (productId: a registration) priced as the server prices it: the amount and title
     * of the registration's plan go into the body, which the order create of a pay flow then makes
     * (null: RecordStore's rules go on); an order of no registration is refused.
     */
    private Object priceExamOrder(JSONObject body) throws JSONException {
        JSONObject registration = first("online_exam/candidate", "id", body.opt("productId"));
        JSONObject plan = registration == null ? null : first("online_exam", "id", registration.opt("examId"));
        if (plan == null) {
            throw new RecordStore.Refusal("报名记录不存在");
        }
        body.put("amount", plan.optDouble("amount", 0)).put("remark", plan.optString("title"));
        return null;
    }

    /** Puts the body's non-empty fields (less head, token and id) into the record. */
    private static void merge(JSONObject body, JSONObject record) throws JSONException {
        for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.matches("head|token|id") && !RecordStore.isEmpty(body.opt(key))) {
                record.put(key, body.opt(key));
            }
        }
    }

    /**
     * A membership application of the signed-in user: waiting for review ("wait", 申请中 as the app's record tells it),
     * with the applicant's name and mobile, made now; RecordStore's rules then keep it (null).
     */
    private Object applyForMembership(JSONObject body) throws JSONException {
        body.put("status", "wait").put("statusDescribe", "申请中").put("medicalNameAndMobile", body.optString("name") + " " + body.optString("mobile"));
        body.put("userId", user(body)).put("createDate", new SimpleDateFormat(RecordStore.DATE_FORMAT).format(new Date()));
        return null;
    }

    /**
     * A demonstration base application: numbered (applyNo, "SF" and the time), its flow started by the applicant;
     * RecordStore's rules then keep it (null).
     */
    private Object applyForDemonstration(JSONObject body) throws JSONException {
        String now = new SimpleDateFormat(RecordStore.DATE_FORMAT).format(new Date());
        JSONObject account = first("user", "id", user(body));
        JSONObject info = account == null ? null : account.optJSONObject("baseInfo");
        body.put("applyNo", "SF" + now.replaceAll("\\D", "")).put("flows", new JSONArray().put(new JSONObject().put("operateType", "starting")
                .put("operatorName", info == null ? null : info.opt("name"))
                .put("baseRecordInfo", new JSONObject().put("createdDate", now))));
        return null;
    }

    /** The detail of a demonstration base application (of the body's id): the application and its applicant's account. */
    private Object demonstrationDetail(JSONObject body) throws JSONException {
        JSONObject record = first("demonstrationbase/applyrecord", "id", body.opt("id"));
        return record == null ? JSONObject.NULL : new JSONObject().put("id", record.get("id")).put("record", record)
                .put("user", first("user", "id", record.opt("createdBy")));
    }

    /**
     * An exam registration form handed in (a step of it): its fields kept in the user's registration of that exam
     * type (the one made before, else a new one); answers it.
     */
    private Object submitExamination(JSONObject body) throws JSONException {
        JSONObject record = null;
        for (JSONObject other : records("qualificationExamination")) {
            if (user(body).equals(other.optString("userId")) && body.optString("type").equals(other.optString("type"))) {
                record = other;
            }
        }
        if (record == null) {
            record = keep("qualificationExamination", new JSONObject().put("userId", user(body))
                    .put("createDate", new SimpleDateFormat(RecordStore.DATE_FORMAT).format(new Date())));
        }
        merge(body, record);
        return record;
    }

    /**
     * A page of exam registrations, as the record list reads them: each under the name of its exam type
     * (examinationType; none: its own) and the name of its status; any other query: null (RecordStore's rules).
     */
    private Object examRecords(JSONObject body) throws JSONException {
        if (!body.has("pageNo")) {
            return null;
        }
        JSONObject page = (JSONObject) store.answer("qualificationExamination/query", body);
        JSONArray rows = page.getJSONArray("list");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = new JSONObject(rows.getJSONObject(i).toString());
            JSONObject type = first("examinationType", "type", row.opt("type"));
            String status = row.optString("status");
            rows.put(i, row.put("name", type == null ? row.opt("name") : type.opt("name")).put("status",
                    EXAM_STATUS_CODES.contains(status) ? EXAM_STATUS_NAMES.get(EXAM_STATUS_CODES.indexOf(status)) : status));
        }
        return page;
    }

    /** Whether the user (userId) has a registration of the exam type (type). */
    private Object signedUp(JSONObject body) {
        for (JSONObject record : records("qualificationExamination")) {
            if (!RecordStore.isEmpty(body.opt("userId")) && body.opt("userId").equals(record.opt("userId"))
                    && !RecordStore.isEmpty(body.opt("type")) && body.opt("type").equals(record.opt("type"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The audit status of a registration: its flow (a new one is at the first step, flow_one), its
     * status as a status_ code (a record that keeps the status's name is read back), and the reason.
     */
    private Object auditStatus(JSONObject body) throws JSONException {
        JSONObject record = first("qualificationExamination", "id", body.opt("id"));
        if (record == null) {
            throw new RecordStore.Refusal("报名记录不存在");
        }
        String status = record.optString("status");
        if (EXAM_STATUS_NAMES.contains(status)) {
            status = EXAM_STATUS_CODES.get(EXAM_STATUS_NAMES.indexOf(status));
        }
        return new JSONObject().put("flow", record.optString("flow", "flow_one")).put("status", status)
                .put("remark", record.opt("remark"));
    }

    /**
     * A conference exam handed in: the answers marked against the paper (conferenceExam/questionnaire),
     * the score of 100 kept in the exam's status with the result (passed at the status's passScore,
     * else PASS_SCORE); a hand-in after the first uses one of the make-ups left (examTimes).
     */
    private Object commitConferenceExam(JSONObject body) throws JSONException {
        List<JSONObject> statuses = questions("conferenceExam", "conferenceId", body.opt("conferenceId"));
        if (statuses.isEmpty()) {
            throw new RecordStore.Refusal("会议考试不存在");
        }
        JSONObject status = statuses.get(0);
        JSONObject answers = body.optJSONObject("userAnswerMap");
        List<JSONObject> questions = questions("conferenceExam/questionnaire", "conferenceId", body.opt("conferenceId"));
        int right = 0;
        for (JSONObject question : questions) {
            if (isRight(question, answers == null ? null : answers.optString(question.optString("questionId"), null))) {
                right++;
            }
        }
        double score = questions.isEmpty() ? 0 : Math.round(1000.0 * right / questions.size()) / 10.0;
        int makeUps = status.optInt("examTimes", 0);
        if (!"commit_never".equals(status.optString("commitResultStatus", "commit_never"))) {
            makeUps = Math.max(0, makeUps - 1);
        }
        String result = score >= status.optDouble("passScore", PASS_SCORE) ? "commit_pass"
                : makeUps > 0 ? "commit_not_pass_can_makeup" : "commit_not_pass_cant_makeup";
        return status.put("score", score).put("examTimes", makeUps).put("commitResultStatus", result);
    }
}
