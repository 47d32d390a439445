/*
 * Holds relative API paths as public static strings. The user paths are built in field
 * initializers from base via StringBuilderUtils. The rest are assigned in the static block, either
 * as literals or by joining a group prefix with a suffix. The fields are not final, so any code
 * can overwrite them, and a path derived from another field keeps the value that field had when
 * the class loaded.
 */
package app.user.paths;

import app.support.text.builder.StringBuilderUtils;

public class UrlPaths {

    /**
     * Reassigning base after class load does not change the paths already built from it.
     */
    public static String base = "/user";
    public static String userQuery = StringBuilderUtils
            .appendPath(new StringBuilder(), base, "/query");
    public static String createVisitor = StringBuilderUtils
            .appendPath(new StringBuilder(), base, "/create_visitor");
    public static String register = StringBuilderUtils
            .appendPath(new StringBuilder(), base, "/register");
    public static String login = StringBuilderUtils
            .appendPath(new StringBuilder(), base, "/login");
    public static String bindMobile = StringBuilderUtils
            .appendPath(new StringBuilder(), base, "/bind_mobile");
    /**
     * Unlike the neighbouring paths, this one starts from a builder passed through appendTo with
     * base and /modify_user_info, so the result depends on how appendPath handles a builder that
     * is not empty.
     */
    public static String changePassword = StringBuilderUtils
            .appendPath(StringBuilderUtils.appendTo(new StringBuilder(), base, "/modify_user_info"),
                    base, "/change_password");
    public static String resetPassword = StringBuilderUtils
            .appendPath(new StringBuilder(), base, "/reset_password");
    public static String changeDevice = StringBuilderUtils
            .appendPath(new StringBuilder(), base, "/change_device");

    public static String sendValidCode;
    public static String sendSmsMessage;

    public static String hospital;
    public static String hospitalQuery;

    public static String administrativeOffice;

    public static String medicalWorker;

    public static String doctorQuery;

    public static String honorariaOrder;
    public static String honorariaOrderQuery;

    public static String withdrawCash;
    public static String withdrawApply;
    public static String withdrawQuery;

    public static String virtualAccount;
    public static String virtualAccountTrade;
    public static String virtualAccountTradeQuery;

    public static String honorariaOrderRemove;

    public static String point;
    public static String pointTradeQuery;
    public static String pointAwardRuleQuery;
    public static String msgNotice;

    public static String open;
    public static String query;
    public static String remove;

    static {
        // Order matters in this block: each derived path reads a field assigned above it, for
        // example hospitalQuery needs hospital first.
        String outerAccount = base + "/change_outer_account";

        // Literal paths that do not use base, so they keep their values if base changes.
        sendValidCode = "/sms/send_valid_code";
        sendSmsMessage = "/user/sendSMSMessage";

        hospital = "/hospital";
        // Joins the group prefix assigned just above with its /query suffix.
        hospitalQuery = StringBuilderUtils
                .appendPath(new StringBuilder(), hospital, "/query");

        administrativeOffice = "/administrative_office";
        String administrativeQuery = administrativeOffice + "/query";

        medicalWorker = "/medical_worker";
        // built but not stored
        StringBuilderUtils.appendTo(StringBuilderUtils.appendTo(new StringBuilder(), medicalWorker, "/query"),
                medicalWorker, "/auth_apply").append(medicalWorker).append("/auth_apply_record/query").toString();

        doctorQuery = "/doctor/query";

        honorariaOrder = "/honoraria_order";
        // Written as a literal instead of being derived from honorariaOrder, so a change to one
        // does not reach the other.
        honorariaOrderQuery = "/honoraria_order/query";
        // built but not stored
        StringBuilderUtils.appendTo(new StringBuilder(), honorariaOrder, "/pay").append(honorariaOrder)
                .append("/create").toString();

        withdrawCash = "/withdraw_cash";
        withdrawApply = StringBuilderUtils
                .appendPath(new StringBuilder(), withdrawCash, "/apply");
        withdrawQuery = StringBuilderUtils
                .appendPath(new StringBuilder(), withdrawCash, "/query");

        virtualAccount = "/virtual_account";
        // Built like changePassword, from a builder that first went through appendTo with the
        // account's /query segment before the trade suffix.
        virtualAccountTrade = StringBuilderUtils
                .appendPath(StringBuilderUtils.appendTo(new StringBuilder(), virtualAccount, "/query"),
                        virtualAccount, "/trade");
        // Derived from virtualAccountTrade, so it must be assigned after that field.
        virtualAccountTradeQuery = StringBuilderUtils
                .appendPath(new StringBuilder(), virtualAccountTrade, "/query");

        honorariaOrderRemove = "/honoraria_order/remove";

        point = "/point";
        // A multi-level suffix such as /trade/query is passed as one segment.
        pointTradeQuery = StringBuilderUtils
                .appendPath(new StringBuilder(), point, "/trade/query");
        pointAwardRuleQuery = StringBuilderUtils
                .appendPath(new StringBuilder(), point, "/award_rule/query");
        msgNotice = "/msg_notice";

        // Bare segments with no group prefix.
        open = "/open";
        query = "/query";
        remove = "/remove";
    }
}
