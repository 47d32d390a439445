package app.conference.viewmodel;

import net.garrobex.ApiResponse;

import c.a.l;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDTO;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;
import com.calvera.conference.model.entity.ConferenceSignInRecord;
import com.calvera.conference.model.qo.ConferemceReplaceUserQO;
import com.calvera.conference.model.qo.ConferenceAdminAuditingQO;
import com.calvera.conference.model.qo.ConferenceAuditingQO;
import com.calvera.conference.model.qo.ConferenceProveQO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.model.qo.ConferenceReplaceMedicalWorkerQO;
import com.calvera.conference.model.qo.ConferenceSignInRecordQO;
import com.calvera.conference.ui.bean.Prove;
import com.calvera.conference.ui.bean.ProveNew;

import j.t.a_2;
import j.t.m;

/**
 * Each method POSTs its query object as the request body to the relative path shown, and returns
 * the reply wrapped in ApiResponse inside the stream type l. Both confirmInformation endpoints
 * take the same ConferenceProveQO; the view model fills projectId from the current conference and
 * sets type to "conference".
 */
public interface ConferenceApi {
    /**
     * 会议
     */
    @m("conference/query")
    l<ApiResponse<Pagination<Conference>>> queryConference(@a_2 ConferenceQO conferenceQO);

    /**
     * 签到记录查询
     */
    @m("conference/sign/query")
    l<ApiResponse<Pagination<ConferenceSignInRecord>>> querySignInRecord(@a_2 ConferenceSignInRecordQO conferenceSignInRecordQO);

    /**
     * 待替换的人员查询
     */
    @m("replace/replaceUser/query")
    l<ApiResponse<Pagination<ConferenceReplaceAuditingDTO>>> queryReplaceUser(@a_2 ConferemceReplaceUserQO conferemceReplaceUserQO);

    /**
     * 替换的人员取消
     */
    @m("replace/cancelReplace")
    l<ApiResponse<Object>> cancelReplace(@a_2 BaseQO baseQO);

    /**
     * 管理员查看医务者提交替换申请的操作
     */
    @m("replace/adminAuditing/query")
    l<ApiResponse<Pagination<ConferenceReplaceAuditingDTO>>> queryAdminAuditing(@a_2 ConferenceAdminAuditingQO conferenceAdminAuditingQO);

    /**
     * 管理员操作替换人员列表
     */
    @m("replace/auditing")
    l<ApiResponse<String>> auditReplace(@a_2 ConferenceAuditingQO conferenceAuditingQO);

    /**
     * 选择被替换人员
     */
    @m("replace/simplyQueryMedicalWork")
    l<ApiResponse<Pagination<ConferenceReplaceAuditingDetailsDTO>>> simplyQueryMedicalWork(@a_2 ConferenceReplaceMedicalWorkerQO conferenceReplaceMedicalWorkerQO);

    /**
     * 报名动态表单信息校验
     */
    @m("creditCertificate/confirmInformation")
    l<ApiResponse<Prove>> confirmInformation(@a_2 ConferenceProveQO conferenceProveQO);

    /**
     * 报名动态表单信息校验
     */
    @m("creditCertificate/confirmInformationReturnList")
    l<ApiResponse<ProveNew>> confirmInformationReturnList(@a_2 ConferenceProveQO conferenceProveQO);
}
