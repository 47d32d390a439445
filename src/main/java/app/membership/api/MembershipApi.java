package app.membership.api;

import net.garrobex.ApiResponse;

import c.a.l;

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

import j.t.m;

import java.util.List;
import java.util.Map;

/**
 * Retrofit-style interface for membership requests. Each method sends its argument as the request
 * body to the given path.
 */
public interface MembershipApi {

    /**
     * 获取未读数量
     */
    @m("index_layout/config/query_unread_count")
    l<ApiResponse<Map<String, Integer>>> queryUnreadCount(@j.t.a_2 BaseCommand entry);

    /**
     * 查询会员规则
     */
    @m("constitution/query")
    l<ApiResponse<Pagination<MemberRegulationRule>>> queryConstitution(@j.t.a_2 BaseQO<String> entry);

    /**
     * 创建订单
     */
    @m("medical_branch_apply_record/create")
    l<ApiResponse<SingleBusinessOrderDTO>> createApplyMemberOrder(@j.t.a_2 CreateApplyMemberOrderCommand entry);

    /**
     * 发送入会申请
     */
    @m("medical_branch_apply_record/add")
    l<ApiResponse<Object>> addMedicalBranchApplyRecord(@j.t.a_2 CreateMedicalBranchApplyRecordCommand entry);

    /**
     * 修改新闻简报
     */
    @m("newsinbrief/modify")
    l<ApiResponse<Object>> modifyNewsbrief(@j.t.a_2 NewsbriefCreateCommand entry);

    /**
     * 删除新闻简报
     */
    @m("newsinbrief/delete")
    l<ApiResponse<Object>> deleteNewsbrief(@j.t.a_2 NewsbriefDeleteCommand entry);

    /**
     * 生成签到字符串
     */
    @m("attendancesheet/create_check_in_string")
    l<ApiResponse<SignCode>> createSignCodeCheckInString(@j.t.a_2 SignCodeCreateCommand entry);

    /**
     * 签到
     */
    @m("attendancesheet/create")
    l<ApiResponse<Object>> createAttendanceSheet(@j.t.a_2 SignCodeScanCommand entry);
    /**
     * 活动
     */
    @m("activity/query")
    l<ApiResponse<Activity>> queryActivity(@j.t.a_2 ActivityQO entry);
    /**
     * 签到列表
     */
    @m("attendancesheet/query")
    l<ApiResponse<ActivitySignResult>> querySignResult(@j.t.a_2 ActivitySignResultQO entry);
    /**
     * 个人
     */
    @m("branch_member/query_self")
    l<ApiResponse<BranchMember>> queryBranchMemberSelf(@j.t.a_2 BranchMemberQO entry);

    /**
     * 获取认证信息
     */
    @m("common/query/authField")
    l<ApiResponse<List<AuthFieldDTO>>> queryAuthField(@j.t.a_2 CertificationBusinessTypeCommand entry);

    /**
     * 变更消息
     */
    @m("change_message/query")
    l<ApiResponse<Pagination<SpacialCommitteeInfo>>> queryChangeMessage(@j.t.a_2 ChangeMessageQO entry);


    /**
     * 查询变更推荐人申请列表
     */
    @m("change_referrer/query")
    l<ApiResponse<Pagination<SpacialCommitteeApplyInfo>>> queryChangeReferrer(@j.t.a_2 ChangeReferrerQO entry);

    /**
     * 查询申请推荐人
     */
    @m("change_referrer/check_oneself_apply")
    l<ApiResponse<RecommendOneselfStatus>> checkOneselfApply(@j.t.a_2 CheckOneselfApplyQO entry);

    /**
     * 根据名字或者电话查询专委会信息
     */
    @m("committee/query_nameOrMobile")
    l<ApiResponse<Pagination<Committee>>> queryCommitteeByNameOrMobile(@j.t.a_2 CommitteeQO entry);

    /**
     * 创建变更申请
     */
    @m("change_referrer/create")
    l<ApiResponse<SpacialCommitteeApplyInfo>> createChangeReferrer(@j.t.a_2 CreateChangeReferrerQO entry);
    /**
     * 查询会员分会
     */
    @m("member_branch/query")
    l<ApiResponse<Pagination<MemberBranch>>> queryMemberBranch(@j.t.a_2 MemberBranchQO entry);
    /**
     * 查询会员配置
     */
    @m("index_layout/config/query")
    l<ApiResponse<MemberConfig>> queryMemberConfig(@j.t.a_2 MemberConfigQO entry);
    /**
     * 查询会员消息
     */
    @m("member_message/query")
    l<ApiResponse<MemberMessage>> queryMemberMessage(@j.t.a_2 MemberMessageQO entry);
    /**
     * 查询消息阅读情况
     */
    @m("member_message_reader/query")
    l<ApiResponse<Pagination<MemberMessage>>> queryMemberMessageReader(@j.t.a_2 MemberMessageReaderQO entry);

