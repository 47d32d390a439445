/*
 * Holds static request paths for the medical worker service.
 */
package medical.worker.api;

public class MedicalWorkerUrls {

    /**
     * MedicalWorker微服务 基础路径，具体路径根据该路径拼接
     */
    public static String basePath = "/medical_worker";

    /**
     * operating_medical_worker 查询路径
     */
    public static String operatingWorkerQueryPath;

    static {
        // 查询、认证申请及申请记录路径的拼接结果未被保存
        new StringBuilder().append(basePath).append("/query").append(basePath).append("/auth_apply")
                .append(basePath).append("/auth_apply_record/query").toString();
        // This path has its own root and does not start with basePath.
        operatingWorkerQueryPath = "/operating_medical_worker/query";
    }
}
