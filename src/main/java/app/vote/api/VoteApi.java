/*
 * Declares a Retrofit service whose methods each POST one request body to a relative endpoint path
 * and return an RxJava Observable that emits the server's ApiResponse wrapper. VoteViewModel gets
 * an implementation through createService and either hands the Observable to loadResource or
 * subscribes to it directly. queryElectoralMeetings and queryMeetingPage post to the same path,
 * el/electoralMeetings/query, and differ in body type and expected reply shape. The view model
 * tells them apart by the result type it sets on the query: unique for one meeting, pagination for
 * a page.
 */
package app.vote.api;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.vote.hainan.model.entity.ElectedPerson;
import com.calvera.vote.hainan.model.entity.ElectionCampaignBaseInfo;
import com.calvera.vote.hainan.model.entity.SupervisorSignature;
import com.calvera.vote.hainan.model.entity.VoteConferenceType;
import com.calvera.vote.hainan.model.entity.VoteManagerDetail;
import com.calvera.vote.hainan.model.entity.VoteOperationInfo;
import com.calvera.vote.hainan.model.entity.VoteSignQRCodeDTO;
import com.calvera.vote.hainan.model.qo.BatchVoteQO;
import com.calvera.vote.hainan.model.qo.ScrutinizeVotesQO;
import com.calvera.vote.hainan.model.qo.SupervisorSignatureQO;
import com.calvera.vote.hainan.model.qo.VoteApplyQO;
import com.calvera.vote.hainan.model.qo.VoteManagereDetailQO;
import com.calvera.vote.hainan.model.qo.VoteOperationQO;
import com.calvera.vote.hainan.model.qo.VoteSignScanQO;
import com.calvera.vote.hainan.model.qo.VoteTaskQO;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Date;
import java.util.List;

/**
 * 投票Api接口
 *
 */

public interface VoteApi {


    /**
     * 请求服务器时间
     */
    @POST("common/getSystemTime")
    Observable<ApiResponse<Date>> getSystemTime(@Body BaseCommand command);


    /**
     * 查询会议
     *
     */
    @POST("el/electoralMeetings/query")
    Observable<ApiResponse<ElectionCampaignBaseInfo>> queryElectoralMeetings(@Body BaseQO qo);


    /**
     * The payload is declared as Object, so callers learn only success or failure.
     * VoteViewModel.batchVote fills the body with the meeting id, the position id and a single
     * votes string.
     */
    @POST("el/electors/batchVote")
    Observable<ApiResponse<Object>> batchVote(@Body BatchVoteQO qo);


    /**
     * Sends a position id and a signature image id. The reply payload is untyped Object, as for
     * batchVote and vote.
     */
    @POST("el/position/scrutinizeVotes")
    Observable<ApiResponse<Object>> scrutinizeVotes(@Body ScrutinizeVotesQO qo);

    /**
     * 保存监票人签到信息
     */
    @POST("el/electedSupervisorSignInfo/saveSignImage")
    Observable<ApiResponse<SupervisorSignature>> saveSupervisorSignImage(@Body SupervisorSignatureQO qo);

    /**
     * 分页检索会议
     *
     */
    @POST("el/electoralMeetings/query")
    Observable<ApiResponse<Pagination<ElectionCampaignBaseInfo>>> queryMeetingPage(
            @Body VoteApplyQO qo);

    /**
     * 分页查询签到记录
     *
     */
    @POST("el/electorSignInRecord/query")
    Observable<ApiResponse<Pagination<ElectedPerson>>> querySignInRecords(
            @Body VoteManagereDetailQO qo);

    /**
     * 投票
     *
     */
    @POST("el/electors/vote")
    Observable<ApiResponse<Object>> vote(@Body VoteOperationQO qo);


    /**
     * 扫码签到
     */
    @POST("el/electorSignInRecord/scan")
    Observable<ApiResponse<ElectedPerson>> scanSignIn(@Body VoteSignScanQO qo);


    /**
     * 获取待投人员列表
     *
     */
    @POST("el/electedPerson/query")
    Observable<ApiResponse<VoteOperationInfo>> queryElectedPerson(
            @Body VoteTaskQO qo);


    /**
     * 获取选举类型列表
     *
     */
    @POST("el/electoralMeetings/queryMeetingType")
    Observable<ApiResponse<List<VoteConferenceType>>> queryMeetingTypes(@Body BaseQO<String> qo);


    /**
     * 会议详情(会议管理)
     *
     */
    @POST("el/electoralMeetings/manage")
    Observable<ApiResponse<VoteManagerDetail>> manageMeeting(@Body VoteManagereDetailQO qo);


    /**
     * 查询监票人签到信息
     *
     */
    @POST("el/electedSupervisorSignInfo/query")
    Observable<ApiResponse<SupervisorSignature>> querySupervisorSignature(@Body BaseQO<String> qo);


    /**
     * 获取签到二维码
     *
     */
    @POST("el/electorSignInRecord/initSignInCode")
    Observable<ApiResponse<VoteSignQRCodeDTO>> initSignInCode(@Body VoteManagereDetailQO qo);

}
