/*
 * Holds relative endpoint paths as constants. Several names share one path: the three post query
 * constants are interchangeable, and both watch-record names point to the same endpoint.
 */
package app.core.group;

/**
 * API paths of the groups (circles) and their posts.
 */
public class PostApiUrls {

    public static final String POST_LIST_URL = "/post/query";
    public static final String queryListApiUrl = "/post/query";
    public static final String postQueryUrl = "/post/query";
    public static final String createApiUrl = "/post/create";
    public static final String removePostUrl = "/post/remove";
    public static final String replyQueryUrl = "/post/reply/query";
    public static final String createReplyUrl = "/post/reply/create";
    public static final String RECOMMEND_GROUPS_URL = "/group/recommend/query";
    public static final String WATCH_GROUP = "/group/watch";
    public static final String GROUP_DETAIL = "/group/query";
    /**
     * Changing only one constant of a shared path leaves its twins on the old path, so edit them
     * together.
     */
    public static final String WATCH_GROUP_RECORDS_URL = "/group/watch_record/query";
    public static final String QUERY_WATCH_GROUP_RECORD = "/group/watch_record/query";
}
