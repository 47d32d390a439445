/*
 * Retrofit service interface for the membership backend, covering membership applications and
 * orders, member and committee lookups, news briefs, activities and sign-in codes, messages, and
 * referrer changes. Each method maps to one POST endpoint and sends its argument as the request
 * body, serialized by whatever converter the Retrofit instance is built with. Each result comes
 * back as an RxJava Observable emitting the server's ApiResponse wrapper. Paged queries wrap their
 * items in Pagination, while single lookups return the entity itself. The unread-count query
 * returns a map from string keys to counts.
 */
package app.membership.api;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.membership.data.model.command.CreateApplyMemberOrderCommand;
import com.calvera.membership.data.model.command.CreateMedicalBranchApplyRecordCommand;
import com.calvera.membership.data.model.command.NewsbriefCreateCommand;
import com.calvera.membership.data.model.command.NewsbriefDeleteCommand;
import com.calvera.membership.data.model.command.SignCodeCreateCommand;
import com.calvera.membership.data.model.command.SignCodeScanCommand;
import com.calvera.membership.data.model.entity.Activity;
import com.calvera.membership.data.model.entity.ActivitySignResult;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;
import com.calvera.membership.data.model.entity.AuthFieldDTO;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.Committee;
import com.calvera.membership.data.model.entity.CommitteeCertificate;
import com.calvera.membership.data.model.entity.MemberBranch;
import com.calvera.membership.data.model.entity.MemberConfig;
import com.calvera.membership.data.model.entity.MemberMessage;
import com.calvera.membership.data.model.entity.MemberRegulationRule;
import com.calvera.membership.data.model.entity.MemberUnitStatus;
import com.calvera.membership.data.model.entity.Newsbrief;
import com.calvera.membership.data.model.entity.RecommendOneselfStatus;
import com.calvera.membership.data.model.entity.RoleCheckMedical;
import com.calvera.membership.data.model.entity.SignCode;
import com.calvera.membership.data.model.entity.SpacialCommitteeApplyInfo;
import com.calvera.membership.data.model.entity.SpacialCommitteeInfo;
import com.calvera.membership.data.model.entity.UnitMember;
import com.calvera.membership.data.model.qo.ActivityQO;
import com.calvera.membership.data.model.qo.ActivitySignResultQO;
import com.calvera.membership.data.model.qo.BranchMemberQO;
import com.calvera.membership.data.model.qo.CertificationBusinessTypeCommand;
import com.calvera.membership.data.model.qo.ChangeMessageQO;
import com.calvera.membership.data.model.qo.ChangeReferrerQO;
import com.calvera.membership.data.model.qo.CheckOneselfApplyQO;
import com.calvera.membership.data.model.qo.CommitteeQO;
import com.calvera.membership.data.model.qo.CreateChangeReferrerQO;
import com.calvera.membership.data.model.qo.MemberBranchQO;
import com.calvera.membership.data.model.qo.MemberConfigQO;
import com.calvera.membership.data.model.qo.MemberMessageQO;
import com.calvera.membership.data.model.qo.MemberMessageReaderQO;
import com.calvera.membership.data.model.qo.MemberRegulationQO;
import com.calvera.membership.data.model.qo.MemberUnitQO;
import com.calvera.membership.data.model.qo.NewsbriefQO;
import com.calvera.membership.data.model.qo.SecondMemberQO;


import java.util.List;
import java.util.Map;

/**
 * Paths have no leading slash, so they resolve against the Retrofit base URL. Several paths are
 * declared by two methods with different return types, e.g. activity/query as one Activity in
 * queryActivity and as Pagination<Activity> in queryActivityPage. The same holds for constitution,
 * news brief, branch member, committee, member hospital and change referrer queries. The body is
 * parsed into whichever type the chosen method declares, so callers must pick the method that
 * matches the shape the server returns for their query.
 */
public interface MembershipApi {

    /**
     * 获取未读数量
     */
    @POST("index_layout/config/query_unread_count")
    Observable<ApiResponse<Map<String, Integer>>> queryUnreadCount(@Body BaseCommand entry);

