/*
 * Stands in for the app's backend (the real server can't be had): the records behind BackendServer,
 * kept in memory per API path family and answered by generic rules, no canned answers.
 *
 * Data folder format (stubs/backend-data/ ships with it; add one file per family for your screens):
 * - A family is an API path without its last segment: "user/query" and "user/modify_user_info" are
 *   family "user", "el/electoralMeetings/query" is family "el/electoralMeetings".
 * - Its seed file is <data folder>/<family>.json ("user.json", "el/electoralMeetings.json"): a JSON
 *   array of records (JSON objects, the fields named as the app's entity classes name them), or one
 *   JSON object for a family of one record (such as "common/config.json"), whose queries without a
 *   resultType answer that object, or one JSON string for a family of one value (such as a page
 *   address), which its queries answer, each "${field}" in it replaced by the body's field
 *   ("common/share.json": the address of the shared object). A record of an array without "id" gets
 *   one when loaded; the one object of a file stays as it is (a map of counts stays a map).
 * - "${server}" in a file is replaced by the server's own address, e.g. "http://127.0.0.1:18080/".
 *
 * Path rules, by the last segment of the path (case ignored):
 * - get..., list..., find..., search..., ...query..., ..._list, or any verb right under a "query"
 *   segment ("common/query/authField"), or any other verb deeper under one: the family's records whose fields
 *   (at their top or in one of their objects: "title" in "baseInfo"; else in the object named by the field's first
 *   word and "Info", by the rest of its name: "authorUserId" is authorInfo's userId) equal the body's non-empty fields
 *   (a list value matches any of its items; head, token, resultType, pageNo and pageSize don't filter).
 *   A bound (gt..., ge..., lt..., le...: "gtCreateDate") keeps the records whose field that it names ("createDate")
 *   lies on its side (a bare day is its first moment); one that no record carries doesn't filter.
 *   A field that the family's records carry filters out the records that lack it (a guest without a
 *   mobile answers no query by mobile); one that none carries doesn't filter. A search word (title,
 *   name, ...Title, ...Name, key, keyword(s), queryParam, ...Or..., or one whose "...Like" flag is set) matches the
 *   field that holds it, a part of a word too; a keyword that no record carries, any text of the record but its ids. A nested query
 *   object ("groupQO", "kbResourceQO") filters as its fields do the record's object that it names
 *   ("group", "resource"), else by its id the record's "groupId", else the record itself by its other
 *   fields. resultType picks the answer: count,
 *   unique (first record or null), list, or page {pageNo, pageSize, totalCount, list}; none: a page
 *   when the body has a pageNo, else a list
 *   (the object for a family of one record, also when a list is asked for; a ".../config" family, such as
 *   "common/config", is one of one record even when it has no seed: none, no data). A query whose whole path has a
 *   seed ("train/queryStatus.json", "credit/queryTrade.json") answers from that seed as the anything-else
 *   rule below does, unless its last segment is a bare "query" ("journal/query.json" is the family of
 *   "journal/query/year").
 * - login...: as a query: the account whose fields (mobile, password) equal the body's; none: a
 *   refusal (an error reply "帐号或密码错误").
 * - create..., add..., save..., apply..., submit..., join..., collect..., praise..., vote..., sign...,
 *   ..._apply ("auth_apply"):
 *   stores the body (less head and token) as a new record, with an id when it has none; answers it.
 *   A sign-in (..._sign_in) is kept with the sign-in records ("<family>/sign_in_record") of its family or a
 *   parent's. A new record (create, add, save, apply, submit, join, sign) gets the state the server gives one,
 *   in the shape of the family's records: what they carry and the body lacks is filled in: an object the body
 *   names by an id ("unitId" of a "member" record, "groupId") is that record; another object takes the body's
 *   fields it holds (question/create's title and situation under "content"); counts (...num, ...count) are 0;
 *   a status is the waiting value the records use ("waiting", "wait"); a flag they all share stays; the
 *   creation date (createDate, createdDate) is now; the creator (createdBy, userId) is the head's currentUserId;
 *   a list is empty ("images": []); the user's own fields (a user... or author... one: userName, authorInfo's
 *   userNickName; mobile, gender, a ...Name: hospitalName; age, from the birthday) are those of the account (family
 *   "user") that the body names by its mobile, else its userId, else the head's currentUserId.
 * - An order create of a pay flow (create... in a family of ORDER_TYPES: "knowledge/sale_order", "exam/order",
 *   "medical_branch_apply_record", "importantPerson/order", "conference/sponsor_order", ...): also answers the
 *   order as its callers read it: businessOrderId (its id), businessOrderType (the body's, else the family's),
 *   amount (the body's, else the price of the record that the body names by an id or a field: its memberPrice when
 *   the buyer is a member (their newest membership application, as ..._newest_self answers it, is approved), else a
 *   ...price, ...fee, ...cost or ...money not in points or for members, the body's businessType's first, "credit_tuitionFee"),
 *   remark (the body's, else that record's title or name), baseInfo.price, and its payment order (paymentOrderId,
 *   paymentOrder), unpaid ("un_pay"), kept with the payment orders (family "order"); for a type whose pay the
 *   server routes (VIP, the online exam's, whose type the app's pay does not know), payUrl "/pay" and
 *   payChannelDTO, the channels its pay rules in "common/config" allow (the online exam's: the exam's, "offline_exam").
 * - pay (the app's checkout, the path "pay"): the payment order of the business order that the body names
 *   (businessOrderId or a ...OrderId), unpaid, in the third-party channel that the body names (alipay, wx, their
 *   _wap), else alipay (alipay_wap when isWap), with the charge that the app hands to that channel, as
 *   {paymentOrderId, paymentOrder}.
 *   An order id that no record of the store has: a refusal ("订单不存在").
 * - register...: the same, for a new account, which is not forbidden ("status": {"forbidden": false}), with its
 *   mobile as contactInfo and as its baseInfo's loginName (个人资料's 账号) and a points account (accountPoint) whose
 *   balance is 0.
 * - modify..., update..., edit..., change...: merges the body's non-empty fields into the record of the
 *   same id, else the record of the parent family that the body names by the parent's name and "Id"
 *   ("conference/live/modify_status"'s conferenceId: the conference; none: stored as new), each where the
 *   record, else the family's records, carry it (a user's "nickName" in its "baseInfo", a conference's
 *   liveStatus); answers the record.
 * - reset_password: sets the password of the account of the body's mobile; change_password: of the
 *   account of its id, when its "oldPassword" is the account's (else a refusal with the code
 *   "password_wrong"); the accounts are the family of the path's first segment ("user"); no such
 *   account: a refusal.
 * - get...time ("common/getSystemTime"): the server's clock, as the app writes dates.
 * - delete..., remove..., cancel..., discard...: removes the record of that id; answers no data.
 *   The id is the body's "id", else the first "...Id" field that names a record of the family.
 * - anything else: the seed of the whole path when there is one ("paper/price.json" holding a value or
 *   one object: a value the server computes; an array: what the server lists, its records that match the
 *   body as a query's do, by resultType), else success with empty data of the kind the resultType asks
 *   (none: null).
 *
 * Work the server does (ServerWork), before the rules above, for these paths:
 * - practice/apply/submit: marks the userAnswerMap (by question id) against the right answers of the
 *   questionnaire's questions (practice/question: standardAnswers, else standardAnswer; option keys in
 *   any order); stores and answers the record with questionCount, wrongCount, kbQuestionDTOs (the
 *   wrong questions) and its practice.
 * - conferenceExam/commitAnswer: marks the answers against conferenceExam/questionnaire, keeps the score
 *   (of 100) in the exam's status (the conferenceExam record) and answers it: commitResultStatus passed
 *   at its passScore (none: 60), else whether a make-up is left (examTimes; a hand-in after the first
 *   uses one).
 * - onlineExamSignInRecord/adminCheckUserSignInCode: a signInCode that is the id of a candidate
 *   (onlineCandidate, not a question) keeps a sign-in record; any other is refused ("签到码无效").
 *   onlineExamSignInRecord/createSignInCode: that code (signInCode: the id of the user's candidate of the
 *   body's examId) with the user's name and an image of no sizes; none: a refusal.
 * - conference/apply/join: the application's id also as its conferenceApplyRecordId, and the applicant's (the
 *   body's userId, else the head's) name, unitName (hospitalName) and titleName (title); then stored as a join is.
 * - conference/apply/check (ids, else conferenceApplyRecordId) and replace/auditing (ids, of
 *   replace/adminAuditing): the records' status (and auditingStatus) becomes approved, or disapproved with
 *   the remark; none asked, or an id that no record holds: a refusal ("记录不存在"), nothing changed.
 * - conference/token_sign_in: a manager's scan of a user's code (signQRCode: the user's id) keeps a sign-in of
 *   that user with conference/sign_in_record and answers the user; no such user: a refusal.
 *   conference/apply/query_with_status with status sign_in: the applications whose user has a sign-in record
 *   of the conference.
 * - meeting/work/sign_in (学会工作) and meeting/sign_in (a group's sign manager): a meeting manager's scan of a
 *   user's code (userId: the user's id) keeps a sign-in of that user with meeting/sign_record and answers it;
 *   no such user: a refusal.
 * - conference_medicine_sign_in/qrcode (医学鉴定's 会议签到), el/electorSignInRecord/initSignInCode (选举's 签到码):
 *   the head's user's code of the meeting (conferenceMedicineId, electoralMeetingId): "sign-" (the election's "SIGN-"),
 *   the meeting's id, "-" and the user's id, as signQRCode (signInCode), with the user's name and headImage (no
 *   picture of the code); no such user: a refusal. conference_medicine_sign_in/create (a manager's scan): a
 *   sign-in of the user of that code (signQRCode) of the meeting, kept with the family (signResult success, now)
 *   and answered; conference_medicine_sign_in/query: the head's user's sign-ins of the meeting (meetingId).
 *   el/electorSignInRecord/scan: the meeting's elector record (el/electorSignInRecord) of that code (signInCode) as it
 *   was (hasSignIn: signed in before), then signed in. Any other code: a refusal ("签到码无效").
 *   el/electoralMeetings/query: each election as the head's user sees it: canManager (one of its managers, userId),
 *   hasSignIn (the user's elector record of it is signed in), canSignIn (the user has one and the server's clock lies
 *   in its sign-in window), canSeeDetails (an elector or a manager); then the query rule. el/electoralMeetings/manage:
 *   its seed, signInCount the electors of the meeting (electoralMeetingId) signed in.
 *   el/electors/vote (a ballot, voteDetails) is kept with the head's user (userId); el/electors/batchVote so too, its
 *   one choice (voteSelect) for each candidate of the position. el/electedPerson/query: each position as the head's
 *   user sees it: canVote (a signed-in elector of its meeting with no ballot of it), hasOversee (the user's
 *   confirmation of its count kept), each candidate's approved, disapproved and abstain (the user's choice in that
 *   ballot), canOversee as a role flag (below); then the query rule, the one position asked (the voting page reads one,
 *   though it asks for a list). el/position/scrutinizeVotes (a supervisor's 监票确认): kept as the head's user's
 *   confirmation of the position (positionId, signImageId); no data; from one who is not one of the position's
 *   supervisors (userId): a refusal ("您不是该职务的监票人").
 * - The tasks (usertask) as the head's user sees them: "finished" once the user received its reward (a
 *   receipt of the user in usertask/record/receive), else as kept; usertask/query lists them as a query does.
 * - usertask/record/receive/reward: the task (taskId) that shows the user its reward gets the user's
 *   receipt, its rewardValue added to the head's user's points (accountPoint.balance) and kept as an
 *   award in point/trade; any other is refused.
 * - usertask/query/progress: totalNum and finishedNum (showStatus "finished") of the user's tasks of
 *   the systematicOrDailyOrAll asked (all: every task); usertask/query/gzh: the user's task whose
 *   baseInfo.modelName is "gzh", else no data.
 * - A file upload (a multipart post: common/image/upload, upload_list): each file kept as an image
 *   (common/image) whose specImageMap's default is the address the server serves the file at
 *   ("files/<id>"); a ..._list path answers the images, another the first.
 * - invoice/blue_request: stores a new blue invoice of the head's user, "underway", whose invoiceRequest has the
 *   title's buyer, the billing info's item and the orders' summed amount, and whose order is the first of them; the
 *   orders get its invoiceId. invoice/order/query (the orders to invoice): the head's user's orders (userId) with no
 *   invoiceId, as a query lists them; invoice/query: the head's user's invoices; invoice/titleInfo/query: the
 *   head's user's titles; invoice/titleInfo/query_default_address: the head's user's title config (the first of its
 *   whole-path seed's records of the user), none: no data.
 * - onlineCandidate/reviewHistory: the reviews (onlineCandidate/review) of the body's candidateId and
 *   examId.
 * - qualificationExamination/queryExamAuditStatus: {flow (none: flow_one), status (a status_ code; a
 *   record that keeps its name, "报名失败", is read back), remark} of the record of that id.
 * - qualificationExamination/check_have_sign_up: whether a registration (qualificationExamination) of the
 *   body's userId and type is kept.
 * - member/createUrl: the join address of the organization, a page at the server's own address.
 * - change_referrer/check_oneself_apply: checkOneselfApply: the head's user has a waiting application (change_referrer)
 *   for the body's changeMessageId. change_referrer/create: the choice's (change_message) changeType and
 *   memberBranchName, the applicant (userId; medicalNameAndMobile: the account's name and mobile), imageList (the images
 *   of its imageIds), then stored as a create is; no such choice: a refusal. change_referrer/query: the head's user's,
 *   and so society_apply_join_record/query (the 学会 join applications' 申请记录).
 * - recharge/query (我的钱包's 充值), haExpert/appointmentLetter (我的聘书): the head's user's recharges, letters (userId),
 *   as a query lists them. With nobody signed in (no currentUserId), these, change_referrer/query,
 *   society_apply_join_record/query, invoice/query and invoice/titleInfo/query list none: none are a visitor's.
 * - Role flags: each record as the head's user sees it (a copy), its flag held when the user is one of the record's
 *   holders of the role (userId): activity/query's adminCheck ("Y", else "N"; managers), online_exam/query's adminFlag
 *   (admins), conference_medicine/query's yesNoShowScanButton (managers), el/electedPerson/query's canOversee
 *   (supervisors), and conference/query's conference_manage button (会议管理, of conferenceButtonDTOList; managers),
 *   listed only then; then the query rule.
 * - ..._self ("branch_member/query_self"): the head's currentUserId's own record of the family (userId; not an order
 *   of a pay flow made there): the first, for ..._newest_self the newest (last kept); none: no data, for
 *   ..._newest_self (the user never applied) a record whose status is not_apply.
 *   society/student/query (the student check) answers so too: the user's own student record; and paper/before_upload
 *   (论文检测's paper in hand): the user's upload (paper/upload), its id as paperId; none: an upload of nothing ({}).
 *   paper/delete_paper: removes the upload (paperId) from paper/upload as a delete does.
 * - importantPersonBalance/getUserBalance: the head's currentUserId's balance of the body's keyWord, its "expired"
 *   whether its endTimeDate is past the server's clock; none: a balance of nothing in the user's name (keyWord,
 *   userId; userName, userMobile and unitName of the account), no level, end or benefits, not expired. .../checkUserBalanceInfoByOrderId: whether
 *   the user holds a valid balance with rights (details) and a payment order of the domainOrderId is kept.
 * - importantPersonLevel/getLevel: each level with the buyer's mobile and unitName (hospitalName), the head's
 *   currentUserId's (none: no account), as the commit page shows them; then the query rule.
 * - user/modify_user_info with a headImageId: the kept image (common/image) that it names becomes the user's
 *   headImage (in its baseInfo); then the modify rule.
 * - conference/apply/query: each application's applyCount, waitCount, approvedCount (approved, un_sign_in,
 *   sign_in) and disapprovedCount among its conference's applications, then the query rule.
 * - conference/query: each conference's conferenceStatus (the lists' 状态) against the server's clock: apply_not_start
 *   until its applyBeginDate (a live's liveApplyBeginDate), apply_start, apply_end from its applyEndDate, conference_start
 *   from its beginDate, conference_end from its endDate; with dataUseScene my_manage_conference (我的 > 会议管理), only
 *   those whose managers hold the body's loginUserId; then the query rule.
 * - index_layout_hai_an_medicine/config/query_unread_count: for each button of the config whose type names the
 *   indexType, the meetings (conference_medicine) that are new (yesNoShowNew) whose type its "..._conference_button" names.
 * - memberHospital/check_member_unit: yesNoMemberUnit: a member hospital has the body's hospitalId as memberHospitalId.
 * - public_lesson/lesson/checkUserInfo: the user's userName, gender (baseInfo), idCard, unitId and unitName (hospital),
 *   and isfull: all of them are there; no such user: no data.
 * - knowledge/sale_order/create (a lesson bought; the joined paths of the market's buy, ".../knowledge/sale_order/create",
 *   and of 我的课程's list, "knowledge/sale_order/pay/knowledge/sale_order/query", are answered as their last part):
 *   a market order (baseInfo.type), unpaid (status un_pay), then made as an order create of a pay flow is.
 * - group/watch, health/special/collect, article/collect, article/praise: toggle the user's (userId, else the head's)
 *   record of the group (targetGroupId), room (healthSpecialId) or article (articleId) in group/watch_record,
 *   health/special/collect_record, article/collect or article/praise (the target under its field), and the target's
 *   watchNum, collectNum or praiseNum follows; answers the body, cancel whether it was removed; no target: a refusal.
 *   health/special/query, article/query: each room's collectStatus, each article's collectStatus and praiseStatus, is
 *   whether the user (loginUserId, else the head's currentUserId) keeps a record of it there; then the query rule.
 *   article/read: the article's (articleId) readNum counts one more; no data; none: a refusal.
 * - public_lesson/lesson/applyFreeLesson: the free lesson (lessonId) becomes the user's: a paid order of it
 *   (public/lesson/order, pay_success) at no cost; one that is not free is refused.
 *   public_lesson/lesson/query and public_lesson/detail/query: each lesson's payStatus is public_lesson_pay when the
 *   head's currentUserId holds a paid order of it (publicLessonId), else public_lesson_unpay; then the query rule.
 * - diagnose/questionnaire/preview: a questionnaire made from the template (templateId; its record in
 *   diagnose/questionnaire/template holds its questions); none: no data.
 * - post/reply/create, question/reply/create: the reply numbered (floor) after the replies of its post
 *   (targetPostId; the replies' post) or question (questionId), whose status.replyNum counts them; then stored as
 *   a create is.
 * - question/reply/create with a createDiagnoseQuestionnaireCommand: the questionnaire made from its template, kept
 *   for the reply (replyId) with those the questionnaire query reads, the reply holding it in the command's place;
 *   a template that is not there is refused.
 * - online_exam/candidate_detail: the registration (online_exam/candidate) of the head's currentUserId for
 *   the exam plan (online_exam) whose id is the body's examId; none: no data.
 * - online_exam/order/apply: keeps the body as the user's registration for the plan (the one made before,
 *   else a new one numbered after the others, as the form reads the id as a number), with the plan's
 *   title and needPay; answers its id as recordId and free (the plan needs no pay). No such plan: a refusal.
 * - online_exam/order/create: the order of the registration that productId names, priced at its plan's
 *   amount with the plan's title as remark, then made as an order create of a pay flow is; none: a refusal.
 * - medical_branch_apply_record/add: the application of the head's currentUserId, made now, waiting ("wait",
 *   statusDescribe 申请中) with medicalNameAndMobile (the body's name and mobile); then stored as a create is.
 * - demonstrationbase/applyrecord/create: numbered (applyNo "SF" and the time) with its starting flow by the
 *   applicant (operatorName, now); then stored as a create is. demonstrationbase/applyrecordinfo/query: the
 *   application (applyrecord) of the body's id as record, with the area (ssqStr: province-city-area), address and
 *   join time (joinOrgTime) of its unit (demonstrationbase/member), and its creator's account as user.
 * - qualificationExamination/submitExamination: the body's fields kept in the head's user's registration of the
 *   body's type (a new one when none); answers it. qualificationExamination/queryRecord with a pageNo: the page of
 *   a query, each registration under the name of its examinationType (none: its own) and the name of its status
 *   (status_wait 等待审核, status_approved 报名成功, status_disapproved 报名失败, status_temp 暂存). A new registration
 *   is made now (createDate), its day the time that the record list shows.
 * - learning/user_schedule/modify (a video's questions all answered): the user's (userId, else the head's) schedule of
 *   the resource's (learningResourceId) learning, a new one when none, with answerSort (the resource's sort),
 *   resourceMaxSort (the highest sort of the learning's resources, learningId), currentFinishSort (the higher of its
 *   own and answerSort), the result of the learning's questions (its resources' questionDto) as the user last answered
 *   them (learning/resource_answer, marked as practice answers are): questionNum, accuracy (percent right; no
 *   questions: 100), passRate and examTime (the learning's), times (a question's answers after the first), and finish
 *   (the highest sort finished at passRate); no such resource: a refusal. learning/resource/query: each
 *   resource's resourceStatus as the user (loginUserId, else the head's) studies it: open up to the schedule's
 *   currentFinishSort, limit the next sort, else close; each question's answerStatus (right, wrong; none, or set aside by
 *   a reset: wait) and judgeAnswer, the user's last answer; then the query rule. learning/resource_answer/create: a new
 *   answer is never set aside (reset false); then stored as a create is. learning/user_schedule/reset (sent after
 *   each result, scheduleId): a schedule that finished the last sort unpassed, while make-ups are left (times below
 *   examTime), starts again: the user's answers of the learning are set aside (reset) and currentFinishSort is 0; a
 *   passed one stays. No data.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class RecordStore {

    /** The values of BaseQO.RESULT_TYPE_COUNT, _UNIQUE, _LIST and _PAGINATION. */
    public static final int RESULT_TYPE_COUNT = 0;
    public static final int RESULT_TYPE_UNIQUE = 1;
    public static final int RESULT_TYPE_LIST = 2;
    public static final int RESULT_TYPE_PAGINATION = 3;

    public static final int DEFAULT_PAGE_SIZE = 20;

    /** How the app writes and reads dates (JsonUtils.DATE_FORMAT). */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** The server's clock, as the app writes dates. */
    static String now() {
        return new SimpleDateFormat(DATE_FORMAT).format(new Date());
    }

    /** Body fields holding a search word: title, name, ...Title, ...Name, and the keywords that name no field. */
    private static final String KEYWORD = "key|key[wW]ords?|queryParam|\\w+Or[A-Z]\\w*";
    private static final String SEARCH_WORD = "title|name|\\w+(Title|Name)|" + KEYWORD;

    public final Map<String, List<JSONObject>> families = new LinkedHashMap<>();

    /** Families seeded from a file holding one object rather than an array. */
    public final Set<String> singletons = new HashSet<>();

    /** Families seeded from a file holding one string: the value their queries answer. */
    public final Map<String, String> values = new LinkedHashMap<>();

    /** The work the server does on some writes and reads (its rules come first). */
    public final ServerWork work;

    public RecordStore(File dataFolder, String serverAddress) throws IOException {
        work = new ServerWork(this, serverAddress);
        if (dataFolder != null && dataFolder.isDirectory()) {
            load(dataFolder, "", serverAddress);
        }
    }

    private void load(File folder, String prefix, String serverAddress) throws IOException {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                load(file, prefix + name + "/", serverAddress);
            } else if (name.endsWith(".json")) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                        .replace("${server}", serverAddress);
                try {
                    Object value = new JSONTokener(text).nextValue();
                    String familyName = prefix + name.substring(0, name.length() - 5);
                    if (value instanceof String) {
                        values.put(familyName, (String) value);
                        continue;
                    }
                    List<JSONObject> records = family(familyName);
                    JSONArray array = value instanceof JSONArray ? (JSONArray) value : new JSONArray().put(value);
                    if (value instanceof JSONObject) {
                        singletons.add(familyName);
                    }
                    for (int i = 0; i < array.length(); i++) {
                        records.add(value instanceof JSONObject ? (JSONObject) value : withId(array.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    throw new IOException("bad seed file " + file + ": " + e.getMessage(), e);
                }
            }
        }
    }

    List<JSONObject> family(String name) {
        List<JSONObject> records = families.get(name);
        if (records == null) {
            records = new ArrayList<>();
            families.put(name, records);
        }
        return records;
    }

    private static JSONObject withId(JSONObject record) throws JSONException {
        if (isEmpty(record.opt("id"))) {
            record.put("id", UUID.randomUUID().toString().replace("-", ""));
        }
        return record;
    }

    /**
     * Answers one request: the data of a success envelope (JSONObject.NULL for none).
     */
    public synchronized Object answer(String path, JSONObject body) throws JSONException {
        Object worked = work.answer(path, body);
        if (worked != null) {
            return worked;
        }
        int slash = path.lastIndexOf('/');
        String familyName = slash < 0 ? "" : path.substring(0, slash);
        String verb = path.substring(slash + 1).toLowerCase();
        List<JSONObject> records = family(familyName);
        int resultType = body.optInt("resultType", body.has("pageNo") ? RESULT_TYPE_PAGINATION : -1);

        // what the server computes or lists (an apply status, credit trades) is seeded under the whole path
        String whole = path.startsWith("/") ? path.substring(1) : path;
        if (verb.matches("(reset|change)_password")) {
            return password(whole, verb, body);
        }
        if (verb.matches("get\\w*time") && !seeded(whole)) {
            return now();
        }
        if (verb.matches("(get|list|find|search).*|.*query.*|.*_list") && !verb.equals("query") && seeded(whole)) {
            return wholePathAnswer(whole, body);
        }
        if (whole.equals("pay")) {
            return payment(body);
        }
        boolean writes = verb.matches("(create|add|save|apply|submit|join|collect|praise|vote|sign|register).*|.*_apply");
        if (verb.matches("(get|list|find|search|login).*|.*query.*|.*_list") || familyName.matches("(.*/)?query")
                || familyName.matches("(.*/)?query/.*") && !writes) {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject record : records) {
                if (matches(record, body, records) && (!verb.startsWith("login") || record.has("mobile") && record.has("password"))) {
                    found.add(record);
                }
            }
            if (values.containsKey(familyName)) {
                return filled(values.get(familyName), body);
            }
            if (verb.startsWith("login") && found.isEmpty()) {
                throw new Refusal("帐号或密码错误");
            }
            boolean single = singletons.contains(familyName) || familyName.matches("(.*/)?config");
            if (resultType < 0 || resultType == RESULT_TYPE_LIST && single) {
                resultType = single ? RESULT_TYPE_UNIQUE : RESULT_TYPE_LIST;
            }
            return result(resultType, found, body);
        }
        if (writes) {
            records = family(keptIn(familyName, verb));
            JSONObject record = withId(copy(body, new JSONObject()));
            if (verb.startsWith("register")) {
                record.put("status", new JSONObject().put("forbidden", false)).put("contactInfo", new JSONObject().put("mobile", body.opt("mobile")));
                record.put("baseInfo", new JSONObject().put("loginName", body.opt("mobile")));
                record.put("accountPoint", withId(new JSONObject().put("balance", new JSONObject().put("totalAmount", 0).put("avaiableAmount", 0))));
            }
            newRecordState(verb, records, record, body);
            order(familyName, verb, record, body);
            records.add(record);
            return record;
        }
        if (verb.matches("(modify|update|edit|change).*")) {
            JSONObject record = find(records, body);
            String parent = familyName.replaceFirst("/?[^/]*$", ""), parentId = parent.replaceFirst(".*/", "") + "Id";
            if (record == null && find(family(parent), new JSONObject().put("id", body.opt(parentId))) != null) {
                records = family(parent);
                record = find(records, new JSONObject().put("id", body.remove(parentId)));
            }
            if (record == null) {
                record = withId(new JSONObject());
                records.add(record);
            }
            return merge(body, record, records);
        }
        if (verb.matches("(delete|remove|cancel|discard).*")) {
            records.remove(find(records, body));
            return JSONObject.NULL;
        }
        if (values.containsKey(whole)) {
            return filled(values.get(whole), body);
        }
        if (seeded(whole)) {
            return wholePathAnswer(whole, body);
        }
        return result(resultType, new ArrayList<JSONObject>(), body);
    }

    private boolean seeded(String whole) {
        return families.containsKey(whole) && !families.get(whole).isEmpty();
    }

    /** The seed of a whole path: its one object, else its records that match the body, by resultType. */
    private Object wholePathAnswer(String whole, JSONObject body) throws JSONException {
        if (singletons.contains(whole)) {
            return families.get(whole).get(0);
        }
        return listed(families.get(whole), body);
    }

    /** The records that match the body as a query's do, by its resultType (none: a page when it has a pageNo, else a list). */
    static Object listed(List<JSONObject> records, JSONObject body) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : records) {
            if (matches(record, body, records)) {
                found.add(record);
            }
        }
        return result(body.optInt("resultType", body.has("pageNo") ? RESULT_TYPE_PAGINATION : RESULT_TYPE_LIST), found, body);
    }

    private static Object result(int resultType, List<JSONObject> found, JSONObject body) throws JSONException {
        switch (resultType) {
            case RESULT_TYPE_COUNT:
                return found.size();
            case RESULT_TYPE_UNIQUE:
                return found.isEmpty() ? JSONObject.NULL : found.get(0);
            case RESULT_TYPE_LIST:
                return new JSONArray(found);
            case RESULT_TYPE_PAGINATION:
                int pageNo = Math.max(1, body.optInt("pageNo", 1));
                int pageSize = body.optInt("pageSize", 0) > 0 ? body.optInt("pageSize") : DEFAULT_PAGE_SIZE;
                int from = Math.min(found.size(), (pageNo - 1) * pageSize);
                int to = Math.min(found.size(), from + pageSize);
                JSONObject page = new JSONObject();
                page.put("pageNo", pageNo);
                page.put("pageSize", pageSize);
                page.put("totalCount", found.size());
                page.put("list", new JSONArray(found.subList(from, to)));
                return page;
            default:
                return JSONObject.NULL;
        }
    }

    /**
     * Whether the record answers the query: each non-empty body field that the record carries (at its top or
     * in one of its objects: "title" in "baseInfo"; else as objectField finds it) equals it, or holds it for a
     * search word; one that the family's records carry and this one lacks filters it out; a keyword that no record
     * carries is held in any of the record's texts; a bound ("gtCreateDate") keeps the records whose field lies on
     * its side; a nested query object ("groupQO") filters the object it names.
     */
    private static boolean matches(JSONObject record, JSONObject query, List<JSONObject> family) throws JSONException {
        Iterator<String> keys = query.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object wanted = query.opt(key);
            if (key.matches("head|token|resultType|pageNo|pageSize") || isEmpty(wanted)) {
                continue;
            }
            if (wanted instanceof JSONObject && key.endsWith("QO")) {
                if (!matchesJoined(record, key.substring(0, key.length() - 2), (JSONObject) wanted, family)) {
                    return false;
                }
                continue;
            }
            String bounded = key.matches("(gt|ge|lt|le)[A-Z]\\w*") ? Character.toLowerCase(key.charAt(2)) + key.substring(3) : "";
            if (carried(family, bounded)) {
                if (field(record, bounded) == null || !within(key.substring(0, 2), field(record, bounded), wanted)) {
                    return false;
                }
                continue;
            }
            Object actual = objectField(record, key);
            boolean carried = actual != null || carried(family, key);
            if (!carried && key.matches(KEYWORD)) {
                if (!holds(record, String.valueOf(wanted))) {
                    return false;
                }
                continue;
            }
            if (actual == null) {
                if (carried) {
                    return false;
                }
                continue;
            }
            String text = String.valueOf(actual);
            if (wanted instanceof JSONArray) {
                boolean any = false;
                for (int i = 0; i < ((JSONArray) wanted).length(); i++) {
                    any |= text.equals(String.valueOf(((JSONArray) wanted).opt(i)));
                }
                if (!any) {
                    return false;
                }
            } else if (key.matches(SEARCH_WORD) || query.optBoolean(key + "Like")
                    ? !text.contains(String.valueOf(wanted)) : !text.equals(String.valueOf(wanted))) {
                return false;
            }
        }
        return true;
    }

    /** Whether the value lies on the bound's side (gt, ge, lt, le): numbers by size, else dates in order, a bare day at its start. */
    private static boolean within(String side, Object value, Object bound) {
        int order = value instanceof Number && bound instanceof Number
                ? Double.compare(((Number) value).doubleValue(), ((Number) bound).doubleValue())
                : String.valueOf(value).replaceAll("^(\\d{4}-\\d{2}-\\d{2})$", "$1 00:00:00")
                .compareTo(String.valueOf(bound).replaceAll("^(\\d{4}-\\d{2}-\\d{2})$", "$1 00:00:00"));
        return order == 0 ? side.endsWith("e") : order > 0 == side.startsWith("g");
    }

    /**
     * A nested query object filters the record's object that it names ("group" for "groupQO", or one whose
     * name ends it: "resource" for "kbResourceQO"), else by its id the record's "...Id" that names one
     * ("groupId"), else the record itself by the other fields, among the records that hold no such object
     * (the server answers the joined object's fields with the record's: a notice reader's message name).
     */
    private static boolean matchesJoined(JSONObject record, String name, JSONObject query, List<JSONObject> family)
            throws JSONException {
        List<JSONObject> joined = new ArrayList<>();
        List<JSONObject> flat = new ArrayList<>();
        for (JSONObject other : family) {
            if (joined(other, name) != null) {
                joined.add(joined(other, name));
            } else {
                flat.add(other);
            }
        }
        JSONObject object = joined(record, name);
        if (object != null) {
            return matches(object, query, joined);
        }
        if (!isEmpty(record.opt(name + "Id"))) {
            return isEmpty(query.opt("id")) || String.valueOf(query.opt("id")).equals(String.valueOf(record.opt(name + "Id")));
        }
        JSONObject rest = new JSONObject(query.toString());
        rest.remove("id");
        rest.remove("ids");
        return matches(record, rest, flat);
    }

    private static JSONObject joined(JSONObject record, String name) {
        if (record.optJSONObject(name) != null) {
            return record.optJSONObject(name);
        }
        Iterator<String> keys = record.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (record.opt(key) instanceof JSONObject && key.length() < name.length()
                    && name.endsWith(Character.toUpperCase(key.charAt(0)) + key.substring(1))) {
                return record.optJSONObject(key);
            }
        }
        return null;
    }

    /** The record's field of that name, at its top or in one of its objects; null for none. */
    static Object field(JSONObject record, String key) {
        if (!isEmpty(record.opt(key))) {
            return record.opt(key);
        }
        Iterator<String> keys = record.keys();
        while (keys.hasNext()) {
            Object value = record.opt(keys.next());
            if (value instanceof JSONObject && !isEmpty(((JSONObject) value).opt(key))) {
                return ((JSONObject) value).opt(key);
            }
        }
        return null;
    }

    /**
     * The record's field of that name (field), else the field of its object named by the name's first word and "Info",
     * by the rest of the name ("authorUserId": authorInfo's userId); null for none.
     */
    private static Object objectField(JSONObject record, String key) {
        Object own = field(record, key);
        if (own != null) {
            return own;
        }
        String word = key.replaceFirst("^([a-z]+)[A-Z]\\w*$", "$1");
        JSONObject info = word.equals(key) ? null : record.optJSONObject(word + "Info");
        Object value = info == null ? null : info.opt(Character.toLowerCase(key.charAt(word.length())) + key.substring(word.length() + 1));
        return isEmpty(value) ? null : value;
    }

    private static boolean carried(List<JSONObject> family, String key) {
        for (JSONObject record : family) {
            if (objectField(record, key) != null) {
                return true;
            }
        }
        return false;
    }

    /** Whether one of the texts of the value (its ids left out) holds the word. */
    private static boolean holds(Object value, String word) {
        if (value instanceof JSONObject) {
            Iterator<String> keys = ((JSONObject) value).keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!key.matches("id|\\w+Id") && holds(((JSONObject) value).opt(key), word)) {
                    return true;
                }
            }
            return false;
        }
        if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                if (holds(((JSONArray) value).opt(i), word)) {
                    return true;
                }
            }
            return false;
        }
        return value instanceof String && ((String) value).contains(word);
    }

    /** The record named by the body's "id", else by its first "...Id" field naming one. */
    private static JSONObject find(List<JSONObject> records, JSONObject body) {
        List<String> ids = new ArrayList<>();
        if (!isEmpty(body.opt("id"))) {
            ids.add(String.valueOf(body.opt("id")));
        }
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.endsWith("Id") && !isEmpty(body.opt(key))) {
                ids.add(String.valueOf(body.opt(key)));
            }
        }
        for (String id : ids) {
            for (JSONObject record : records) {
                if (id.equals(record.optString("id"))) {
                    return record;
                }
            }
        }
        return null;
    }

    private static JSONObject copy(JSONObject from, JSONObject to) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.equals("head") && !key.equals("token") && !isEmpty(from.opt(key))) {
                to.put(key, from.opt(key));
            }
        }
        return to;
    }

    /**
     * The business order types of the orders that the pay flows create, by the family the create is posted to;
     * a third value: the server routes their pay (payUrl "/pay"), in the channels that the config's pay rules of
     * that business type allow.
     */
    private static final String[][] ORDER_TYPES = {
            {"knowledge/sale_order", "kb_lesson_market_sale"}, {"exam/order", "ex_offline_exam_sale"},
            {"medical_branch_apply_record", "me_member_apply"}, {"importantPerson/order", "VIP", "VIP"},
            {"conference/sponsor_order", "conference_sponsor_sale"}, {"conference/replace_order", "conference_replace_sale"},
            {"conference/order", "co_conference_sale"}, {"honoraria_order", "honoraria"},
            {"public/lesson/order", "public_lesson_learning_sale"}, {"learning/order", "cl_learning_sale"},
            {"academia/order", "ac_academia"}, {"online_exam/order", "online_exam_sale", "offline_exam"}};

    /** The family a write is kept in: a sign-in (..._sign_in) with the sign-in records of its family or of a parent. */
    private String keptIn(String familyName, String verb) {
        for (String f = familyName; verb.endsWith("sign_in") && !f.isEmpty(); f = f.substring(0, Math.max(0, f.lastIndexOf('/')))) {
            if (families.containsKey(f + "/sign_in_record")) {
                return f + "/sign_in_record";
            }
        }
        return familyName;
    }

    /**
     * A new record (create, add, save, apply, submit, join, sign) gets the state the server gives one, in the
     * shape of the family's records.
     */
    private void newRecordState(String verb, List<JSONObject> family, JSONObject record, JSONObject body) throws JSONException {
        if (!family.isEmpty() && verb.matches("(create|add|save|apply|submit|join|sign).*|.*_apply")) {
            JSONObject head = body.optJSONObject("head");
            shape(family, record, body, head == null ? "" : head.optString("currentUserId"), false);
        }
    }

    /**
     * Fills what the samples carry and the record lacks: an object the body names by "<field>Id" (or by an id
     * of a family named so) is that record; another object is shaped the same way from theirs, taking the body's
     * fields it holds (question/create's title under content); counts are 0; a status is the waiting value the
     * samples use; a flag all samples share; the creation date is now; the creator is the signed-in user.
     */
    private void shape(List<JSONObject> samples, JSONObject into, JSONObject body, String user, boolean nested) throws JSONException {
        Set<String> keys = new java.util.LinkedHashSet<>();
        for (JSONObject sample : samples) {
            for (Iterator<String> it = sample.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        JSONObject account = account(body, user);
        for (String key : keys) {
            List<Object> values = new ArrayList<>();
            for (JSONObject sample : samples) {
                if (!isEmpty(sample.opt(key))) {
                    values.add(sample.opt(key));
                } else if (sample.opt(key) instanceof JSONArray && !into.has(key)) {
                    into.put(key, new JSONArray());
                }
            }
            Object first = values.isEmpty() ? null : values.get(0);
            if (key.equals("id") || first == null || into.has(key) && !(into.opt(key) instanceof JSONObject && first instanceof JSONObject)) {
                continue;
            }
            if (first instanceof JSONObject && ((JSONObject) first).has("id")) {
                JSONObject named = into.has(key) ? null : namedRecord(key, body);
                if (named != null) {
                    into.put(key, named);
                }
            } else if (first instanceof JSONObject) {
                List<JSONObject> inner = new ArrayList<>();
                for (Object value : values) {
                    if (value instanceof JSONObject) {
                        inner.add((JSONObject) value);
                    }
                }
                JSONObject sub = into.has(key) ? into.getJSONObject(key) : new JSONObject();
                shape(inner, sub, body, user, true);
                if (sub.length() > 0) {
                    into.put(key, sub);
                }
            } else if (nested && !isEmpty(body.opt(key))) {
                into.put(key, body.opt(key));
            } else if (first instanceof Number && key.matches("(?i).*(num|count)")) {
                into.put(key, 0);
            } else if (first instanceof String && key.matches("(?i).*status")) {
                for (Object value : values) {
                    if (String.valueOf(value).toLowerCase().contains("wait")) {
                        into.put(key, value);
                        break;
                    }
                }
            } else if (first instanceof Boolean && !values.contains(!(Boolean) first)) {
                into.put(key, first);
            } else if (key.matches("(?i)creat(e|ed)(date|time)")) {
                into.put(key, now());
            } else if (key.matches("createdBy|userId") && !user.isEmpty()) {
                into.put(key, user);
            } else if (account != null && ownField(account, key) != null) {
                into.put(key, ownField(account, key));
            }
        }
    }

    /** The account (family "user") that the body names: by its mobile, else its userId, else the signed-in user's; null for none. */
    private JSONObject account(JSONObject body, String user) {
        String id = body.optString("userId", user);
        for (JSONObject account : family("user")) {
            if (body.has("mobile") ? body.opt("mobile").equals(account.opt("mobile")) : !id.isEmpty() && id.equals(account.opt("id"))) {
                return account;
            }
        }
        return null;
    }

    /**
     * The account's field for a record's own field: its user...'s or author...'s (userName: its name, authorGender: its
     * gender, userId: its id), mobile, gender, ...Name (hospitalName), and age (in years, from its birthday); null for none.
     */
    private static Object ownField(JSONObject account, String key) {
        if (key.equals("age") && field(account, "birthday") != null) {
            try {
                long born = new SimpleDateFormat(DATE_FORMAT).parse(String.valueOf(field(account, "birthday"))).getTime();
                return (int) ((System.currentTimeMillis() - born) / (365.2425 * 24 * 3600 * 1000));
            } catch (java.text.ParseException e) {
                return null;
            }
        }
        if (!key.matches("(user|author)[A-Z]\\w*|mobile|gender|\\w+Name")) {
            return null;
        }
        String bare = key.replaceFirst("^(user|author)([A-Z])", "$2");
        Object own = field(account, key);
        return own != null ? own : field(account, Character.toLowerCase(bare.charAt(0)) + bare.substring(1));
    }

    /** A copy of the record that the body names for the field: by an id of a family named as the field, else by "<field>Id". */
    private JSONObject namedRecord(String field, JSONObject body) throws JSONException {
        for (int pass = 0; pass < 2; pass++) {
            for (Iterator<String> it = body.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!key.endsWith("Id") || isEmpty(body.opt(key))) {
                    continue;
                }
                for (Map.Entry<String, List<JSONObject>> family : families.entrySet()) {
                    String name = family.getKey();
                    if (pass == 0 ? name.equals(field) || name.endsWith("/" + field) : key.equals(field + "Id")) {
                        JSONObject record = find(family.getValue(), new JSONObject().put("id", body.opt(key)));
                        if (record != null) {
                            return new JSONObject(record.toString());
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Merges the body's non-empty fields into the record: each where the record, else the family's records,
     * carry it (a user's "nickName" in its "baseInfo"), ids and new fields at its top.
     */
    private static JSONObject merge(JSONObject body, JSONObject record, List<JSONObject> family) throws JSONException {
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String holder = null;
            for (int i = -1; i < family.size() && holder == null && !record.has(key) && !key.matches("id|\\w+Id"); i++) {
                holder = holder(i < 0 ? record : family.get(i), key);
            }
            if (holder != null && !record.has(holder)) {
                record.put(holder, new JSONObject());
            }
            JSONObject to = holder != null && record.optJSONObject(holder) != null ? record.optJSONObject(holder) : record;
            copy(new JSONObject().put(key, body.opt(key)), to);
        }
        return record;
    }

    /** The name of the record's object that carries the field; null for none. */
    private static String holder(JSONObject record, String key) {
        Iterator<String> names = record.keys();
        while (names.hasNext()) {
            String name = names.next();
            if (record.opt(name) instanceof JSONObject && ((JSONObject) record.opt(name)).has(key)) {
                return name;
            }
        }
        return null;
    }

    /**
     * An order create of a pay flow (the families of ORDER_TYPES): the order as its caller reads it, its
     * businessOrderId, businessOrderType (the body's, else the family's), amount (the body's, else the member price
     * of what the body names for a member (ServerWork.memberPrice), else its price), remark (the body's, else the
     * title or name of what it names), baseInfo.price, and its payment order, unpaid, kept with the payment orders
     * ("order").
     */
    private void order(String familyName, String verb, JSONObject record, JSONObject body) throws JSONException {
        String[] type = null;
        for (String[] orderType : ORDER_TYPES) {
            if (verb.startsWith("create") && (familyName.equals(orderType[0]) || familyName.endsWith("/" + orderType[0]))) {
                type = orderType;
            }
        }
        if (type == null) {
            return;
        }
        if (type.length > 2) {
            record.put("payUrl", "/pay").put("payChannelDTO", payChannels(type[2]));
        }
        JSONObject bought = null;
        for (Iterator<String> it = body.keys(); it.hasNext() && bought == null; ) {
            String key = it.next();
            Object value = body.opt(key);
            if (key.equals("head") || isEmpty(value) || value instanceof JSONObject || value instanceof JSONArray) {
                continue;
            }
            for (List<JSONObject> family : families.values()) {
                for (JSONObject candidate : family) {
                    if (bought == null && !candidate.has("businessOrderType") && price(candidate, body) != null
                            && String.valueOf(value).equals(candidate.optString(key.endsWith("Id") ? "id" : key, null))) {
                        bought = candidate;
                    }
                }
            }
        }
        Double memberPrice = bought == null ? null : work.memberPrice(bought, body);
        double amount = body.optDouble("amount", 0) > 0 ? body.optDouble("amount")
                : bought == null ? 0 : memberPrice != null ? memberPrice : price(bought, body);
        String remark = body.optString("remark", bought == null ? "" : text(bought, "(?i).*(title|name)"));
        record.put("businessOrderId", record.get("id"));
        record.put("businessOrderType", body.optString("businessOrderType", type[1]));
        record.put("amount", amount);
        record.put("remark", remark);
        JSONObject baseInfo = record.optJSONObject("baseInfo") != null ? record.getJSONObject("baseInfo") : new JSONObject();
        record.put("baseInfo", baseInfo.put("price", amount));
        JSONObject paymentOrder = withId(new JSONObject());
        paymentOrder.put("businessOrderId", record.get("id")).put("businessOrderType", record.get("businessOrderType"));
        paymentOrder.put("amount", amount).put("remark", remark).put("status", "un_pay");
        family("order").add(paymentOrder);
        record.put("paymentOrderId", paymentOrder.get("id"));
        record.put("paymentOrder", paymentOrder);
    }

    /** The channels that the pay rules of the config ("common/config" payTypeRules) allow for the business type. */
    private JSONObject payChannels(String businessType) throws JSONException {
        JSONObject channels = new JSONObject();
        JSONArray rules = family("common/config").isEmpty() ? null : family("common/config").get(0).optJSONArray("payTypeRules");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.getJSONObject(i);
            if (businessType.equals(rule.optString("businessType")) && rule.optBoolean("allow")) {
                channels.put(rule.optString("payChannel") + "PayChannel", true);
            }
        }
        return channels;
    }

    /**
     * The price in a record (its own fields first, then those of its objects): a ...price, ...fee, ...cost or
     * ...money that is not in points or for members, the one for the body's businessType first
     * ("credit_tuitionFee"), else one without such a prefix; null when it has none.
     */
    private static Double price(JSONObject record, JSONObject body) {
        List<String> names = new ArrayList<>();
        List<Double> prices = new ArrayList<>();
        List<JSONObject> level = new ArrayList<>();
        level.add(record);
        while (!level.isEmpty()) {
            List<JSONObject> next = new ArrayList<>();
            for (JSONObject object : level) {
                for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                    String key = it.next();
                    Object value = object.opt(key);
                    if (value instanceof JSONObject) {
                        next.add((JSONObject) value);
                    } else if (key.matches("(?i).*(price|fee|cost|money)") && !key.matches("(?i).*(point|member).*")
                            && String.valueOf(value).matches("\\d+(\\.\\d+)?")) {
                        names.add(key);
                        prices.add(Double.valueOf(String.valueOf(value)));
                    }
                }
            }
            level = next;
        }
        String prefix = body.optString("businessType") + "_";
        for (int pass = 0; pass < 3; pass++) {
            for (int i = 0; i < names.size(); i++) {
                if (pass == 0 ? prefix.length() > 1 && names.get(i).startsWith(prefix) : pass == 2 || !names.get(i).contains("_")) {
                    return prices.get(i);
                }
            }
        }
        return null;
    }

    /** The first text of a record (its own fields first, then its objects') whose name matches. */
    private static String text(JSONObject record, String names) {
        for (Iterator<String> it = record.keys(); it.hasNext(); ) {
            String key = it.next();
            if (key.matches(names) && record.opt(key) instanceof String) {
                return record.optString(key);
            }
        }
        for (Iterator<String> it = record.keys(); it.hasNext(); ) {
            Object value = record.opt(it.next());
            String found = value instanceof JSONObject ? text((JSONObject) value, names) : "";
            if (!found.isEmpty()) {
                return found;
            }
        }
        return "";
    }

    /**
     * The app's checkout (path "pay"): the payment order of the business order that the body names
     * (businessOrderId or a ...OrderId), kept with the payment orders ("order") and unpaid, in the third-party
     * channel that the body names (alipay, wx, their _wap), else alipay, with the charge the app hands to it.
     * An order that the store does not hold is refused.
     */
    private JSONObject payment(JSONObject body) throws JSONException {
        String orderId = body.optString("businessOrderId");
        for (Iterator<String> it = body.keys(); it.hasNext() && orderId.isEmpty(); ) {
            String key = it.next();
            orderId = key.endsWith("OrderId") ? body.optString(key) : "";
        }
        JSONObject paymentOrder = null;
        for (JSONObject candidate : family("order")) {
            if (paymentOrder == null && orderId.equals(candidate.optString("businessOrderId"))) {
                paymentOrder = candidate;
            }
        }
        if (paymentOrder == null && !held(orderId)) {
            throw new Refusal("订单不存在");
        }
        if (paymentOrder == null) {
            paymentOrder = withId(new JSONObject().put("businessOrderId", orderId));
            family("order").add(paymentOrder);
        }
        String channel = body.optString("payChannel");
        if (!channel.matches("(alipay|wx)(_wap)?")) {
            channel = body.optBoolean("isWap") ? "alipay_wap" : "alipay";
        }
        paymentOrder.put("status", "un_pay").put("payChannel", channel);
        paymentOrder.put("charge", new JSONObject().put("channel", channel).put("orderNo", paymentOrder.get("id"))
                .put("amount", paymentOrder.optDouble("amount", 0)));
        return new JSONObject().put("paymentOrderId", paymentOrder.get("id")).put("paymentOrder", paymentOrder);
    }

    /** Whether a record of the store (a business order) has that id. */
    private boolean held(String id) throws JSONException {
        for (List<JSONObject> family : families.values()) {
            if (!id.isEmpty() && find(family, new JSONObject().put("id", id)) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * reset_password sets the password of the account of the body's mobile; change_password that of the
     * account of its id, once its old password is the account's. The accounts are the family of the path's
     * first segment ("user"). No such account, or a wrong old password: a refusal.
     */
    private Object password(String path, String verb, JSONObject body) throws JSONException {
        boolean reset = verb.startsWith("reset");
        JSONObject account = null;
        for (JSONObject record : family(path.split("/")[0])) {
            if (reset ? !isEmpty(record.opt("mobile")) && record.opt("mobile").equals(body.opt("mobile"))
                    : record.optString("id").equals(body.optString("id"))) {
                account = record;
            }
        }
        if (account == null) {
            throw new Refusal(reset ? "该手机号未注册" : "帐号不存在");
        }
        if (!reset && !account.optString("password").equals(body.optString("oldPassword"))) {
            throw new Refusal("password_wrong", "旧密码错误");
        }
        account.put("password", body.getString("newPassword"));
        return JSONObject.NULL;
    }

    /** The value of a one-value family, each "${field}" in it replaced by the body's field. */
    private static String filled(String value, JSONObject body) {
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            value = value.replace("${" + key + "}", body.optString(key));
        }
        return value;
    }

    static boolean isEmpty(Object value) {
        return value == null || value == JSONObject.NULL || "".equals(value)
                || (value instanceof JSONArray && ((JSONArray) value).length() == 0)
                || (value instanceof JSONObject && ((JSONObject) value).length() == 0);
    }

    /** A request the backend turns down: an error reply with this message. */
    public static class Refusal extends RuntimeException {

        /** The reply's code, which some callers read ("password_wrong"). */
        public final String code;

        public Refusal(String message) {
            this("-1", message);
        }

        public Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
