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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServerWork {

    /** The score (of 100) that passes a conference exam whose status names no passScore. */
    public static final double PASS_SCORE = 60;

    /** A path that joins others and ends in the lesson orders' create or query (see buyLesson). */
    private static final Pattern JOINED_LESSON_ORDER = Pattern.compile("(.+/)knowledge/sale_order/(create|query)");
    /** The status codes of an exam registration (qualificationExamination) and the names its record list shows. */
    static final List<String> EXAM_STATUS_CODES = Arrays.asList("status_wait", "status_approved", "status_disapproved", "status_temp");
    static final List<String> EXAM_STATUS_NAMES = Arrays.asList("等待审核", "报名成功", "报名失败", "暂存");

    public final RecordStore store;
    public final String serverAddress;

    /** The uploaded files, by the path the server serves them at ("files/<image id>"). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public ServerWork(RecordStore store, String serverAddress) {
        this.store = store;
        this.serverAddress = serverAddress;
    }

    /**
     * The answer of a path that has a rule here (JSONObject.NULL for no data), else null (also after a
     * rule that only prices the body for RecordStore's order create).
     */
    public Object answer(String path, JSONObject body) throws JSONException {
        if (path.endsWith("_self")) {
            return own(path.replaceAll("^/+", ""), body);
        }
        Matcher lessonOrder = JOINED_LESSON_ORDER.matcher(path.replaceAll("^/+", ""));
        if (lessonOrder.matches()) {
            return store.answer("knowledge/sale_order/" + lessonOrder.group(2), body);
        }
        switch (path.replaceAll("^/+", "").toLowerCase()) {
            case "practice/apply/submit":
                return handInPractice(body);
            case "onlineexamsigninrecord/admincheckusersignincode":
                return signInCandidate(body);
            case "onlineexamsigninrecord/createsignincode":
                return signInCode(body);
            case "conference/apply/join":
                return applyToConference(body);
            case "conference/apply/check":
                return review("conference/apply", body, body.opt("conferenceApplyRecordId"));
            case "replace/auditing":
                return review("replace/adminAuditing", body, null);
            case "conference/token_sign_in":
                return signInByCode(body);
            case "meeting/sign_in":
            case "meeting/work/sign_in":
                return signInMeeting(body);
            case "conference_medicine_sign_in/qrcode":
                return meetingCode(body, "sign-", body.opt("conferenceMedicineId"), "signQRCode");
            case "conference_medicine_sign_in/create":
                return signInToMeeting(body);
            case "conference_medicine_sign_in/query":
                body.put("conferenceMedicineId", body.opt("meetingId")).put("userId", user(body));
                return null;
            case "el/electorsigninrecord/initsignincode":
                return meetingCode(body, "SIGN-", body.opt("electoralMeetingId"), "signInCode");
            case "el/electorsigninrecord/scan":
                return signInElector(body);
            case "el/electoralmeetings/query":
                electionStatus(user(body));
                return null;
            case "conference/query":
                conferenceStatus();
                if ("my_manage_conference".equals(body.optString("dataUseScene"))) {
                    return RecordStore.listed(managed(asSeenBy("conference", user(body)), body.optString("loginUserId")), body);
                }
                // then as the other role flags' queries
            case "activity/query":
            case "online_exam/query":
            case "conference_medicine/query":
                return RecordStore.listed(asSeenBy(path.replaceAll("^/+", "").replaceAll("/[^/]*$", ""), user(body)), body);
            case "el/electoralmeetings/manage":
                signInCount(body.opt("electoralMeetingId"));
                return null;
            case "el/electors/vote":
                body.put("userId", user(body));
                return null;
            case "el/electors/batchvote":
                return store.answer("el/electors/vote", body.put("voteDetails", batchBallot(body)));
            case "el/position/scrutinizevotes":
                if (!holds(first("el/electedPerson", "positionId", body.opt("positionId")), "supervisors", user(body))) {
                    throw new RecordStore.Refusal("您不是该职务的监票人");
                }
                keep("el/position/scrutinizeVotes", new JSONObject().put("userId", user(body)).put("positionId", body.opt("positionId"))
                        .put("signImageId", body.opt("signImageId")));
                return JSONObject.NULL;
            case "el/electedperson/query":
                ballotStatus(user(body));
                body.put("resultType", RecordStore.RESULT_TYPE_UNIQUE);
                return RecordStore.listed(asSeenBy("el/electedPerson", user(body)), body);
            case "conference/apply/query_with_status":
                return signedInApplicants(body);
            case "usertask/record/receive/reward":
                return receiveReward(body);
            case "usertask/query":
                return RecordStore.listed(tasks(user(body)), body);
            case "usertask/query/progress":
                return taskProgress(body.optString("systematicOrDailyOrAll"), user(body));
            case "usertask/query/gzh":
                return publicAccountTask(user(body));
            case "invoice/blue_request":
                return requestInvoice(body);
            case "invoice/order/query":
                return RecordStore.listed(ordersToInvoice(), body.put("userId", user(body)));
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
            case "importantpersonbalance/checkuserbalanceinfobyorderid":
                return balanceUsable(body);
            case "importantpersonbalance/getuserbalance":
                return userBalance(body);
            case "importantpersonlevel/getlevel":
                levelsForBuyer(user(body));
                return null;
            case "user/modify_user_info":
                keepHeadImage(body);
                return null;
            case "conference/apply/query":
                countApplications();
                return null;
            case "index_layout_hai_an_medicine/config/query_unread_count":
                return unreadCounts(body.optString("indexType"));
            case "memberhospital/check_member_unit":
                return new JSONObject().put("yesNoMemberUnit", first("memberHospital", "memberHospitalId", body.opt("hospitalId")) != null);
            case "public_lesson/lesson/checkuserinfo":
                return userInfo(first("user", "id", user(body)));
            case "knowledge/sale_order/create":
                return buyLesson(body);
            case "society/student/query":
                return own("society/student/query", body);
            case "health/special/query":
                linkStatus(body, "health/special", "health/special/collect_record", "healthSpecialId", "collectStatus");
                return null;
            case "article/query":
                linkStatus(body, "article", "article/collect", "articleId", "collectStatus");
                linkStatus(body, "article", "article/praise", "articleId", "praiseStatus");
                return null;
            case "article/collect":
            case "article/praise":
                return toggle(body, path.replaceAll("^/+", ""), "article", first("article", "id", body.opt("articleId")));
            case "article/read":
                JSONObject read = first("article", "id", body.opt("articleId"));
                if (read == null) {
                    throw new RecordStore.Refusal("对象不存在");
                }
                read.put("readNum", read.optInt("readNum") + 1);
                return JSONObject.NULL;
            case "group/watch":
                return toggle(body, "group/watch_record", "group", first("group", "id", body.opt("targetGroupId")));
            case "health/special/collect":
                return toggle(body, "health/special/collect_record", "healthSpecial",
                        first("health/special", "id", body.opt("healthSpecialId")));
            case "public_lesson/lesson/applyfreelesson":
                return applyFreeLesson(body);
            case "public_lesson/lesson/query":
            case "public_lesson/detail/query":
                for (JSONObject lesson : records(path.replaceAll("^/+", "").replaceAll("/[^/]*$", ""))) {
                    lesson.put("payStatus", boughtLesson(user(body), lesson.opt("id")) ? "public_lesson_pay" : "public_lesson_unpay");
                }
                return null;
            case "question/reply/create":
                replyWithQuestionnaire(body);
                return numberReply(body, "question/reply", "question", body.opt("questionId"));
            case "post/reply/create":
                return numberReply(body, "post/reply", "post", body.opt("targetPostId"));
            case "diagnose/questionnaire/preview":
                JSONObject preview = questionnaire(body.opt("templateId"));
                return preview == null ? JSONObject.NULL : preview;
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
            case "change_referrer/check_oneself_apply":
                return new JSONObject().put("checkOneselfApply", waitingApplication(body) != null);
            case "change_referrer/create":
                return applyToGroup(body);
            case "recharge/query":
            case "change_referrer/query":
            case "society_apply_join_record/query":
            case "invoice/query":
            case "invoice/titleinfo/query":
            case "haexpert/appointmentletter":
                if (user(body).isEmpty()) {
                    return RecordStore.listed(new ArrayList<JSONObject>(), body);
                }
                body.put("userId", user(body));
                return null;
            case "learning/user_schedule/modify":
                return finishResource(body);
            case "learning/user_schedule/reset":
                return resetSchedule(body);
            case "learning/resource_answer/create":
                body.put("reset", false);
                return null;
            case "learning/resource/query":
                resourceStatus(RecordStore.isEmpty(body.opt("loginUserId")) ? user(body) : body.optString("loginUserId"));
                return null;
            case "paper/before_upload":
                Object paper = own("paper/upload/query", body);
                return paper == JSONObject.NULL ? new JSONObject() : new JSONObject(paper.toString()).put("paperId", ((JSONObject) paper).get("id"));
            case "paper/delete_paper":
                return store.answer("paper/upload/delete", body);
            case "invoice/titleinfo/query_default_address":
                body.put("userId", user(body)).put("resultType", RecordStore.RESULT_TYPE_UNIQUE);
                return null;
            case "member/createurl":
                return serverAddress + "pages/member-join.html?organizationId=" + body.optString("organizationId");
            default:
                return null;
        }
    }

    /**
     * A file upload (a multipart post: common/image/upload, upload_list): each file kept as an image
     * (common/image) whose default spec is the address the server serves it at; a ..._list path
     * answers the images, another the first.
     */
    public Object upload(String path, List<byte[]> contents) throws JSONException {
        JSONArray images = new JSONArray();
        for (byte[] content : contents) {
            JSONObject image = keep("common/image", new JSONObject());
            files.put("files/" + image.get("id"), content);
            images.put(image.put("specImageMap", new JSONObject().put("default", serverAddress + "files/" + image.get("id"))));
        }
        return path.endsWith("_list") ? images : images.length() == 0 ? JSONObject.NULL : images.get(0);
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
     * A candidate's sign-in code, which the 考试签到 page draws: the id of the user's candidate record of
     * the exam (what the admin's scan checks), with the user's name and an image of no sizes (the
     * stand-in renders no picture of the code); no such candidate: a refusal.
     */
    private Object signInCode(JSONObject body) throws JSONException {
        JSONObject account = first("user", "id", user(body));
        for (JSONObject candidate : records("onlineCandidate")) {
            if (!candidate.has("questionId") && String.valueOf(body.opt("examId")).equals(candidate.optString("examId"))
                    && (!candidate.has("userId") || user(body).equals(candidate.optString("userId")))) {
                return new JSONObject().put("id", candidate.get("id")).put("signInCode", candidate.get("id"))
                        .put("userName", account == null ? null : account.optJSONObject("baseInfo").opt("name"))
                        .put("image", new JSONObject().put("specImageMap", new JSONObject()));
            }
        }
        throw new RecordStore.Refusal("未找到考生信息");
    }

    /**
     * A conference application (立即报名): its id also as conferenceApplyRecordId, and the applicant's name, unit and
     * title, from the account (the body's userId, else the signed-in user's), as the member lists read them;
     * RecordStore's rules then keep it (null).
     */
    private Object applyToConference(JSONObject body) throws JSONException {
        String id = UUID.randomUUID().toString().replace("-", "");
        JSONObject account = first("user", "id", body.optString("userId", user(body)));
        body.put("id", id).put("conferenceApplyRecordId", id);
        if (account != null) {
            body.put("name", RecordStore.field(account, "name")).put("unitName", account.opt("hospitalName"))
                    .put("titleName", account.opt("title"));
        }
        return null;
    }

    /**
     * A review of records (the body's ids, else the one id given): each becomes approved, or disapproved
     * with the remark, in its status (and auditingStatus when it keeps one); none asked, or one that no
     * record holds: a refusal, nothing changed.
     */
    private Object review(String family, JSONObject body, Object id) throws JSONException {
        List<String> ids = new ArrayList<>(Arrays.asList(String.valueOf(id)));
        for (int i = 0; body.optJSONArray("ids") != null && i < body.optJSONArray("ids").length(); i++) {
            ids.add(body.optJSONArray("ids").optString(i));
        }
        ids.removeAll(Arrays.asList("null", ""));
        List<String> held = new ArrayList<>();
        for (JSONObject record : records(family)) {
            held.add(record.optString("id"));
        }
        if (ids.isEmpty() || !held.containsAll(ids)) {
            throw new RecordStore.Refusal("记录不存在");
        }
        String status = body.optBoolean("approve") ? "approved" : "disapproved";
        for (JSONObject record : records(family)) {
            if (ids.contains(record.optString("id"))) {
                record.put("status", status).put("remark", body.opt("remark"));
                if (record.has("auditingStatus")) {
                    record.put("auditingStatus", status);
                }
            }
        }
        return JSONObject.NULL;
    }

    /**
     * A manager's scan of a user's sign-in code (signQRCode: the user's id, as the user's 签到二维码 holds it):
     * a sign-in of that user in the conference, kept with its sign-in records; answers the user; a code
     * that names no user is refused.
     */
    private Object signInByCode(JSONObject body) throws JSONException {
        JSONObject user = first("user", "id", body.opt("signQRCode"));
        if (user == null) {
            throw new RecordStore.Refusal("签到码无效");
        }
        keep("conference/sign_in_record", new JSONObject().put("conferenceId", body.opt("conferenceId"))
                .put("userId", user.get("id")).put("userName", user.optJSONObject("baseInfo").opt("name"))
                .put("unitName", user.opt("hospitalName")).put("joinType", body.opt("joinType"))
                .put("operatorUserId", body.opt("operatorUserId")).put("signResult", "success")
                .put("createDate", RecordStore.now()));
        return user;
    }

    /**
     * A meeting manager's scan of a user's sign-in code (userId: the user's id, as the user's 签到码 holds it): a
     * sign-in of that user in the meeting, kept with the meeting's sign-in records; answers it; a code that names
     * no user is refused.
     */
    private Object signInMeeting(JSONObject body) throws JSONException {
        JSONObject user = first("user", "id", body.opt("userId"));
        if (user == null) {
            throw new RecordStore.Refusal("签到码无效");
        }
        return keep("meeting/sign_record", new JSONObject().put("meetingId", body.opt("meetingId"))
                .put("userId", user.get("id")).put("userName", user.optJSONObject("baseInfo").opt("name"))
                .put("unitName", user.opt("hospitalName")).put("managerId", body.opt("managerId"))
                .put("createDate", RecordStore.now()));
    }

    /**
     * The signed-in user's sign-in code of a meeting, which the user's 签到 page draws and a manager's scan checks:
     * the prefix, the meeting's id and the user's id ("sign-meeting-1-doctor-1") under codeField, with the user's
     * name and headImage (no picture of the code: the pages draw it from the code); no such user: a refusal.
     */
    private Object meetingCode(JSONObject body, String prefix, Object meetingId, String codeField) throws JSONException {
        JSONObject account = first("user", "id", user(body));
        if (account == null) {
            throw new RecordStore.Refusal("请先登录");
        }
        return new JSONObject().put(codeField, prefix + meetingId + "-" + account.get("id"))
                .put("userName", RecordStore.field(account, "name")).put("headImage", RecordStore.field(account, "headImage"));
    }

    /**
     * A manager's scan of a user's code of the meeting (医学鉴定's 扫码签到; conferenceMedicineId): a sign-in of that
     * user, kept with the meeting's sign-in records (conference_medicine_sign_in); answers it; a code of no user of
     * that meeting is refused.
     */
    private Object signInToMeeting(JSONObject body) throws JSONException {
        Object meetingId = body.opt("conferenceMedicineId");
        for (JSONObject user : records("user")) {
            if (("sign-" + meetingId + "-" + user.get("id")).equals(body.optString("signQRCode"))) {
                return keep("conference_medicine_sign_in", new JSONObject().put("conferenceMedicineId", meetingId)
                        .put("userId", user.get("id")).put("userName", RecordStore.field(user, "name"))
                        .put("signResult", "success").put("createDate", RecordStore.now()));
            }
        }
        throw new RecordStore.Refusal("签到码无效");
    }

    /**
     * A manager's scan of an elector's code of the election meeting (electoralMeetingId): the elector's sign-in record
     * of the meeting (el/electorSignInRecord) as it was (hasSignIn: signed in before), then signed in; a code of no
     * elector of the meeting is refused.
     */
    private Object signInElector(JSONObject body) throws JSONException {
        for (JSONObject record : records("el/electorSignInRecord")) {
            if (body.optString("electoralMeetingId").equals(record.optString("electoralMeetingId"))
                    && ("SIGN-" + record.opt("electoralMeetingId") + "-" + record.opt("userId")).equals(body.optString("signInCode"))) {
                JSONObject shown = new JSONObject(record.toString());
                record.put("hasSignIn", true);
                return shown;
            }
        }
        throw new RecordStore.Refusal("签到码无效");
    }

    /**
     * Each election meeting as the user sees it: canManager, the user is one of its managers (userId); hasSignIn, the
     * user's elector record of it (el/electorSignInRecord) is signed in; canSignIn, the user has one and the server's
     * clock lies in its sign-in window (signInStartTime to signInEndTime); canSeeDetails, an elector or a manager of it.
     */
    private void electionStatus(String user) throws JSONException {
        for (JSONObject meeting : records("el/electoralMeetings")) {
            boolean manager = holds(meeting, "managers", user);
            JSONObject elector = null;
            for (JSONObject record : records("el/electorSignInRecord")) {
                if (!user.isEmpty() && user.equals(record.optString("userId")) && meeting.get("id").equals(record.opt("electoralMeetingId"))) {
                    elector = record;
                }
            }
            meeting.put("canManager", manager).put("canSeeDetails", manager || elector != null)
                    .put("hasSignIn", elector != null && elector.optBoolean("hasSignIn"))
                    .put("canSignIn", elector != null && past(meeting.opt("signInStartTime")) && !past(meeting.opt("signInEndTime")));
        }
    }

    /** Whether the user is one of the record's holders of the role (managers, admins, supervisors: userId); no record: not. */
    private static boolean holds(JSONObject record, String role, String user) throws JSONException {
        boolean held = false;
        JSONArray holders = record == null ? null : record.optJSONArray(role);
        for (int i = 0; holders != null && i < holders.length(); i++) {
            held |= !user.isEmpty() && user.equals(holders.getJSONObject(i).optString("userId"));
        }
        return held;
    }

    /** The role flag that a family's queries answer for the user: the flag, and the record's holders of the role. */
    private static final Map<String, String[]> ROLE_FLAGS = Map.of("activity", new String[]{"adminCheck", "managers"},
            "online_exam", new String[]{"adminFlag", "admins"}, "conference", new String[]{"conference_manage", "managers"},
            "conference_medicine", new String[]{"yesNoShowScanButton", "managers"},
            "el/electedPerson", new String[]{"canOversee", "supervisors"});

    /**
     * The family's records as the user sees them (copies): its role flag (ROLE_FLAGS) held when the user holds the
     * record's role ("Y" or "N" for a ...Check flag); a flag that is a button type keeps that button of the record's
     * conferenceButtonDTOList only then.
     */
    private List<JSONObject> asSeenBy(String family, String user) throws JSONException {
        String[] role = ROLE_FLAGS.get(family);
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject record : records(family)) {
            JSONObject copy = new JSONObject(record.toString());
            boolean held = holds(record, role[1], user);
            JSONArray buttons = copy.optJSONArray("conferenceButtonDTOList");
            for (int i = buttons == null ? -1 : buttons.length() - 1; i >= 0; i--) {
                if (!held && role[0].equals(buttons.getJSONObject(i).optString("buttonType"))) {
                    buttons.remove(i);
                }
            }
            shown.add(buttons == null ? copy.put(role[0], role[0].endsWith("Check") ? (held ? "Y" : "N") : held) : copy);
        }
        return shown;
    }

    /** The records whose managers hold the user (我的 > 会议管理's conferences). */
    private static List<JSONObject> managed(List<JSONObject> records, String user) throws JSONException {
        List<JSONObject> managed = new ArrayList<>();
        for (JSONObject record : records) {
            if (holds(record, "managers", user)) {
                managed.add(record);
            }
        }
        return managed;
    }

    /**
     * Each conference's conferenceStatus against the server's clock: the phase (apply: applyBeginDate to applyEndDate, a
     * live's liveApply...; conference: beginDate to endDate) begun last, "_start", or "_end" once it is over; none begun:
     * apply_not_start.
     */
    private void conferenceStatus() throws JSONException {
        for (JSONObject conference : records("conference")) {
            String status = "apply_not_start";
            for (String phase : new String[]{"apply:applyBeginDate:applyEndDate", "apply:liveApplyBeginDate:liveApplyEndDate", "conference:beginDate:endDate"}) {
                String[] dates = phase.split(":");
                if (past(RecordStore.field(conference, dates[1]))) {
                    status = dates[0] + (past(RecordStore.field(conference, dates[2])) ? "_end" : "_start");
                }
            }
            conference.put("conferenceStatus", status);
        }
    }

    /** Whether a date (as the app writes dates) is past the server's clock; none: not. */
    private static boolean past(Object date) {
        try {
            return new SimpleDateFormat(RecordStore.DATE_FORMAT).parse(String.valueOf(date)).getTime() <= System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /** A batch vote's ballot: each candidate of its position (el/electedPerson) with the one choice (voteSelect). */
    private JSONArray batchBallot(JSONObject body) throws JSONException {
        JSONArray details = new JSONArray();
        for (JSONObject position : records("el/electedPerson")) {
            JSONArray candidates = position.optJSONArray("electedPersonDTOS");
            for (int i = 0; position.get("positionId").equals(body.opt("positionId")) && candidates != null && i < candidates.length(); i++) {
                details.put(new JSONObject().put("userId", candidates.getJSONObject(i).opt("userId")).put("status", body.opt("voteSelect")));
            }
        }
        return details;
    }

    /**
     * Each position's voting page as the user sees it: canVote, the user is a signed-in elector of its meeting
     * (el/electorSignInRecord) with no ballot of it (el/electors); each candidate's approved, disapproved and abstain,
     * the user's choice of the candidate in that ballot; hasOversee, the user confirmed its count (el/position/scrutinizeVotes).
     */
    private void ballotStatus(String user) throws JSONException {
        for (JSONObject position : records("el/electedPerson")) {
            boolean elector = false;
            for (JSONObject record : records("el/electorSignInRecord")) {
                elector |= !user.isEmpty() && user.equals(record.optString("userId"))
                        && position.get("electoralMeetingId").equals(record.opt("electoralMeetingId")) && record.optBoolean("hasSignIn");
            }
            JSONArray ballot = null;
            for (JSONObject record : records("el/electors")) {
                if (user.equals(record.optString("userId")) && position.get("positionId").equals(record.opt("positionId"))
                        && position.get("electoralMeetingId").equals(record.opt("electoralMeetingId"))) {
                    ballot = record.optJSONArray("voteDetails");
                }
            }
            boolean confirmed = false;
            for (JSONObject record : records("el/position/scrutinizeVotes")) {
                confirmed |= !user.isEmpty() && user.equals(record.optString("userId")) && position.get("positionId").equals(record.opt("positionId"));
            }
            position.put("canVote", elector && ballot == null).put("hasOversee", confirmed);
            JSONArray candidates = position.optJSONArray("electedPersonDTOS");
            for (int i = 0; candidates != null && i < candidates.length(); i++) {
                String status = "";
                for (int j = 0; ballot != null && j < ballot.length(); j++) {
                    if (candidates.getJSONObject(i).opt("userId").equals(ballot.getJSONObject(j).opt("userId"))) {
                        status = ballot.getJSONObject(j).optString("status");
                    }
                }
                candidates.getJSONObject(i).put("approved", status.equals("status_approve"))
                        .put("disapproved", status.equals("status_disapprove")).put("abstain", status.equals("status_abstaine"));
            }
        }
    }

    /** The election meeting's (electoralMeetingId) signInCount in its management summary: its electors signed in. */
    private void signInCount(Object meetingId) throws JSONException {
        int signedIn = 0;
        for (JSONObject record : records("el/electorSignInRecord")) {
            signedIn += String.valueOf(meetingId).equals(record.optString("electoralMeetingId")) && record.optBoolean("hasSignIn") ? 1 : 0;
        }
        for (JSONObject summary : records("el/electoralMeetings/manage")) {
            summary.put("signInCount", String.valueOf(signedIn));
        }
    }

    /**
     * The applicants who signed in (status sign_in): the conference's applications whose user has a
     * sign-in record of it (null: RecordStore lists them, the status asked for when none has).
     */
    private Object signedInApplicants(JSONObject body) throws JSONException {
        JSONArray users = new JSONArray();
        for (JSONObject signIn : records("conference/sign_in_record")) {
            if ("sign_in".equals(body.optString("status")) && body.optString("conferenceId").equals(signIn.optString("conferenceId"))) {
                users.put(signIn.opt("userId"));
            }
        }
        if (users.length() > 0) {
            body.remove("status");
            body.put("userId", users);
        }
        return null;
    }

    /**
     * The tasks as the user sees them: copies, each finished once the user received its reward (a record of
     * usertask/record/receive), else as kept.
     */
    private List<JSONObject> tasks(String user) throws JSONException {
        List<JSONObject> tasks = new ArrayList<>();
        for (JSONObject task : records("usertask")) {
            JSONObject shown = new JSONObject(task.toString());
            for (JSONObject receipt : records("usertask/record/receive")) {
                if (!user.isEmpty() && user.equals(receipt.optString("userId")) && task.get("id").equals(receipt.opt("taskId"))) {
                    shown.put("showStatus", "finished");
                }
            }
            tasks.add(shown);
        }
        return tasks;
    }

    /**
     * A task's reward received: the task that showed the user its reward is finished for the user (the receipt
     * kept in usertask/record/receive), its reward added to the user's points and kept as an award in the point
     * records; any other is refused.
     */
    private Object receiveReward(JSONObject body) throws JSONException {
        JSONObject task = null;
        for (JSONObject shown : tasks(user(body))) {
            if (shown.optString("id").equals(body.optString("taskId"))) {
                task = shown;
            }
        }
        if (task == null || !"reward".equals(task.optString("showStatus"))) {
            throw new RecordStore.Refusal("没有可领取的积分");
        }
        keep("usertask/record/receive", new JSONObject().put("userId", user(body)).put("taskId", task.get("id"))
                .put("createdDate", RecordStore.now()));
        JSONObject reward = task.optJSONObject("rewardInfo");
        double amount = reward == null ? 0 : reward.optDouble("rewardValue", 0);
        JSONObject account = first("user", "id", user(body));
        if (account != null) {
            JSONObject points = account.optJSONObject("accountPoint") == null ? new JSONObject() : account.getJSONObject("accountPoint");
            JSONObject balance = points.optJSONObject("balance") == null ? new JSONObject() : points.getJSONObject("balance");
            account.put("accountPoint", points.put("balance", balance.put("totalAmount", balance.optDouble("totalAmount", 0) + amount)
                    .put("avaiableAmount", balance.optDouble("avaiableAmount", 0) + amount)));
        }
        JSONObject info = task.optJSONObject("baseInfo");
        keep("point/trade", new JSONObject().put("userId", user(body)).put("type", "award").put("amount", amount)
                .put("remark", info == null ? null : info.opt("title"))
                .put("createDate", RecordStore.now()));
        return JSONObject.NULL;
    }

    /** The progress of the user's tasks of a kind (systematic, daily; all or none: every task): how many, how many finished. */
    private Object taskProgress(String kind, String user) throws JSONException {
        int total = 0;
        int finished = 0;
        for (JSONObject task : tasks(user)) {
            if (kind.isEmpty() || kind.equals("all") || kind.equals(task.optString("systematicOrDaily"))) {
                total++;
                finished += "finished".equals(task.optString("showStatus")) ? 1 : 0;
            }
        }
        return new JSONObject().put("systematicOrDailyOrAll", kind).put("finishedNum", finished).put("totalNum", total);
    }

    /** The user's task of following the public account (gzh): the task whose baseInfo.modelName is "gzh"; none: no data. */
    private Object publicAccountTask(String user) throws JSONException {
        for (JSONObject task : tasks(user)) {
            if (task.optJSONObject("baseInfo") != null && "gzh".equals(task.optJSONObject("baseInfo").optString("modelName"))) {
                return task;
            }
        }
        return JSONObject.NULL;
    }

    /** The orders still to invoice (可开票的订单): those that name no invoice. */
    private List<JSONObject> ordersToInvoice() {
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject order : records("invoice/order")) {
            if (RecordStore.isEmpty(order.opt("invoiceId"))) {
                orders.add(order);
            }
        }
        return orders;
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
                    .put("createDate", RecordStore.now());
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
        body.put("userId", user(body)).put("createDate", RecordStore.now());
        return null;
    }

    /** The signed-in user's waiting application (change_referrer) for the choice that the body names (changeMessageId); null for none. */
    private JSONObject waitingApplication(JSONObject body) {
        for (JSONObject record : records("change_referrer")) {
            if (!user(body).isEmpty() && user(body).equals(record.optString("userId")) && "wait".equals(record.optString("status"))
                    && body.optString("changeMessageId").equals(record.optString("changeMessageId"))) {
                return record;
            }
        }
        return null;
    }

    /**
     * An application to a committee, youth committee or group: the choice's (change_message) changeType and
     * memberBranchName, the applicant (userId; medicalNameAndMobile: the account's name and mobile) and the images
     * of its imageIds (imageList); RecordStore's rules then keep it (null). No such choice: a refusal.
     */
    private Object applyToGroup(JSONObject body) throws JSONException {
        JSONObject choice = first("change_message", "id", body.opt("changeMessageId"));
        if (choice == null) {
            throw new RecordStore.Refusal("申请的组织不存在");
        }
        JSONObject account = first("user", "id", user(body));
        JSONArray ids = body.optJSONArray("imageIds");
        JSONArray images = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject image = first("common/image", "id", ids.opt(i));
            if (image != null) {
                images.put(image);
            }
        }
        body.put("changeType", choice.opt("changeType")).put("memberBranchName", choice.opt("memberBranchName")).put("imageList", images);
        body.put("userId", user(body)).put("medicalNameAndMobile", account == null ? null
                : RecordStore.field(account, "name") + " " + account.optString("mobile"));
        return null;
    }

    /**
     * A demonstration base application: numbered (applyNo, "SF" and the time), its flow started by the applicant;
     * RecordStore's rules then keep it (null).
     */
    private Object applyForDemonstration(JSONObject body) throws JSONException {
        String now = RecordStore.now();
        JSONObject account = first("user", "id", user(body));
        JSONObject info = account == null ? null : account.optJSONObject("baseInfo");
        body.put("applyNo", "SF" + now.replaceAll("\\D", "")).put("flows", new JSONArray().put(new JSONObject().put("operateType", "starting")
                .put("operatorName", info == null ? null : info.opt("name"))
                .put("baseRecordInfo", new JSONObject().put("createdDate", now))));
        return null;
    }

    /**
     * The detail of a demonstration base application (of the body's id): the application, with the area (ssqStr,
     * province-city-area), address and join time (joinOrgTime) of its unit's record, and its applicant's account.
     */
    private Object demonstrationDetail(JSONObject body) throws JSONException {
        JSONObject record = first("demonstrationbase/applyrecord", "id", body.opt("id"));
        if (record == null) {
            return JSONObject.NULL;
        }
        record = new JSONObject(record.toString());
        JSONObject member = record.optJSONObject("member") == null ? null
                : first("demonstrationbase/member", "id", record.getJSONObject("member").opt("id"));
        JSONObject address = member == null || member.optJSONObject("org") == null ? null : member.getJSONObject("org").optJSONObject("address");
        JSONObject area = address == null ? null : address.optJSONObject("area");
        JSONObject city = area == null ? null : area.optJSONObject("city");
        if (city != null && city.optJSONObject("province") != null) {
            record.put("ssqStr", city.getJSONObject("province").optString("name") + "-" + city.optString("name") + "-" + area.optString("name"));
        }
        record.putOpt("address", address == null ? null : address.opt("detail")).putOpt("joinOrgTime", member == null ? null : member.opt("joinDate"));
        return new JSONObject().put("id", record.get("id")).put("record", record)
                .put("user", first("user", "id", record.opt("createdBy")));
    }

    /**
     * A reply to a post or a question (the target: the record of that family and id): numbered (floor) after the
     * target's replies, the replies of the family that name it (by their object of the target's name, else by its
     * ...Id), and the target's status.replyNum counts them; RecordStore's rules then keep it (null).
     */
    private Object numberReply(JSONObject body, String family, String target, Object targetId) throws JSONException {
        int floor = 0;
        int count = 1;
        for (JSONObject reply : records(family)) {
            JSONObject of = reply.optJSONObject(target);
            if (String.valueOf(targetId).equals(of != null ? of.optString("id") : reply.optString(target + "Id"))) {
                floor = Math.max(floor, reply.optInt("floor"));
                count++;
            }
        }
        body.put("floor", floor + 1);
        JSONObject replied = first(target, "id", targetId);
        if (replied != null && replied.optJSONObject("status") != null) {
            replied.getJSONObject("status").put("replyNum", count);
        }
        return null;
    }

    /**
     * An exam registration form handed in (a step of it): its fields kept in the user's registration of that exam
     * type (the one made before, else a new one, made now: createDate, and its day as time, which the record list
     * shows); answers it.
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
                    .put("createDate", RecordStore.now()).put("time", RecordStore.now().substring(0, 10)));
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

    /**
     * The signed-in user's own record of the family (its userId the head's currentUserId; not the order of a pay
     * flow made there, which names a businessOrderType): the newest (the last kept) for ..._newest_self, else
     * the first; none: no data, for ..._newest_self (the newest application) one whose status is not_apply.
     */
    private Object own(String path, JSONObject body) {
        JSONObject found = null;
        for (JSONObject record : records(path.substring(0, Math.max(0, path.lastIndexOf('/'))))) {
            if (!user(body).isEmpty() && user(body).equals(record.optString("userId")) && !record.has("businessOrderType")
                    && (found == null || path.endsWith("_newest_self"))) {
                found = record;
            }
        }
        return found != null ? found : path.endsWith("_newest_self") ? new JSONObject(Map.of("status", "not_apply")) : JSONObject.NULL;
    }

    /**
     * The member price of what the buyer orders (its memberPrice, at its top or in one of its objects) when the
     * buyer is a member, as the app reads it: their newest membership application is approved; else null.
     */
    Double memberPrice(JSONObject bought, JSONObject body) {
        Object application = own("medical_branch_apply_record/query_newest_self", body);
        Object price = RecordStore.field(bought, "memberPrice");
        boolean member = application instanceof JSONObject && "approved".equals(((JSONObject) application).optString("status"));
        return member && price != null ? Double.valueOf(String.valueOf(price)) : null;
    }

    /** Whether a balance (VIP, membership) is valid: its endTimeDate is after the server's clock. */
    private static boolean validBalance(JSONObject balance) {
        Object end = balance.opt("endTimeDate");
        try {
            long time = end instanceof Number ? ((Number) end).longValue()
                    : new SimpleDateFormat(RecordStore.DATE_FORMAT).parse(String.valueOf(end)).getTime();
            return time > System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /**
     * The levels on sale (importantPersonLevel) as the buyer sees them on the commit page: with the signed-in
     * user's mobile and unit (hospitalName); none for no account.
     */
    private void levelsForBuyer(String user) throws JSONException {
        JSONObject account = first("user", "id", user);
        for (JSONObject level : records("importantPersonLevel")) {
            level.put("mobile", account == null ? null : account.opt("mobile"))
                    .put("unitName", account == null ? null : account.opt("hospitalName"));
        }
    }

    /**
     * The signed-in user's balance of the body's keyWord, its "expired" whether its endTimeDate is past the
     * server's clock; none: a balance of nothing in the user's name (the keyWord, userId, and userName, userMobile and
     * unitName of the account), with no level, end or benefits, so not expired.
     */
    private Object userBalance(JSONObject body) throws JSONException {
        for (JSONObject balance : records("importantPersonBalance")) {
            if (!user(body).isEmpty() && user(body).equals(balance.optString("userId"))
                    && balance.optString("keyWord").equals(body.optString("keyWord"))) {
                return balance.put("expired", !validBalance(balance));
            }
        }
        JSONObject account = first("user", "id", user(body));
        JSONObject none = new JSONObject().put("keyWord", body.optString("keyWord")).put("userId", user(body));
        return account == null ? none : none.put("userName", RecordStore.field(account, "name"))
                .put("userMobile", account.opt("mobile")).put("unitName", account.opt("hospitalName"));
    }

    /**
     * A user's new head image (headImageId): the kept image (common/image) that it names becomes the user's
     * headImage (in its baseInfo).
     */
    private void keepHeadImage(JSONObject body) throws JSONException {
        JSONObject user = first("user", "id", body.opt("userId"));
        JSONObject image = first("common/image", "id", body.opt("headImageId"));
        if (user != null && image != null) {
            JSONObject baseInfo = user.optJSONObject("baseInfo");
            user.put("baseInfo", (baseInfo == null ? new JSONObject() : baseInfo).put("headImage", image));
        }
    }

    /**
     * Whether the signed-in user's balance can pay the order (domainOrderId): the server made the order (a
     * payment order of it is kept) and the user holds a valid balance with rights (details).
     */
    private Object balanceUsable(JSONObject body) {
        boolean ordered = false;
        for (JSONObject payment : records("order")) {
            ordered |= payment.optString("businessOrderId").equals(body.optString("domainOrderId"));
        }
        for (JSONObject balance : records("importantPersonBalance")) {
            if (ordered && !user(body).isEmpty() && user(body).equals(balance.optString("userId")) && validBalance(balance)
                    && !RecordStore.isEmpty(balance.opt("details"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The counts that each conference application carries, among the applications of its conference: all
     * (applyCount), waiting, approved (also once signed in or not) and refused.
     */
    private void countApplications() throws JSONException {
        List<JSONObject> applications = records("conference/apply");
        for (JSONObject application : applications) {
            int[] counts = new int[4];
            for (JSONObject other : applications) {
                if (other.optString("conferenceId").equals(application.optString("conferenceId"))) {
                    String status = other.optString("status");
                    counts[0]++;
                    counts[1] += status.equals("wait") ? 1 : 0;
                    counts[2] += status.matches("approved|(un_)?sign_in") ? 1 : 0;
                    counts[3] += status.equals("disapproved") ? 1 : 0;
                }
            }
            application.put("applyCount", counts[0]).put("waitCount", counts[1]).put("approvedCount", counts[2])
                    .put("disapprovedCount", counts[3]);
        }
    }

    /**
     * The unread counts of the entries of an index (the config's buttons whose type names the indexType): a
     * meeting entry ("..._<meeting type>_conference_button") counts its meetings (conference_medicine of that
     * type) that the list marks new (yesNoShowNew); another entry, none.
     */
    private Object unreadCounts(String indexType) throws JSONException {
        JSONObject counts = new JSONObject();
        for (JSONObject config : records("index_layout_hai_an_medicine/config")) {
            JSONArray buttons = config.optJSONArray("buttonList");
            for (int i = 0; buttons != null && i < buttons.length(); i++) {
                String type = buttons.getJSONObject(i).optString("type");
                int count = 0;
                for (JSONObject meeting : records("conference_medicine")) {
                    count += meeting.optBoolean("yesNoShowNew") && type.endsWith("_" + meeting.optString("type") + "_conference_button") ? 1 : 0;
                }
                if (type.contains("_" + indexType + "_")) {
                    counts.put(type, count);
                }
            }
        }
        return counts;
    }

    /**
     * The user's information as the public lessons check it: name, gender, id card and unit, from the user's
     * record, and whether all of them are filled in (isfull); no such user: no data.
     */
    private static Object userInfo(JSONObject user) throws JSONException {
        if (user == null) {
            return JSONObject.NULL;
        }
        JSONObject baseInfo = user.optJSONObject("baseInfo") == null ? new JSONObject() : user.optJSONObject("baseInfo");
        // a missing value puts no field
        JSONObject info = new JSONObject().put("userName", baseInfo.opt("name")).put("gender", baseInfo.opt("gender"))
                .put("idCard", user.opt("idCard")).put("unitId", user.opt("hospitalId")).put("unitName", user.opt("hospitalName"));
        return info.put("isfull", info.length() == 5);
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
     * (in its status, else at its top: watchNum for watch_record, collectNum for collect_record or collect) follows.
     * Answers the body, its cancel whether the record was removed; no such target: a refusal.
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
        JSONObject status = target.has("status") ? target.optJSONObject("status") : target;
        String count = family.replaceAll(".*/(\\w+?)(_record)?$", "$1Num");
        if (status != null && status.has(count)) {
            status.put(count, Math.max(0, status.optInt(count) + (cancel ? -1 : 1)));
        }
        if (!cancel) {
            keep(family, new JSONObject().put("userId", user).put(field + "Id", target.get("id"))
                    .put(field, new JSONObject(target.toString()))
                    .put("createDate", RecordStore.now()));
        }
        JSONObject answer = new JSONObject(body.toString());
        answer.remove("head");
        return answer.put("cancel", cancel);
    }

    /**
     * Each target's status (a room's collectStatus): whether the user (loginUserId, else the head's currentUserId)
     * keeps a record of it (by its id under the field) in the records' family, as the toggle keeps them.
     */
    private void linkStatus(JSONObject body, String family, String recordFamily, String field, String status) throws JSONException {
        String user = body.optString("loginUserId", user(body));
        for (JSONObject target : records(family)) {
            boolean linked = false;
            for (JSONObject record : records(recordFamily)) {
                linked |= !user.isEmpty() && user.equals(record.optString("userId")) && target.get("id").equals(record.opt(field));
            }
            target.put(status, linked);
        }
    }

    /**
     * A free public lesson applied for: the lesson (lessonId) becomes the user's, as a bought one is: a paid
     * order of it (public/lesson/order) at no cost; one that is not free (payMode public_lesson_free) is refused.
     */
    private Object applyFreeLesson(JSONObject body) throws JSONException {
        JSONObject lesson = first("public_lesson/lesson", "id", body.opt("lessonId"));
        if (lesson == null || !"public_lesson_free".equals(lesson.optString("payMode"))) {
            throw new RecordStore.Refusal("该课程不是免费课程");
        }
        keep("public/lesson/order", new JSONObject().put("publicLessonId", lesson.get("id")).put("userId", user(body))
                .put("businessOrderType", "public_lesson_learning_sale").put("amount", 0).put("status", "pay_success")
                .put("createDate", RecordStore.now()));
        return JSONObject.NULL;
    }

    /** Whether the user holds a paid order (public/lesson/order, pay_success) of the public lesson. */
    private boolean boughtLesson(String user, Object lessonId) {
        for (JSONObject order : records("public/lesson/order")) {
            if (user.equals(order.optString("userId")) && String.valueOf(lessonId).equals(order.optString("publicLessonId"))
                    && "pay_success".equals(order.optString("status"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's schedule of the learning (learning/user_schedule); null when none. */
    private JSONObject schedule(Object learningId, String user) {
        for (JSONObject schedule : records("learning/user_schedule")) {
            if (String.valueOf(learningId).equals(schedule.optString("learningId")) && user.equals(schedule.optString("userId"))) {
                return schedule;
            }
        }
        return null;
    }

    /** The user's answers (learning/resource_answer) to the question of the learning, as given. */
    private List<JSONObject> answers(String user, Object learningId, Object questionId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject answer : records("learning/resource_answer")) {
            if (user.equals(answer.optString("userId")) && String.valueOf(learningId).equals(answer.optString("learningId"))
                    && String.valueOf(questionId).equals(answer.optString("questionId"))) {
                found.add(answer);
            }
        }
        return found;
    }

    /**
     * A video's questions all answered: the user's (userId, else the head's) schedule of the resource's learning
     * (a new one when none) has finished it: answerSort its sort, resourceMaxSort the highest sort of the learning's
     * resources, currentFinishSort the higher of its own and answerSort; the result of the learning's questions
     * (questionDto of its resources) as the user last answered them: questionNum, accuracy (the percent right),
     * passRate and examTime (the learning's make-ups), times (the answers to a question after the first); finish
     * once the highest sort is finished at passRate; no such resource: a refusal.
     */
    private Object finishResource(JSONObject body) throws JSONException {
        JSONObject resource = first("learning/resource", "id", body.opt("learningResourceId"));
        if (resource == null) {
            throw new RecordStore.Refusal("课程资源不存在");
        }
        String user = RecordStore.isEmpty(body.opt("userId")) ? user(body) : body.optString("userId");
        JSONObject schedule = schedule(resource.opt("learningId"), user);
        JSONObject learning = first("learning", "id", resource.opt("learningId"));
        if (schedule == null) {
            schedule = keep("learning/user_schedule", new JSONObject().put("learningId", resource.opt("learningId"))
                    .put("userId", user).put("currentFinishSort", 0).put("finish", false).put("learning", learning));
        }
        int maxSort = 0;
        int questions = 0;
        int right = 0;
        int times = 0;
        for (JSONObject other : records("learning/resource")) {
            if (resource.optString("learningId").equals(other.optString("learningId"))) {
                maxSort = Math.max(maxSort, other.optInt("sort"));
                JSONArray dtos = other.optJSONArray("questionDto");
                for (int i = 0; dtos != null && i < dtos.length(); i++) {
                    List<JSONObject> given = answers(user, other.opt("learningId"), dtos.getJSONObject(i).opt("questionId"));
                    questions++;
                    right += !given.isEmpty() && isRight(dtos.getJSONObject(i), given.get(given.size() - 1).optString("answer")) ? 1 : 0;
                    times = Math.max(times, given.size() - 1);
                }
            }
        }
        int finished = Math.max(schedule.optInt("currentFinishSort"), resource.optInt("sort"));
        int accuracy = questions == 0 ? 100 : right * 100 / questions;
        int passRate = learning == null ? 0 : learning.optInt("passRate");
        return schedule.put("answerSort", resource.optInt("sort")).put("resourceMaxSort", maxSort)
                .put("currentFinishSort", finished).put("questionNum", questions).put("accuracy", accuracy)
                .put("passRate", passRate).put("examTime", learning == null ? 0 : learning.optInt("examTime"))
                .put("times", times).put("finish", finished >= maxSort && accuracy >= passRate);
    }

    /**
     * A reset after a result (scheduleId): a schedule that finished its learning's last sort without passing, while
     * make-ups are left (times below examTime), starts again: the user's answers of the learning are set aside (reset)
     * and currentFinishSort is 0; any other stays as it is. No data.
     */
    private Object resetSchedule(JSONObject body) throws JSONException {
        JSONObject schedule = first("learning/user_schedule", "id", body.opt("scheduleId"));
        if (schedule != null && !schedule.optBoolean("finish") && schedule.optInt("times") < schedule.optInt("examTime")
                && schedule.optInt("currentFinishSort") >= schedule.optInt("resourceMaxSort", Integer.MAX_VALUE)) {
            for (JSONObject answer : records("learning/resource_answer")) {
                if (schedule.optString("userId").equals(answer.optString("userId")) && schedule.optString("learningId").equals(answer.optString("learningId"))) {
                    answer.put("reset", true);
                }
            }
            schedule.put("currentFinishSort", 0);
        }
        return JSONObject.NULL;
    }

    /**
     * Each resource as the user studies it (learning/resource/query): open once the user's schedule of its learning
     * has finished its sort, limit the next one (the lowest sort above that), else close; each of its questions
     * (questionDto) as the user last answered it: answerStatus right or wrong and judgeAnswer the answer, else (none, or
     * set aside by a reset) wait.
     */
    private void resourceStatus(String user) throws JSONException {
        for (JSONObject resource : records("learning/resource")) {
            JSONObject schedule = schedule(resource.opt("learningId"), user);
            int finished = schedule == null ? 0 : schedule.optInt("currentFinishSort");
            int next = Integer.MAX_VALUE;
            for (JSONObject other : records("learning/resource")) {
                if (resource.optString("learningId").equals(other.optString("learningId")) && other.optInt("sort") > finished) {
                    next = Math.min(next, other.optInt("sort"));
                }
            }
            int sort = resource.optInt("sort");
            resource.put("resourceStatus", sort <= finished ? "open" : sort == next ? "limit" : "close");
            JSONArray dtos = resource.optJSONArray("questionDto");
            for (int i = 0; dtos != null && i < dtos.length(); i++) {
                JSONObject question = dtos.getJSONObject(i);
                List<JSONObject> given = answers(user, resource.opt("learningId"), question.opt("questionId"));
                String answer = given.isEmpty() || given.get(given.size() - 1).optBoolean("reset") ? null : given.get(given.size() - 1).optString("answer");
                question.put("answerStatus", answer == null ? "wait" : isRight(question, answer) ? "right" : "wrong").put("judgeAnswer", answer);
            }
        }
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
        keep("diagnose/questionnaire", questionnaire.put("replyId", body.get("id")).put("questionReply",
                new JSONObject().put("id", body.get("id")).put("authorInfo", new JSONObject().put("userId", body.opt("userId")))));
        body.put("questionnaire", questionnaire);
        return null;
    }
}