    /**
     *  查询会员规则条例
     */
    @m("constitution/query")
    l<ApiResponse<MemberRegulationRule>> queryMemberRegulation(@j.t.a_2 MemberRegulationQO entry);
    /**
     * 查询所在单位
     */
    @m("memberHospital/query")
    l<ApiResponse<UnitMember>> queryMemberUnit(@j.t.a_2 MemberUnitQO entry);
    /**
     * 查询新闻简报
     */
    @m("newsinbrief/query")
    l<ApiResponse<Pagination<Newsbrief>>> queryNewsbrief(@j.t.a_2 NewsbriefQO entry);
    /**
     * 查询所在单位有无申请过二级会员
     */
    @m("memberHospital/check_member_unit")
    l<ApiResponse<MemberUnitStatus>> checkMemberUnit(@j.t.a_2 SecondMemberQO entry);
    /**
     * 检查参加二级会员
     */
    @m("medical_branch_apply_record/check_want_doctor")
    l<ApiResponse<RoleCheckMedical>> checkWantDoctor(@j.t.a_2 BaseCommand entry);
    /**
     * 查询申请推荐人
     */
    @m("change_referrer/query")
    l<ApiResponse<SpacialCommitteeApplyInfo>> queryChangeReferrerApply(@j.t.a_2 BaseQO<String> entry);
    /**
     * 创建新闻简报
     */
    @m("newsinbrief/create")
    l<ApiResponse<Object>> createNewsbrief(@j.t.a_2 NewsbriefCreateCommand entry);
    /**
     * 分页获取活动
     */
    @m("activity/query")
    l<ApiResponse<Pagination<Activity>>> queryActivityPage(@j.t.a_2 ActivityQO entry);
    /**
     * 查询个人信息
     */
    @m("branch_member/query")
    l<ApiResponse<BranchMember>> queryBranchMember(@j.t.a_2 BranchMemberQO entry);
    /**
     * 查询专委会信息
     */
    @m("committee/query")
    l<ApiResponse<Committee>> queryCommittee(@j.t.a_2 CommitteeQO entry);
    /**
     * 查询新闻简报详情
     */
    @m("newsinbrief/query")
    l<ApiResponse<Newsbrief>> queryNewsbriefDetail(@j.t.a_2 NewsbriefQO entry);
    /**
     * 医师会员详情
     */
    @m("member_branch/query_medical_branch")
    l<ApiResponse<MemberBranch>> queryMemberBranchOfMedical(@j.t.a_2 BaseCommand entry);
    /**
     * 获取专委会证书
     */
    @m("committee/query_self_committee_certificate")
    l<ApiResponse<Pagination<CommitteeCertificate>>> querySelfCommitteeCertificate(@j.t.a_2 BaseQO entry);
    /**
     * 根据名字或者电话查询个人信息
     */
    @m("branch_member/query_nameOrMobile")
    l<ApiResponse<Pagination<BranchMember>>> queryBranchMemberByNameOrMobile(@j.t.a_2 BranchMemberQO entry);
    /**
     * 根据条件分页查询专委会
     */
    @m("committee/query")
    l<ApiResponse<Pagination<Committee>>> queryCommitteePage(@j.t.a_2 CommitteeQO entry);
    /**
     * 查询自己最新的一次申请
     */
    @m("medical_branch_apply_record/query_newest_self")
    l<ApiResponse<ApplyMemberRecord>> queryNewestSelfApplyRecord(@j.t.a_2 BaseCommand entry);
    /**
     * 查询所属单位
     */
    @m("memberHospital/query")
    l<ApiResponse<Pagination<UnitMember>>> queryUnitMemberPage(@j.t.a_2 BaseQO<String> entry);
    /**
     * 分页查询个人信息
     */
    @m("branch_member/query")
    l<ApiResponse<Pagination<BranchMember>>> queryBranchMemberPage(@j.t.a_2 BranchMemberQO entry);
}
