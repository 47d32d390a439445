/*
 * Keeps the candidate state for one online exam. setExamId stores the id and queries the
 * candidate, and the response arrives in candidateResult. A successful submit posted into
 * submitResult triggers a new candidate query. buttonEnabled is derived from candidateResult and
 * posts true only when the button type or message differs from the last one seen. The server clock
 * offset is measured on construction and again on each onStop. Because onStart resets the id and
 * all three LiveData to null, setExamId has to be called after it before anything loads.
 */
package exam.online.candidate;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.api.AppCore;
import app.bind.mvvm.BaseRepository;

import app.util.ServerClock;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.exam.xuzhou.data.model.command.SignInCodeCommand;
import com.calvera.exam.xuzhou.data.model.entity.ButtonDTO;
import com.calvera.exam.xuzhou.data.model.entity.OnlineCandidateDTO;
import com.calvera.exam.xuzhou.data.model.entity.SignInCodeDTO;
import com.calvera.exam.xuzhou.data.model.qo.OnlineCandidateQO;

import net.garrobex.ApiResponse;
import net.garrobex.ApiResponse2;

import java.util.Date;

/**
 * vm for online exam.
 *
 */
public class OnlineExamViewModel extends BaseRepository {

    public OnlineExamApi api;

    /**
     * This is a mediator so it can also observe submitResult. It holds the latest single-candidate
     * response, or null after a reset.
     */
    public MediatorLiveData<ApiResponse2<OnlineCandidateDTO>> candidateResult;

    public MutableLiveData<ApiResponse2<Object>> submitResult;

    /**
     * This class only ever posts true or null here, never false.
     */
    public MediatorLiveData<Boolean> buttonEnabled;

    /**
     * loadCandidate sends this as the query id. It is null after onStart.
     */
    public String examId;

    public OnlineExamViewModel(AppCore appCore) {
        super(appCore);
        this.api = createService(OnlineExamApi.class);
        this.candidateResult = new MediatorLiveData<>();
        this.buttonEnabled = new MediatorLiveData<>();
        this.submitResult = new MutableLiveData<>();
        // refresh candidate after submit success.
        this.candidateResult.addSource(this.submitResult, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ApiResponse2<Object> data = (ApiResponse2<Object>) o;
                if (data != null && data.isSucceed()) {
                    loadCandidate();
                }
            }
        });
        // button enabled after exam detail loading.
        this.buttonEnabled.addSource(candidateResult, new Observer() {

            // The last type and message are remembered so that identical repeats do not post true
            // again. For example, A/X followed by A/X posts once, while a later A/Y posts again.
            // onStart does not clear these two fields.
            public String lastButtonType = null;

            public String lastMessage = null;

            @Override
            public void onChanged(@Nullable Object o) {
                ApiResponse2<OnlineCandidateDTO> data = (ApiResponse2<OnlineCandidateDTO>) o;
                if (data == null || !data.isSucceed() || data.getData() == null
                        || data.getData().getButtonDTO() == null) {
                    return;
                }
                final ButtonDTO buttonDTO = data.getData().getButtonDTO();
                String buttonType = buttonDTO.getButtonType();
                String message = buttonDTO.getMessage();
                // A null button type is ignored even when the message changed.
                if (buttonType == null || (TextUtils.equals(this.lastButtonType, buttonType)
                        && TextUtils.equals(message, this.lastMessage))) {
                    return;
                }
                this.lastButtonType = buttonType;
                this.lastMessage = message;
                buttonEnabled.postValue(true);

            }
        });
        // startup.
        loadServerTime();
    }

    @Override
    public void onStart() {
        // Posting null into submitResult reaches the observer above, which does nothing for null.
        examId = null;
        candidateResult.postValue(null);
        buttonEnabled.postValue(null);
        submitResult.postValue(null);
    }

    @Override
    public void onStop() {
        // The server clock offset is measured again every time the screen stops.
        loadServerTime();
    }

    public LiveData<ApiResponse2<OnlineCandidateDTO>> getCandidateResult() {
        return candidateResult;
    }

    public LiveData<ApiResponse2<Object>> getSubmitResult() {
        return submitResult;
    }

    public LiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    /**
     * Asks for a unique candidate by the current examId. loadResource delivers the response into
     * candidateResult.
     */
    public void loadCandidate() {
        OnlineCandidateQO qo = new OnlineCandidateQO();
        qo.setId(this.examId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        loadResource(candidateResult, api.queryCandidate(qo));
    }

    public void loadServerTime() {
        // This is local time before the request, used to correct for the round trip.
        final long requestTime = System.currentTimeMillis();
        api.getSystemTime(new BaseCommand()).subscribeOn(Schedulers.io()).subscribe(new io.reactivex.Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                // ignore.
            }

            @Override
            public void onNext(Object o) {
                ApiResponse<Date> data = (ApiResponse<Date>) o;
                // The offset is server time minus the local midpoint of the round trip. For
                // example, with the request at 1000 ms local, the response at 1200 ms and the
                // server reporting 1500, the result is 1500 - 1000 - 100 = 400, so the server
                // counts as 400 ms ahead.
                long delta = data.getData().getTime() - requestTime - (System.currentTimeMillis() - requestTime) / 2;
                // The offset goes into a shared static field.
                ServerClock.timeOffset = delta;
            }

            @Override
            public void onError(Throwable e) {
                // When the request fails, the previous offset is kept.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void setExamId(String examId) {
        // clear button status.
        if (!TextUtils.equals(examId, this.examId)) {
            this.buttonEnabled.postValue(null);
            this.candidateResult.postValue(null);
        }
        this.examId = examId;
        loadCandidate();
    }

    /**
     * 生成签到码
     */
    public void requestSignIn(MutableLiveData<ApiResponse2<SignInCodeDTO>> resultDataLiveData, String examId) {
        // The result goes into the caller's LiveData rather than a field here. The examId
        // parameter is separate from the examId field.
        SignInCodeCommand command = new SignInCodeCommand();
        command.setExamId(examId);
        loadResource(resultDataLiveData, api.createSignInCode(command));

    }

    /**
     * Page size is fixed at 10. The page number and status filter come from the caller.
     */
    public void requestCandidatePage(MutableLiveData<ApiResponse2<Pagination<OnlineCandidateDTO>>> resultDataLiveData, int pageNo, String examStatus) {
        OnlineCandidateQO qo = new OnlineCandidateQO();
        qo.setExamStatus(examStatus);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(10);
        loadResource(resultDataLiveData, api.queryCandidatePage(qo));
    }
}