    /**
     * 查询会员规则
     */
    @POST("constitution/query")
    Observable<ApiResponse<Pagination<MemberRegulationRule>>> queryConstitution(@Body BaseQO<String> entry);

    /**
     * 创建订单
     */
    @POST("medical_branch_apply_record/create")
    Observable<ApiResponse<SingleBusinessOrderDTO>> createApplyMemberOrder(@Body CreateApplyMemberOrderCommand entry);

    /**
     * 发送入会申请
     */
    @POST("medical_branch_apply_record/add")
    Observable<ApiResponse<Object>> addMedicalBranchApplyRecord(@Body CreateMedicalBranchApplyRecordCommand entry);

    /**
     * 修改新闻简报
     */
    @POST("newsinbrief/modify")
    Observable<ApiResponse<Object>> modifyNewsbrief(@Body NewsbriefCreateCommand entry);

    /**
     * 删除新闻简报
     */
    @POST("newsinbrief/delete")
    Observable<ApiResponse<Object>> deleteNewsbrief(@Body NewsbriefDeleteCommand entry);

    /**
     * 生成签到字符串
     */
    @POST("attendancesheet/create_check_in_string")
    Observable<ApiResponse<SignCode>> createSignCodeCheckInString(@Body SignCodeCreateCommand entry);

    /**
     * 签到
     */
    @POST("attendancesheet/create")
    Observable<ApiResponse<Object>> createAttendanceSheet(@Body SignCodeScanCommand entry);
    /**
     * 活动
     */
    @POST("activity/query")
    Observable<ApiResponse<Activity>> queryActivity(@Body ActivityQO entry);
    /**
     * 签到列表
     */
    @POST("attendancesheet/query")
    Observable<ApiResponse<ActivitySignResult>> querySignResult(@Body ActivitySignResultQO entry);
    /**
     * 个人
     */
    @POST("branch_member/query_self")
    Observable<ApiResponse<BranchMember>> queryBranchMemberSelf(@Body BranchMemberQO entry);

    /**
     * 获取认证信息
     */
    @POST("common/query/authField")
    Observable<ApiResponse<List<AuthFieldDTO>>> queryAuthField(@Body CertificationBusinessTypeCommand entry);

    /**
     * 变更消息
     */
    @POST("change_message/query")
    Observable<ApiResponse<Pagination<SpacialCommitteeInfo>>> queryChangeMessage(@Body ChangeMessageQO entry);


    /**
     * 查询变更推荐人申请列表
     */
    @POST("change_referrer/query")
    Observable<ApiResponse<Pagination<SpacialCommitteeApplyInfo>>> queryChangeReferrer(@Body ChangeReferrerQO entry);

    /**
     * 查询申请推荐人
     */
    @POST("change_referrer/check_oneself_apply")
    Observable<ApiResponse<RecommendOneselfStatus>> checkOneselfApply(@Body CheckOneselfApplyQO entry);

    /**
     * 根据名字或者电话查询专委会信息
     */
    @POST("committee/query_nameOrMobile")
    Observable<ApiResponse<Pagination<Committee>>> queryCommitteeByNameOrMobile(@Body CommitteeQO entry);

    /**
     * 创建变更申请
     */
    @POST("change_referrer/create")
    Observable<ApiResponse<SpacialCommitteeApplyInfo>> createChangeReferrer(@Body CreateChangeReferrerQO entry);
    /**
     * 查询会员分会
     */
    @POST("member_branch/query")
    Observable<ApiResponse<Pagination<MemberBranch>>> queryMemberBranch(@Body MemberBranchQO entry);
    /**
     * 查询会员配置
     */
    @POST("index_layout/config/query")
    Observable<ApiResponse<MemberConfig>> queryMemberConfig(@Body MemberConfigQO entry);
    /**
     * 查询会员消息
     */
    @POST("member_message/query")
    Observable<ApiResponse<MemberMessage>> queryMemberMessage(@Body MemberMessageQO entry);
    /**
     * 查询消息阅读情况
     */
    @POST("member_message_reader/query")
    Observable<ApiResponse<Pagination<MemberMessage>>> queryMemberMessageReader(@Body MemberMessageReaderQO entry);

