/*
 * Holds shared endpoint paths and image locations as public mutable static strings, several built
 * by joining a base path with a suffix when the class initializes.
 */
package app.user;

public class AppConstants {

    /**
     * No initializer, so it stays null until other code assigns it; resourceDir below is the same.
     */
    public static String baseDir;

    public static String resourceDir;

    public static String imageBaseUrl = "http://www.host.example:8000/jsdoctor/images";
    /**
     * Computed once from imageBaseUrl at class initialization, so reassigning imageBaseUrl
     * afterwards leaves this value unchanged.
     */
    public static String officeImageUrl = imageBaseUrl + "/ic_office/";
    public static String downloadPath = "/common/android/download";
    public static String knowledgePath = "/knowledge";
    public static String saleOrderQueryPaths = knowledgePath + "/permission/query"
            + knowledgePath + "/repository/query"
            + knowledgePath + "/lesson/query"
            + knowledgePath + "/resource/query"
            + knowledgePath + "/file/query"
            + knowledgePath + "/article/query"
            + knowledgePath + "/questionnaire/preview"
            + knowledgePath + "/sale_order/create";

    static {
        // 拼接结果未被保存
        String saleOrderPayPaths = knowledgePath + "/sale_order/pay"
                + knowledgePath + "/sale_order/query";
    }

    public static String honoraryPath = "/honoraria_order";
    public static String honoraryCreatePath = honoraryPath + "/pay"
            + honoraryPath + "/create";

    /**
     * 提现相关
     */
    public static String withdrawPath = "/withdraw_cash";

    static {
        // 拼接结果未被保存
        String withdrawQueryPaths = withdrawPath + "/apply"
                + withdrawPath + "/query";
    }

    public static String hospitalPath = "/hospital";

    static {
        // 拼接结果未被保存
        String hospitalQueryPath = hospitalPath + "/query";
    }

    public static String administrativePath = "/administrative_office";
    /**
     * Evaluates to "/administrative_office/query"; like the other derived paths, it is fixed when
     * the class loads.
     */
    public static String administrativeQueryPath = administrativePath + "/query";

    public static String organizationQueryPath = "/organization/query";

}
