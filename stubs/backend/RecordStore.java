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
 *   (at their top or in one of their objects: "title" in "baseInfo") equal the body's non-empty fields
 *   (a list value matches any of its items; head, token, resultType, pageNo and pageSize don't filter).
 *   A field that the family's records carry filters out the records that lack it (a guest without a
 *   mobile answers no query by mobile); one that none carries doesn't filter. A search word (title,
 *   name, ...Title, ...Name, key, keyword(s), ...Or..., or one whose "...Like" flag is set) matches the
 *   field that holds it, a part of a word too; a keyword that no record carries, any text of the record but its ids. A nested query
 *   object ("groupQO", "kbResourceQO") filters as its fields do the record's object that it names
 *   ("group", "resource"), else by its id the record's "groupId", else the record itself by its other
 *   fields. resultType picks the answer: count,
 *   unique (first record or null), list, or page {pageNo, pageSize, totalCount, list}; none: a page
 *   when the body has a pageNo, else a list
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
 *   same id (stored as new when there is none), each where the record, else the family's records, carry
 *   it (a user's "nickName" in its "baseInfo"); answers the record.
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

    /** Body fields holding a search word: title, name, ...Title, ...Name, and the keywords that name no field. */
    private static final String KEYWORD = "key|key[wW]ords?|\\w+Or[A-Z]\\w*";
    private static final String SEARCH_WORD = "title|name|\\w+(Title|Name)|" + KEYWORD;

    public final Map<String, List<JSONObject>> families = new LinkedHashMap<>();

    /** Families seeded from a file holding one object rather than an array. */
    public final Set<String> singletons = new HashSet<>();

    /** Families seeded from a file holding one string: the value their queries answer. */
    public final Map<String, String> values = new LinkedHashMap<>();

    public RecordStore(File dataFolder, String serverAddress) throws IOException {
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
            return new SimpleDateFormat(DATE_FORMAT).format(new Date());
        }
        if (verb.matches("(get|list|find|search).*|.*query.*|.*_list") && !verb.equals("query") && seeded(whole)) {
            return wholePathAnswer(whole, resultType, body);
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
            if (matches(record, body, families.get(whole))) {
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

    /**
     * Whether the record answers the query: each non-empty body field that the record carries (at its top or
     * in one of its objects: "title" in "baseInfo") equals it, or holds it for a search word; one that the
     * family's records carry and this one lacks filters it out; a keyword that no record carries is held in
     * any of the record's texts; a nested query object ("groupQO") filters the object it names.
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
            Object actual = field(record, key);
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
    private static Object field(JSONObject record, String key) {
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

    private static boolean carried(List<JSONObject> family, String key) {
        for (JSONObject record : family) {
            if (field(record, key) != null) {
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

    private static boolean isEmpty(Object value) {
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
