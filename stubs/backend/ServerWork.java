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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServerWork {

    /** The score (of 100) that passes a conference exam whose status names no passScore. */
    public static final double PASS_SCORE = 60;

    /** A path that joins others and ends in the lesson orders' create or query (see buyLesson). */
    private static final Pattern JOINED_LESSON_ORDER = Pattern.compile("(.+/)knowledge/sale_order/(create|query)");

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
        Matcher lessonOrder = JOINED_LESSON_ORDER.matcher(path.replaceAll("^/+", ""));
        if (lessonOrder.matches()) {
            return store.answer("knowledge/sale_order/" + lessonOrder.group(2), body);
        }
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
            case "knowledge/sale_order/create":
                return buyLesson(body);
            case "group/watch":
                return toggle(body, "group/watch_record", "group", first("group", "id", body.opt("targetGroupId")));
            case "health/special/collect":
                return toggle(body, "health/special/collect_record", "healthSpecial",
                        first("health/special", "id", body.opt("healthSpecialId")));
            case "public_lesson/lesson/applyfreelesson":
                return applyFreeLesson(body);
            case "question/reply/create":
                return replyWithQuestionnaire(body);
            case "diagnose/questionnaire/preview":
                JSONObject preview = questionnaire(body.opt("templateId"));
                return preview == null ? JSONObject.NULL : preview;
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
        for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.matches("head|token|id") && !RecordStore.isEmpty(body.opt(key))) {
                record.put(key, body.opt(key));
            }
        }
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
        List<String> names = Arrays.asList("等待审核", "报名成功", "报名失败");
        List<String> codes = Arrays.asList("status_wait", "status_approved", "status_disapproved");
        if (names.contains(status)) {
            status = codes.get(names.indexOf(status));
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

    /**
     * A lesson bought (knowledge/sale_order/create; the joined paths of the market's buy and of 我的课程's list,
     * "knowledge/sale_order/pay/knowledge/sale_order/query", are answered as their last part): the order the user
     * makes is a market one (the back office makes the others) and unpaid; RecordStore's order create then
     * keeps and prices it (null).
     */
    private Object buyLesson(JSONObject body) throws JSONException {
        body.put("status", "un_pay").put("baseInfo", new JSONObject().put("type", "market"));
        return null;
    }

    /**
     * A follow or a collect toggles the user's record of its target: kept with the family's records (the target
     * under the field, its id as field + "Id") when the user has none, else removed; the target's count of them
     * (its status's watchNum for watch_record, collectNum for collect_record) follows. Answers the body, its
     * cancel whether the record was removed; no such target: a refusal.
     */
    private Object toggle(JSONObject body, String family, String field, JSONObject target) throws JSONException {
        if (target == null) {
            throw new RecordStore.Refusal("对象不存在");
        }
        String user = body.optString("userId", user(body));
        boolean cancel = false;
        for (Iterator<JSONObject> it = records(family).iterator(); it.hasNext(); ) {
            JSONObject record = it.next();
            JSONObject kept = record.optJSONObject(field);
            if (user.equals(record.optString("userId")) && kept != null && target.get("id").equals(kept.opt("id"))) {
                it.remove();
                cancel = true;
            }
        }
        JSONObject status = target.optJSONObject("status");
        String count = family.replaceAll(".*/(\\w+)_record", "$1Num");
        if (status != null && status.has(count)) {
            status.put(count, Math.max(0, status.optInt(count) + (cancel ? -1 : 1)));
        }
        if (!cancel) {
            keep(family, new JSONObject().put("userId", user).put(field + "Id", target.get("id"))
                    .put(field, new JSONObject(target.toString()))
                    .put("createDate", new SimpleDateFormat(RecordStore.DATE_FORMAT).format(new Date())));
        }
        JSONObject answer = new JSONObject(body.toString());
        answer.remove("head");
        return answer.put("cancel", cancel);
    }

    /**
     * A free public lesson applied for: the lesson (lessonId) becomes the user's, as a bought one is
     * (payStatus public_lesson_pay); one that is not free (payMode public_lesson_free) is refused.
     */
    private Object applyFreeLesson(JSONObject body) throws JSONException {
        JSONObject lesson = first("public_lesson/lesson", "id", body.opt("lessonId"));
        if (lesson == null || !"public_lesson_free".equals(lesson.optString("payMode"))) {
            throw new RecordStore.Refusal("该课程不是免费课程");
        }
        lesson.put("payStatus", "public_lesson_pay");
        return JSONObject.NULL;
    }

    /**
     * A questionnaire made from a template (diagnose/questionnaire/template, which holds its questions): its
     * title and questions, the template, unanswered and unread; null for no such template.
     */
    private JSONObject questionnaire(Object templateId) throws JSONException {
        JSONObject template = first("diagnose/questionnaire/template", "id", templateId);
        if (template == null) {
            return null;
        }
        template = new JSONObject(template.toString());
        Object questions = template.remove("questions");
        return new JSONObject().put("title", template.opt("title")).put("template", template)
                .put("questions", questions).put("answerd", false).put("doctorRead", false);
    }

    /**
     * A reply that attaches a questionnaire (createDiagnoseQuestionnaireCommand): the questionnaire is made
     * from the command's template and kept with the questionnaires that the questionnaire query reads, for
     * this reply (replyId, questionReply), and the reply holds it in the command's place; RecordStore's rules
     * then keep the reply (null). A template that is not there is refused.
     */
    private Object replyWithQuestionnaire(JSONObject body) throws JSONException {
        JSONObject command = body.optJSONObject("createDiagnoseQuestionnaireCommand");
        if (command == null) {
            return null;
        }
        body.remove("createDiagnoseQuestionnaireCommand");
        JSONObject questionnaire = questionnaire(command.opt("templateId"));
        if (questionnaire == null) {
            throw new RecordStore.Refusal("没有对应模板信息!");
        }
        body.put("id", UUID.randomUUID().toString().replace("-", ""));
        keep("diagnose/query/diagnose/questionnaire", questionnaire.put("replyId", body.get("id")).put("questionReply",
                new JSONObject().put("id", body.get("id")).put("authorInfo", new JSONObject().put("userId", body.opt("userId")))));
        body.put("questionnaire", questionnaire);
        return null;
    }
}
