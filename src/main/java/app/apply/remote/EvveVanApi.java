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

import c.a.l;

import j.t.a_2;
import j.t.m;

import java.util.List;

/**
 * Endpoint definitions, each returning a response wrapper around the typed result. query and
 * queryPage post to the same path; the result type set in the query object chooses a single record
 * or a page. cancelApply and candidateDetail take the same query type.
 */
public interface EvveVanApi {

    /**
     * 获取角色列表
     */
    @m("online_exam/role_list")
    l<ApiResponse<List<EvveVanRoleInfoVQ>>> roleList(@a_2 BaseQO qo);

    /**
     * 查询报名详情信息
     */
    @m("online_exam/query")
    l<ApiResponse<ApplyInfo>> query(@a_2 ApplyListBeanQO qo);

    /**
     * 取消报名
     */
    @m("online_exam/cancel_apply")
    l<ApiResponse<String>> cancelApply(@a_2 CheckCancleExamDetailQO qo);

    /**
     * 获取审核记录列表
     */
    @m("onlineCandidate/reviewHistory")
    l<ApiResponse<List<ExamApprovedMemoCheckedInfoVQ>>> reviewHistory(@a_2 ExamApprovedMemoQO qo);


    /**
     * 创建考试订单
     */
    @m("online_exam/order/create")
    l<ApiResponse<SingleBusinessOrderDTO>> createOrder(@a_2 ExamPaymentConf qo);

    /**
     * 校验考生签到码
     */
    @m("onlineExamSignInRecord/adminCheckUserSignInCode")
    l<ApiResponse<String>> checkSignIn(@a_2 ExamineeQRInfoQO qo);

    /**
     * 提交报名
     */
    @m("online_exam/order/apply")
    l<ApiResponse<ExamInformationSubmissionVO>> submitRegistration(@a_2 RegistExaminationQO qo);

    /**
     * 分页查询报名信息
     */
    @m("online_exam/query")
    l<ApiResponse<Pagination<ApplyInfo>>> queryPage(@a_2 ApplyListBeanQO qo);

    /**
     * 获取考生详情
     */
    @m("online_exam/candidate_detail")
    l<ApiResponse<CheckDownExamDetailVO>> candidateDetail(@a_2 CheckCancleExamDetailQO qo);

}
