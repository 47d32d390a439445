package app.knowledge.api;

/**
 * 知识 请求路径
 *
 */
public class ApiPaths {

    /**
     * 知识模块 基础路径
     */
    public static String basePath = "/knowledge";
    /**
     * 权限仓库查询
     */
    public static String permissionRepositoryUrl = basePath + "/permission" + "/query" + basePath + "/repository" + "/query";
    /**
     * 课程查询
     */
    public static String lessonQueryUrl = basePath + "/lesson"+"/query";

    /**
     * 知资源查询
     */
    public static String resourceQueryUrl = basePath + "/resource"+"/query";

    /**
     * 文件查询
     */
    public static String fileQueryUrl = basePath + "/file"+"/query";

    /**
     * 资讯查询
     */
    public static String articleQueryUrl = basePath + "/article"+"/query";

    /**
     * 问卷预览
     */
    public static String questionnairePreviewUrl = basePath + "/questionnaire/preview";
    /**
     * 创建订单
     */
    public static String saleOrderCreateUrl = basePath + "/sale_order"+"/create";
    /**
     * 查询订单
     */
    public static String saleOrderQueryUrl = basePath + "/sale_order" + "/pay"+basePath + "/sale_order"+"/query";
    /**
     * 移除订单
     */
    public static String saleOrderRemoveUrl = basePath + "/sale_order"+"/remove";
    /**
     * 行业认证
     */
    public static String allianceAuthApplyUrl = "/allianceAuthApplyRecord/apply";
    /**
     * 行业认证
     */
    public static String allianceAuthQueryUrl = "/allianceAuthApplyRecord/query";
    /**
     * 根据条件查询课程
     */
    public static String lessonConditionQueryUrl = "/lesson/condition/query";
    /**
     * thesis 查询
     */
    public static String lessonThesisConditionQueryUrl = "/lesson/thesis/condition/query";
    /**
     * 收藏
     */
    public static String lessonCollectUrl = "/lesson/collect";
}
