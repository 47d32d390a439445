/*
 * Request paths for the credit endpoints, each built by appending a suffix to BASE_PATH.
 */
package app.credit.api;

public class CreditApi {

    /**
     * The other paths are concatenated once at class initialization, so reassigning BASE_PATH
     * later leaves them unchanged.
     */
    public static String BASE_PATH = "/credit";

    public static String applyUrl = BASE_PATH + "/apply";

    public static String cancelApplyUrl = BASE_PATH + "/cancel";

    public static String queryApplyUrl = BASE_PATH + "/queryApply";

    public static String queryTradeUrl = BASE_PATH + "/queryTrade";

    public static String queryProjectTypeUrl = BASE_PATH + "/queryProjectType";

    public static String queryAccountUrl = BASE_PATH + "/queryAccount";
}
