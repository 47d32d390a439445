/*
 * Holds the hospital module's relative API paths as public static strings. Several fields are
 * built by joining earlier fields, and Java runs static initialisers in textual order, so a
 * derived field must stay below the fields it uses. For example, MEDICAL_WORKER_AUTH_APPLY needs
 * medicalWorkerPath to be set first. The fields are not final, and a derived path is computed once
 * when the class initialises. Reassigning a base path later does not update paths already derived
 * from it.
 */
package app.hospital.api;

/**
 * 医院模块 API 路径
 *
 */
public class ApiPaths {

    /**
     * 医院，路径： /hospital
     */
    public static String hospitalPath = "/hospital";

    /**
     * 管理科室，路径： /administrative_office
     */
    public static String administrativeOfficePath = "/administrative_office";
    /**
     * 科室，路径：/administrative_office/query
     */
    public static String administrativeOfficeQueryPath = administrativeOfficePath + "/query";
    /**
     * 医生职业类别，路径: /common/doctor_major_type/query_list
     */
    public static String doctorMajorTypeListPath = "/common/doctor_major_type/query_list";
    /**
     * 医学工作者职业，路径：/common/medical_worker_profession/query_list
     */
    public static String medicalWorkerProfessionListPath = "/common/medical_worker_profession/query_list";

    /**
     * 医学工作者职称，路径：/medical_worker/title/query
     */
    public static String medicalWorkerTitleQueryPath = "/medical_worker/title/query";

    /**
     * 医学工作者 - /medical_worker
     */
    public static String medicalWorkerPath = "/medical_worker";

    /**
     * 认证申请 - /medical_worker/query/medical_worker/auth_apply
     */
    public static String MEDICAL_WORKER_AUTH_APPLY = medicalWorkerPath + "/query" + medicalWorkerPath + "/auth_apply";

    /**
     * 用户认证申请记录
     * /medical_worker/auth_apply_record/query
     */
    public static String medicalWorkerAuthApplyRecordPath = medicalWorkerPath + "/auth_apply_record/query";

    /**
     * 经营人员查询医学工作者，路径：/operating_medical_worker/queryMedicalWorker
     */
    public static String operatingMedicalWorkerQueryPath="/operating_medical_worker/queryMedicalWorker";

    /**
     * 医生查询，路径：/doctor/query
     */
    public static String doctorQueryPath = "/doctor/query";

    /**
     * 医生评论创建：/doctor/comment/create
     */
    public static String doctorCommentCreatePath = "/doctor/comment/create";

    /**
     * 医生评论查询：/doctor/comment/query
     */
    public static String doctorCommentQueryPath = "/doctor/comment/query";

    /**
     * 医生，发起收藏，路径：/doctor/collect
     */
    public static String doctorCollectPath = "/doctor/collect";
    /**
     * 查询医生收藏，路径：查询：/doctor/collect/query
     */
    public static String doctorCollectQueryPath = "/doctor/collect/query";

    /**
     * 稿酬订单.路径：/honoraria_order
     */
    public static String honorariumOrderPath = "/honoraria_order";

    /**
     * 申请提现,路径：/withdraw_cash
     */
    public static String withdrawCashPath="/withdraw_cash";

    static {
        // 以下路径只在类初始化时拼接，不保存到任何字段
        String hospitalQueryPath = hospitalPath + "/query";
        String honorariumOrderPayCreatePath = honorariumOrderPath + "/pay" + honorariumOrderPath + "/create";
        String withdrawCashApplyQueryPath = withdrawCashPath + "/apply" + withdrawCashPath + "/query";
    }
}
