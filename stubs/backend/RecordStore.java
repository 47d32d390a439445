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
 *   address), which its queries answer. A record without "id" gets one when loaded.
 * - "${server}" in a file is replaced by the server's own address, e.g. "http://127.0.0.1:18080/".
 *
 * Path rules, by the last segment of the path (case ignored):
 * - get..., list..., find..., search..., ...query..., ..._list, or any verb right under a "query"
 *   segment ("common/query/authField"), or any other verb deeper under one: the family's records whose fields
 *   equal the body's non-empty fields that the records carry (a list value matches any of its items;
 *   head, token, resultType, pageNo and pageSize don't filter). resultType picks the answer: count,
 *   unique (first record or null), list, or page {pageNo, pageSize, totalCount, list}; none: a list
 *   (the object for a family of one record, also when a list is asked for). A query whose whole path has a
 *   seed ("train/queryStatus.json", "credit/queryTrade.json") answers from that seed as the anything-else
 *   rule below does, unless its last segment is a bare "query" ("journal/query.json" is the family of
 *   "journal/query/year").
 * - login...: as a query: the account whose fields (mobile, password) equal the body's; none: a
 *   refusal (an error reply "帐号或密码错误").
 * - create..., add..., save..., apply..., submit..., join..., collect..., praise..., vote..., sign...,
 *   ..._apply ("auth_apply"):
 *   stores the body (less head and token) as a new record, with an id when it has none; answers it.
 * - register...: the same, for a new account, which is not forbidden ("status": {"forbidden": false}).
 * - modify..., update..., edit..., change...: merges the body's non-empty fields into the record of the
 *   same id (stored as new when there is none); answers the record.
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
 * - usertask/record/receive/reward: the task (taskId) that shows its reward becomes "finished"; any
 *   other is refused.
 * - invoice/blue_request: stores a new blue invoice, "underway", whose invoiceRequest has the title's
 *   buyer, the billing info's item and the orders' summed amount; the orders get its invoiceId.
 * - onlineCandidate/reviewHistory: the reviews (onlineCandidate/review) of the body's candidateId and
 *   examId.
 * - qualificationExamination/queryExamAuditStatus: {flow (none: flow_one), status (a status_ code; a
 *   record that keeps its name, "报名失败", is read back), remark} of the record of that id.
 * - qualificationExamination/check_have_sign_up: whether a registration (qualificationExamination) of the
 *   body's userId and type is kept.
 * - member/createUrl: the join address of the organization, a page at the server's own address.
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
import java.util.ArrayList;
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

    public final Map<String, List<JSONObject>> families = new LinkedHashMap<>();

    /** Families seeded from a file holding one object rather than an array. */
    public final Set<String> singletons = new HashSet<>();

    /** Families seeded from a file holding one string: the value their queries answer. */
    public final Map<String, String> values = new LinkedHashMap<>();

    /** The work the server does on some writes and reads (its rules come first). */
    private final ServerWork work;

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
                        records.add(withId(array.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    throw new IOException("bad seed file " + file + ": " + e.getMessage(), e);
                }
            }
        }
    }

    private List<JSONObject> family(String name) {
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
        int resultType = body.optInt("resultType", -1);

        // what the server computes or lists (an apply status, credit trades) is seeded under the whole path
        String whole = path.startsWith("/") ? path.substring(1) : path;
        if (verb.matches("(get|list|find|search).*|.*query.*|.*_list") && !verb.equals("query") && seeded(whole)) {
            return wholePathAnswer(whole, resultType, body);
        }
        boolean writes = verb.matches("(create|add|save|apply|submit|join|collect|praise|vote|sign|register).*|.*_apply");
        if (verb.matches("(get|list|find|search|login).*|.*query.*|.*_list") || familyName.matches("(.*/)?query")
                || familyName.matches("(.*/)?query/.*") && !writes) {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject record : records) {
                if (matches(record, body) && (!verb.startsWith("login") || record.has("mobile") && record.has("password"))) {
                    found.add(record);
                }
            }
            if (values.containsKey(familyName)) {
                return values.get(familyName);
            }
            if (verb.startsWith("login") && found.isEmpty()) {
                throw new Refusal("帐号或密码错误");
            }
            if (resultType < 0 || resultType == RESULT_TYPE_LIST && singletons.contains(familyName)) {
                resultType = singletons.contains(familyName) ? RESULT_TYPE_UNIQUE : RESULT_TYPE_LIST;
            }
            return result(resultType, found, body);
        }
        if (writes) {
            JSONObject record = withId(copy(body, new JSONObject()));
            if (verb.startsWith("register") && !record.has("status")) {
                record.put("status", new JSONObject().put("forbidden", false));
            }
            records.add(record);
            return record;
        }
        if (verb.matches("(modify|update|edit|change).*")) {
            JSONObject record = find(records, body);
            if (record == null) {
                record = withId(new JSONObject());
                records.add(record);
            }
            return copy(body, record);
        }
        if (verb.matches("(delete|remove|cancel|discard).*")) {
            records.remove(find(records, body));
            return JSONObject.NULL;
        }
        if (values.containsKey(whole)) {
            return values.get(whole);
        }
        if (seeded(whole)) {
            return wholePathAnswer(whole, resultType, body);
        }
        return result(resultType, new ArrayList<JSONObject>(), body);
    }

    private boolean seeded(String whole) {
        return families.containsKey(whole) && !families.get(whole).isEmpty();
    }

    /** The seed of a whole path: its one object, else its records that match the body, by resultType. */
    private Object wholePathAnswer(String whole, int resultType, JSONObject body) throws JSONException {
        if (singletons.contains(whole)) {
            return families.get(whole).get(0);
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : families.get(whole)) {
            if (matches(record, body)) {
                found.add(record);
            }
        }
        return result(resultType < 0 ? RESULT_TYPE_LIST : resultType, found, body);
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

    private static boolean matches(JSONObject record, JSONObject query) {
        Iterator<String> keys = query.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object wanted = query.opt(key);
            if (key.matches("head|token|resultType|pageNo|pageSize") || isEmpty(wanted) || !record.has(key)) {
                continue;
            }
            String actual = String.valueOf(record.opt(key));
            if (wanted instanceof JSONArray) {
                boolean any = false;
                for (int i = 0; i < ((JSONArray) wanted).length(); i++) {
                    any |= actual.equals(String.valueOf(((JSONArray) wanted).opt(i)));
                }
                if (!any) {
                    return false;
                }
            } else if (!actual.equals(String.valueOf(wanted))) {
                return false;
            }
        }
        return true;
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

    private static boolean isEmpty(Object value) {
        return value == null || value == JSONObject.NULL || "".equals(value)
                || (value instanceof JSONArray && ((JSONArray) value).length() == 0)
                || (value instanceof JSONObject && ((JSONObject) value).length() == 0);
    }

    /** A request the backend turns down: an error reply with this message. */
    public static class Refusal extends RuntimeException {
        public Refusal(String message) {
            super(message);
        }
    }
}
