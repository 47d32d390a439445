/*
 * Retrofit service with nine POST endpoints, each taking a query object as the request body and
 * emitting an RxJava Observable of the wrapped server response. The calls cover roles,
 * registration lookup and submission, cancellation, review history, order creation, sign-in code
 * checks and candidate details.
 */
package app.apply.remote;

import net.garrobex.ApiResponse;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.evvevan.xuzhou.data.model.command.ApplyInfo;
import com.calvera.evvevan.xuzhou.data.model.qo.ApplyListBeanQO;
import com.calvera.evvevan.xuzhou.data.model.qo.CheckCancleExamDetailQO;
import com.calvera.evvevan.xuzhou.data.model.qo.ExamApprovedMemoQO;
import com.calvera.evvevan.xuzhou.data.model.qo.ExamPaymentConf;
import com.calvera.evvevan.xuzhou.data.model.qo.ExamineeQRInfoQO;
import com.calvera.evvevan.xuzhou.data.model.qo.RegistExaminationQO;
import com.calvera.evvevan.xuzhou.data.model.vo.CheckDownExamDetailVO;
import com.calvera.evvevan.xuzhou.data.model.vo.EvveVanRoleInfoVQ;
import com.calvera.evvevan.xuzhou.data.model.vo.ExamApprovedMemoCheckedInfoVQ;
import com.calvera.evvevan.xuzhou.data.model.vo.ExamInformationSubmissionVO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;


import java.util.List;

/**
 * query and queryPage post to the same path. The shape that comes back, a single ApplyInfo or a
 * Pagination of them, depends on the result type set in ApplyListBeanQO; EvveVanViewModel sets
 * RESULT_TYPE_UNIQUE for the first and RESULT_TYPE_PAGINATION for the second. cancelApply and
 * candidateDetail share the CheckCancleExamDetailQO body, so the same query object can feed both.
 */
public interface EvveVanApi {

    /**
     * 获取角色列表
     */
    @POST("online_exam/role_list")
    Observable<ApiResponse<List<EvveVanRoleInfoVQ>>> roleList(@Body BaseQO qo);

    /**
     * 查询报名详情信息
     */
    @POST("online_exam/query")
    Observable<ApiResponse<ApplyInfo>> query(@Body ApplyListBeanQO qo);

    /**
     * 取消报名
     */
    @POST("online_exam/cancel_apply")
    Observable<ApiResponse<String>> cancelApply(@Body CheckCancleExamDetailQO qo);

    /**
     * 获取审核记录列表
     */
    @POST("onlineCandidate/reviewHistory")
    Observable<ApiResponse<List<ExamApprovedMemoCheckedInfoVQ>>> reviewHistory(@Body ExamApprovedMemoQO qo);


    /**
     * 创建考试订单
     */
    @POST("online_exam/order/create")
    Observable<ApiResponse<SingleBusinessOrderDTO>> createOrder(@Body ExamPaymentConf qo);

    /**
     * 校验考生签到码
     */
    @POST("onlineExamSignInRecord/adminCheckUserSignInCode")
    Observable<ApiResponse<String>> checkSignIn(@Body ExamineeQRInfoQO qo);

    /**
     * 提交报名
     */
    @POST("online_exam/order/apply")
    Observable<ApiResponse<ExamInformationSubmissionVO>> submitRegistration(@Body RegistExaminationQO qo);

    /**
     * 分页查询报名信息
     */
    @POST("online_exam/query")
    Observable<ApiResponse<Pagination<ApplyInfo>>> queryPage(@Body ApplyListBeanQO qo);

    /**
     * 获取考生详情
     */
    @POST("online_exam/candidate_detail")
    Observable<ApiResponse<CheckDownExamDetailVO>> candidateDetail(@Body CheckCancleExamDetailQO qo);

}
