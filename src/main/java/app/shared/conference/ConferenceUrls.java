package app.shared.conference;

/**
 * API paths of the conference module. Those that callers put after "/conference" are relative to it.
 */
public class ConferenceUrls {

    /** Apply records of the user, after "/conference". */
    public static final String CONFERENCE_COUNT = "/apply/query";
    public static final String APPLY_RECORD_QUERY = "/apply/query";
    /** Sign-in records, after "/conference". */
    public static final String SIGN_IN_RECORD_QUERY = "/sign_in_record/query";
    public static final String C_QUERY_SIGN_IN_RECORDS = "/sign_in_record/query";
    public static final String signInRecordUrl = "/sign_in_record/query";
    /** Removes a manager, after "/conference". */
    public static final String deleteConferenceManager = "/manager/delete";

    public static final String queryConferenceManager = "/conference/manager/query";
    public static final String STUDY_FILE_QUERY = "/conference/study_file/query";
    public static final String APPLY_CREDIT_RECORD_QUERY = "/conference/apply_credit_record/query";
    public static final String ORDER_CREATE = "/conference/order/create";
    public static final String TOKEN_SIGN = "/conference/token_sign_in";
    public static final String QUERY_CONFERENCE_PICTURE = "/conference/picture/query";
    public static final String SIGN_IN = "/conference/sign_in";
    public static final String LIVE_SIGN_IN = "/conference/live/sign_in";
    public static final String LIVE_STATUS = "/conference/live/status";
}
