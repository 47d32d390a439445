package exam.conference;

import net.garrobex.ApiResponse;

import io.reactivex.Observable;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.exam.jiaozuo.data.model.command.ConferenceExamCommitAnswerCommand;
import com.calvera.exam.jiaozuo.data.model.command.QueryConferenceExamStatusCommand;
import com.calvera.exam.jiaozuo.data.model.entity.ConferenceExamStatusDTO;

import j.t.a_2;
import j.t.m;

import java.util.Date;

/**
 * Each call posts its command to the relative path in the annotation and returns the wrapped
 * result.
 */
public interface ConferenceExamApi {

    /**
     * Server time, used to estimate the offset of the device clock.
     */
    @m("common/getSystemTime")
    Observable<ApiResponse<Date>> getSystemTime(@a_2 BaseCommand command);

    /**
     * 查询考试状态
     */
    @m("conferenceExam/queryStatus")
    Observable<ApiResponse<ConferenceExamStatusDTO>> queryStatus(@a_2 QueryConferenceExamStatusCommand command);

    /**
     * 提交答案
     */
    @m("conferenceExam/commitAnswer")
    Observable<ApiResponse<ConferenceExamStatusDTO>> commitAnswer(@a_2 ConferenceExamCommitAnswerCommand command);

}
