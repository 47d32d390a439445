/*
 * Holds the state of one conference exam and connects it to ConferenceExamApi. The constructor
 * builds the Retrofit service, starts a server-time sync and wires submitLiveData into
 * statusLiveData, so that a successful answer submission triggers a fresh status query. Callers
 * set conferenceId before calling loadStatus or commitAnswers, since both copy it into their
 * command. Results reach the two LiveData fields through loadResource from BaseRepository.
 */
package exam.conference;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.api.AppCore;
import app.bind.mvvm.BaseRepository;
import net.garrobex.ApiResponse;
import net.garrobex.ApiResponse2;
import app.util.ServerClock;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.exam.jiaozuo.data.model.command.ConferenceExamCommitAnswerCommand;
import com.calvera.exam.jiaozuo.data.model.command.QueryConferenceExamStatusCommand;
import com.calvera.exam.jiaozuo.data.model.entity.ConferenceExamStatusDTO;

import java.util.Date;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;

public class ConferenceExamViewModel extends BaseRepository {

    /**
     * Copied into every status query and answer commit; setConferenceId never leaves it null.
     */
    public String conferenceId;

    public Date startTime;

    public Date endTime;
    /**
     * 状态数据
     */
    public MediatorLiveData<ApiResponse2<ConferenceExamStatusDTO>> statusLiveData = new MediatorLiveData<>();

    /**
     * Receives commitAnswers results, which the mediator watches to trigger the refresh.
     */
    public MutableLiveData<ApiResponse2<ConferenceExamStatusDTO>> submitLiveData = new MutableLiveData<>();

    public ConferenceExamApi api;

    public String examId;

    public ConferenceExamViewModel(AppCore appCore) {
        super(appCore);
        // The service must exist before syncServerTime runs, because that method calls api.
        api = createService(ConferenceExamApi.class);

        syncServerTime();

        // MediatorLiveData observes its sources only while it has active observers, so the refresh
        // after a submit happens only while something observes statusLiveData; null or failed
        // responses trigger nothing.
        statusLiveData.addSource(submitLiveData, new Observer<ApiResponse2<ConferenceExamStatusDTO>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<ConferenceExamStatusDTO> response) {
                if (response != null && response.isSucceed()) {
                    // 提交成功，重新刷新
                    loadStatus();
                }
            }
        });
    }

    @Override
    public void onStart() {
        // Observers see null first, so stale status from an earlier screen is not shown; postValue
        // may be called from any thread.
        statusLiveData.postValue(null);
    }

    @Override
    public void onStop() {

    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
        // A null id is replaced by the literal "test", so commands never carry a null conference
        // id.
        if (this.conferenceId == null) {
            this.conferenceId = "test";
        }
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public LiveData<ApiResponse2<ConferenceExamStatusDTO>> getStatusLiveData() {
        return statusLiveData;
    }

    public LiveData<ApiResponse2<ConferenceExamStatusDTO>> getSubmitLiveData() {
        return submitLiveData;
    }

    /**
     * The query carries the current conferenceId, and loadResource publishes the result into
     * statusLiveData.
     */
    public void loadStatus() {
        QueryConferenceExamStatusCommand command = new QueryConferenceExamStatusCommand();
        command.setConferenceId(conferenceId);
        Observable<ApiResponse<ConferenceExamStatusDTO>> observable = api.queryStatus(command);
        loadResource(statusLiveData, observable);
    }

    /**
     * The answer map is handed to the command as given; a successful result in submitLiveData then
     * causes loadStatus through the mediator.
     */
    public void commitAnswers(Map<String, String> userAnswerMap) {
        ConferenceExamCommitAnswerCommand command = new ConferenceExamCommitAnswerCommand();
        command.setConferenceId(conferenceId);
        command.setUserAnswerMap(userAnswerMap);
        Observable<ApiResponse<ConferenceExamStatusDTO>> observable = api.commitAnswer(command);
        loadResource(submitLiveData, observable);
    }

    public void syncServerTime() {
        // Taken before the request so that the round trip can be measured when the reply arrives.
        long start = System.currentTimeMillis();
        // The request runs on the io scheduler, and the only state it writes is
        // ServerClock.timeOffset; on error the trace is printed and the offset keeps its earlier
        // value.
        api.getSystemTime(new BaseCommand()).subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<ApiResponse<Date>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Date> dateApiResponse) {
                        long serverTime = dateApiResponse.getData().getTime();
                        // Offset is the server time less the middle of the round trip; for server
                        // 10,000, start 9,000 and answer at 9,200 it is 900 ms.
                        ServerClock.timeOffset = serverTime - start - (System.currentTimeMillis() - start) / 2;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
