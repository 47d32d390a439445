package app.conference.viewmodel;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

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


/**
 * Each method POSTs its query object as the request body to the relative path shown, and returns
 * the reply wrapped in ApiResponse inside an Observable. Both confirmInformation endpoints
 * take the same ConferenceProveQO; the view model fills projectId from the current conference and
 * sets type to "conference".
 */
public interface ConferenceApi {
    /**
     * 会议
     */
    @POST("conference/query")
    Observable<ApiResponse<Pagination<Conference>>> queryConference(@Body ConferenceQO conferenceQO);

    /**
     * 签到记录查询
     */
    @POST("conference/sign/query")
    Observable<ApiResponse<Pagination<ConferenceSignInRecord>>> querySignInRecord(@Body ConferenceSignInRecordQO conferenceSignInRecordQO);

    /**
     * 待替换的人员查询
     */
    @POST("replace/replaceUser/query")
    Observable<ApiResponse<Pagination<ConferenceReplaceAuditingDTO>>> queryReplaceUser(@Body ConferemceReplaceUserQO conferemceReplaceUserQO);

    /**
     * 替换的人员取消
     */
    @POST("replace/cancelReplace")
    Observable<ApiResponse<Object>> cancelReplace(@Body BaseQO baseQO);

    /**
     * 管理员查看医务者提交替换申请的操作
     */
    @POST("replace/adminAuditing/query")
    Observable<ApiResponse<Pagination<ConferenceReplaceAuditingDTO>>> queryAdminAuditing(@Body ConferenceAdminAuditingQO conferenceAdminAuditingQO);

    /**
     * 管理员操作替换人员列表
     */
    @POST("replace/auditing")
    Observable<ApiResponse<String>> auditReplace(@Body ConferenceAuditingQO conferenceAuditingQO);

    /**
     * 选择被替换人员
     */
    @POST("replace/simplyQueryMedicalWork")
    Observable<ApiResponse<Pagination<ConferenceReplaceAuditingDetailsDTO>>> simplyQueryMedicalWork(@Body ConferenceReplaceMedicalWorkerQO conferenceReplaceMedicalWorkerQO);

    /**
     * 报名动态表单信息校验
     */
    @POST("creditCertificate/confirmInformation")
    Observable<ApiResponse<Prove>> confirmInformation(@Body ConferenceProveQO conferenceProveQO);

    /**
     * 报名动态表单信息校验
     */
    @POST("creditCertificate/confirmInformationReturnList")
    Observable<ApiResponse<ProveNew>> confirmInformationReturnList(@Body ConferenceProveQO conferenceProveQO);
}
