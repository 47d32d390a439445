/*
 * Declares the Retrofit endpoints for the conference exam screen. Each method posts a command
 * object as the request body and returns an RxJava Observable of an ApiResponse wrapper;
 * queryStatus and commitAnswer both yield a ConferenceExamStatusDTO.
 */
package exam.conference;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.exam.jiaozuo.data.model.command.ConferenceExamCommitAnswerCommand;
import com.calvera.exam.jiaozuo.data.model.command.QueryConferenceExamStatusCommand;
import com.calvera.exam.jiaozuo.data.model.entity.ConferenceExamStatusDTO;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Date;

public interface ConferenceExamApi {

    /**
     * The Date in this response is used by the view model to compute the device-to-server clock
     * offset.
     */
    @POST("common/getSystemTime")
    Observable<ApiResponse<Date>> getSystemTime(@Body BaseCommand command);

    /**
     * 查询考试状态
     */
    @POST("conferenceExam/queryStatus")
    Observable<ApiResponse<ConferenceExamStatusDTO>> queryStatus(@Body QueryConferenceExamStatusCommand command);

    /**
     * 提交答案
     */
    @POST("conferenceExam/commitAnswer")
    Observable<ApiResponse<ConferenceExamStatusDTO>> commitAnswer(@Body ConferenceExamCommitAnswerCommand command);

}
