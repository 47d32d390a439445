package exam.online.candidate;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.exam.xuzhou.data.model.command.ExamAnsersSubmitCommand;
import com.calvera.exam.xuzhou.data.model.command.SignInCodeCommand;
import com.calvera.exam.xuzhou.data.model.entity.OnlineCandidateDTO;
import com.calvera.exam.xuzhou.data.model.entity.QiniuExamDTO;
import com.calvera.exam.xuzhou.data.model.entity.SignInCodeDTO;
import com.calvera.exam.xuzhou.data.model.qo.OnlineCandidateQO;
import com.calvera.exam.xuzhou.data.model.qo.QuestionQO;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Date;
import java.util.List;

/**
 * online exam data center.
 *
 */

public interface OnlineExamApi {

    /**
     * query candidates.
     *
     * @param qo 查询条件
     * @return candidate page.
     */
    @POST("onlineCandidate/query")
    Observable<ApiResponse<Pagination<OnlineCandidateDTO>>> queryCandidatePage(@Body OnlineCandidateQO qo);

    /**
     * query candidates.
     *
     * @param qo 查询条件
     * @return candidate dto.
     */
    @POST("onlineCandidate/query")
    Observable<ApiResponse<OnlineCandidateDTO>> queryCandidate(@Body OnlineCandidateQO qo);

    /**
     * query questionnair.
     *
     * @param qo 查询条件
     * @return question list.
     */
    @POST("onlineCandidate/queryQuestionnair")
    Observable<ApiResponse<List<KBQuestionDTO>>> queryQuestionnaire(@Body QuestionQO qo);

    /**
     * get system time.
     *
     * @param command command (empty).
     * @return system time.
     */
    @POST("common/getSystemTime")
    Observable<ApiResponse<Date>> getSystemTime(@Body BaseCommand command);

    /**
     * 提交试卷.
     *
     * @param command answers.
     * @return submit result.
     */
    @POST("onlineCandidate/submitPapers")
    Observable<ApiResponse<Object>> submitPapers(@Body ExamAnsersSubmitCommand command);

    /**
     * 七牛试卷
     *
     * @param qo 查询条件
     * @return qiniu exam dto.
     */
    @POST("onlineCandidate/queryQuestionnairWithQiNiu")
    Observable<ApiResponse<QiniuExamDTO>> queryQuestionnaireWithQiniu(@Body QuestionQO qo);

    /**
     * 生成签到二维码.
     *
     * @param command exam of the sign code.
     * @return sign code dto.
     */
    @POST("onlineExamSignInRecord/createSignInCode")
    Observable<ApiResponse<SignInCodeDTO>> createSignInCode(@Body SignInCodeCommand command);
}