    /**
     *  查询会员规则条例
     */
    @POST("constitution/query")
    Observable<ApiResponse<MemberRegulationRule>> queryMemberRegulation(@Body MemberRegulationQO entry);
    /**
     * 查询所在单位
     */
    @POST("memberHospital/query")
    Observable<ApiResponse<UnitMember>> queryMemberUnit(@Body MemberUnitQO entry);
    /**
     * 查询新闻简报
     */
    @POST("newsinbrief/query")
    Observable<ApiResponse<Pagination<Newsbrief>>> queryNewsbrief(@Body NewsbriefQO entry);
    /**
     * 查询所在单位有无申请过二级会员
     */
    @POST("memberHospital/check_member_unit")
    Observable<ApiResponse<MemberUnitStatus>> checkMemberUnit(@Body SecondMemberQO entry);
    /**
     * 检查参加二级会员
     */
    @POST("medical_branch_apply_record/check_want_doctor")
    Observable<ApiResponse<RoleCheckMedical>> checkWantDoctor(@Body BaseCommand entry);
    /**
     * 查询申请推荐人
     */
    @POST("change_referrer/query")
    Observable<ApiResponse<SpacialCommitteeApplyInfo>> queryChangeReferrerApply(@Body BaseQO<String> entry);
    /**
     * 创建新闻简报
     */
    @POST("newsinbrief/create")
    Observable<ApiResponse<Object>> createNewsbrief(@Body NewsbriefCreateCommand entry);
    /**
     * 分页获取活动
     */
    @POST("activity/query")
    Observable<ApiResponse<Pagination<Activity>>> queryActivityPage(@Body ActivityQO entry);
    /**
     * 查询个人信息
     */
    @POST("branch_member/query")
    Observable<ApiResponse<BranchMember>> queryBranchMember(@Body BranchMemberQO entry);
    /**
     * 查询专委会信息
     */
    @POST("committee/query")
    Observable<ApiResponse<Committee>> queryCommittee(@Body CommitteeQO entry);
    /**
     * 查询新闻简报详情
     */
    @POST("newsinbrief/query")
    Observable<ApiResponse<Newsbrief>> queryNewsbriefDetail(@Body NewsbriefQO entry);
    /**
     * 医师会员详情
     */
    @POST("member_branch/query_medical_branch")
    Observable<ApiResponse<MemberBranch>> queryMemberBranchOfMedical(@Body BaseCommand entry);
    /**
     * 获取专委会证书
     */
    @POST("committee/query_self_committee_certificate")
    Observable<ApiResponse<Pagination<CommitteeCertificate>>> querySelfCommitteeCertificate(@Body BaseQO entry);
    /**
     * 根据名字或者电话查询个人信息
     */
    @POST("branch_member/query_nameOrMobile")
    Observable<ApiResponse<Pagination<BranchMember>>> queryBranchMemberByNameOrMobile(@Body BranchMemberQO entry);
    /**
     * 根据条件分页查询专委会
     */
    @POST("committee/query")
    Observable<ApiResponse<Pagination<Committee>>> queryCommitteePage(@Body CommitteeQO entry);
    /**
     * 查询自己最新的一次申请
     */
    @POST("medical_branch_apply_record/query_newest_self")
    Observable<ApiResponse<ApplyMemberRecord>> queryNewestSelfApplyRecord(@Body BaseCommand entry);
    /**
     * 查询所属单位
     */
    @POST("memberHospital/query")
    Observable<ApiResponse<Pagination<UnitMember>>> queryUnitMemberPage(@Body BaseQO<String> entry);
    /**
     * 分页查询个人信息
     */
    @POST("branch_member/query")
    Observable<ApiResponse<Pagination<BranchMember>>> queryBranchMemberPage(@Body BranchMemberQO entry);
}
