/*
 * Holds the voting screens' shared state in LiveData fields (meeting id, position id, time window,
 * signature image id) and turns that state into VoteApi requests. Each load method reads meetingId
 * and/or positionId, builds a query object and passes the Observable from createService, together
 * with the caller's LiveData, to loadResource, which delivers the result. When a required id is
 * empty the method sends nothing and the LiveData gets no value, so callers must set the ids
 * before loading. onStart clears every field to null. The constructor starts a background
 * server-time sync that writes ServerClock.offset.
 */
package app.vote.api;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import net.garrobex.ApiResponse;
import net.garrobex.ApiResponse2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.api.AppCore;
import app.bind.mvvm.BaseRepository;

import app.time.ServerClock;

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
import com.calvera.vote.hainan.model.qo.VoteOperationInnerQO;
import com.calvera.vote.hainan.model.qo.VoteOperationQO;
import com.calvera.vote.hainan.model.qo.VoteTaskQO;

import java.util.Date;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * 投票 视图模型
 */

public class VoteViewModel extends BaseRepository {

    /**
     * 会议ID
     */
    public MutableLiveData<String> meetingId = new MutableLiveData<>();
    /**
     * 岗位ID
     */
    public MutableLiveData<String> positionId = new MutableLiveData<>();
    /**
     * 已签到
     */
    public MutableLiveData<Boolean> signedIn = new MutableLiveData<>();
    /**
     * 开始时间
     */
    public MutableLiveData<Long> startTime = new MutableLiveData<>();
    /**
     * 结束时间
     */
    public MutableLiveData<Long> endTime = new MutableLiveData<>();
    /**
     * 时长
     */
    public MutableLiveData<Long> lastTime = new MutableLiveData<>();
    /**
     * 当前时间
     */
    public MutableLiveData<Long> currentTime = new MutableLiveData<>();
    /**
     * 签名
     */
    public MutableLiveData<String> signImageId = new MutableLiveData<>();

    /**
     * The time sync runs once per construction and returns before the reply arrives, so
     * ServerClock.offset stays unchanged until onNext runs.
     */
    public VoteViewModel(AppCore appCore) {
        super(appCore);
        // 同步服务器时间
        syncServerTime();
    }


    /**
     * Resets all eight fields to null so a new session does not see the previous meeting. The
     * getters below turn null into -1 or an empty string.
     */
    @Override
    public void onStart() {

        this.meetingId.setValue(null);
        this.positionId.setValue(null);
        this.signedIn.setValue(null);
        this.startTime.setValue(null);
        this.endTime.setValue(null);
        this.lastTime.setValue(null);
        this.currentTime.setValue(null);
        this.signImageId.setValue(null);

    }

    @Override
    public void onStop() {

    }

    /**
     * 加载管理详情
     *
     */
    public void loadManageDetail(MutableLiveData<ApiResponse2<VoteManagerDetail>> response) {
        // TextUtils.isEmpty is true for both null and "", so after onStart this method silently
        // does nothing until meetingId is set.
        if (!TextUtils.isEmpty(this.meetingId.getValue())) {
            VoteManagereDetailQO qo = new VoteManagereDetailQO();
            qo.setElectoralMeetingId(this.meetingId.getValue());
            loadResource(response, createService(VoteApi.class).manageMeeting(qo));
        }
    }

    /**
     * 获取签到码
     *
     */
    public void loadSignInCode(MutableLiveData<ApiResponse2<VoteSignQRCodeDTO>> response) {
        // Uses the same query body as loadManageDetail but posts it to the endpoint that issues
        // the sign-in QR code.
        if (!TextUtils.isEmpty(this.meetingId.getValue())) {
            VoteManagereDetailQO qo = new VoteManagereDetailQO();
            qo.setElectoralMeetingId(this.meetingId.getValue());
            loadResource(response, createService(VoteApi.class).initSignInCode(qo));
        }
    }

    /**
     * 获取开始时间
     *
     */
    public long getStartTime() {
        // -1 marks "not set", for example right after onStart. This also avoids unboxing a null
        // Long.
        if (startTime.getValue() == null) {
            return -1;
        }
        return startTime.getValue();
    }


    /**
     * 获取结束时间
     *
     */
    public long getEndTime() {
        // Returns -1 when unset, matching getStartTime.
        if (endTime.getValue() == null) {
            return -1;
        }
        return endTime.getValue();
    }

    /**
     * 获取待投人员列表
     *
     */
    public void loadElectedPerson(MutableLiveData<ApiResponse2<VoteOperationInfo>> response) {
        // Both ids are required here, unlike loadManageDetail. The list result type asks for all
        // candidates in one reply, without paging.
        if (!TextUtils.isEmpty(this.meetingId.getValue()) && !TextUtils.isEmpty(this.positionId.getValue())) {

            {
                VoteTaskQO qo = new VoteTaskQO();
                qo.setResultType(BaseQO.RESULT_TYPE_LIST);
                qo.setElectoralMeetingId(this.meetingId.getValue());
                qo.setPositionId(this.positionId.getValue());
                loadResource(response, createService(VoteApi.class).queryElectedPerson(qo));
            }

        }
    }

    /**
     * 保存当前时间
     *
     */
    public void setCurrentTime(long currentTime) {
        // LiveData.setValue must run on the main thread, and the same holds for every setter here.
        this.currentTime.setValue(currentTime);
    }

    /**
     * 加载会议类型列表
     *
     */
    public void loadMeetingTypes(MutableLiveData<ApiResponse2<List<VoteConferenceType>>> response) {

        // No filter fields are set, so the request carries an empty query.
        BaseQO<String> qo = new BaseQO<>();
        loadResource(response, createService(VoteApi.class).queryMeetingTypes(qo));
    }

    /**
     * 加载签名
     *
     */
    public void loadSupervisorSignature(MutableLiveData<ApiResponse2<SupervisorSignature>> response) {

        // No id is set. The unique result type alone marks that a single signature record is
        // expected.
        BaseQO<String> qo = new BaseQO<>();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        loadResource(response, createService(VoteApi.class).querySupervisorSignature(qo));
    }

    /**
     * 设定结束时间
     *
     */
    public void setEndTime(long endTime) {
        this.endTime.setValue(endTime);
    }

    /**
     * 统计
     *
     */
    public void scrutinizeVotes(MutableLiveData<ApiResponse2<Object>> response, String imageId) {
        // Only positionId is checked. imageId is sent as given, even when it is empty or null.
        if (!TextUtils.isEmpty(this.positionId.getValue())) {
            ScrutinizeVotesQO qo = new ScrutinizeVotesQO();
            qo.setPositionId(this.positionId.getValue());
            qo.setSignImageId(imageId);
            loadResource(response, createService(VoteApi.class).scrutinizeVotes(qo));
        }
    }

    /**
     * Unlike the other request methods, this one has no guard and always sends, even with a null
     * imageId.
     */
    public void saveSupervisorSignature(MutableLiveData<ApiResponse2<SupervisorSignature>> response, String imageId) {
        SupervisorSignatureQO signatureQO = new SupervisorSignatureQO();
        signatureQO.setSignImageId(imageId);
        loadResource(response, createService(VoteApi.class).saveSupervisorSignImage(signatureQO));
    }

    /**
     * 获取签名ID
     *
     */
    public String getSignImageId() {
        // Returns "" instead of null, so callers can pass the value straight into request objects.
        if (signImageId.getValue() == null) {
            return "";
        }
        return signImageId.getValue();
    }


    /**
     * 分页查询会议
     *
     */
    public void loadMeetingPage(String keyword, String type, int page,
                                MutableLiveData<ApiResponse2<Pagination<ElectionCampaignBaseInfo>>> response) {
        {
            // The page size is fixed at 10 and page is sent unchanged. keyword and type are copied
            // as given, including null.
            VoteApplyQO qo = new VoteApplyQO();
            qo.setMeetingName(keyword);
            qo.setMeetingType(type);
            qo.setPageNo(page);
            qo.setPageSize(10);
            qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
            loadResource(response, createService(VoteApi.class).queryMeetingPage(qo));
        }
    }

    /**
     * Estimates the difference between the server clock and the local clock. For example, with a
     * send time of 1000, a receive time of 1400 and a server time of 5000, the half round trip is
     * 200 and the offset is 5000 - 1400 + 200 = 3800. subscribeOn(io) with no observeOn means
     * ServerClock.offset is written from a background thread.
     */
    public void syncServerTime() {
        long startMillis = System.currentTimeMillis();
        createService(VoteApi.class).getSystemTime(new BaseCommand())
                .subscribeOn(Schedulers.io())
                .subscribe( new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // A raw Observer receives Object, so the reply is cast back to the type
                        // declared by getSystemTime.
                        ApiResponse<Date> response = (ApiResponse<Date>) o;
                        long now = System.currentTimeMillis();
                        // 以往返时间的一半估算网络延迟
                        long requestRtt = (now - startMillis) / 2;
                        // The server time is taken as the midpoint of the round trip. Adding the
                        // half round trip moves it forward to the moment of receipt, before the
                        // local clock is subtracted.
                        ServerClock.offset = response.getData().getTime() - now + requestRtt;
                    }

                    // On failure nothing is written, so ServerClock.offset keeps whatever value it
                    // held before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 设定时间
     *
     */
    public void setLastTime(long lastTime) {
        this.lastTime.setValue(lastTime);
    }

    /**
     * 获取会议实体
     *
     */
    public void loadMeeting(MutableLiveData<ApiResponse2<ElectionCampaignBaseInfo>> response) {
        // Uses the untyped BaseQO with the meeting id as its id and the unique result type, which
        // is how the shared query endpoint returns a single meeting.
        if (!TextUtils.isEmpty(this.meetingId.getValue())) {
            BaseQO qo = new BaseQO();
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            qo.setId(this.meetingId.getValue());
            loadResource(response, createService(VoteApi.class).queryElectoralMeetings(qo));
        }
    }


    /**
     * 获取签到名单
     *
     */
    public void loadSignInRecords(int page, boolean signIn,//是否签到
                                  MutableLiveData<ApiResponse2<Pagination<ElectedPerson>>> response) {
        // hasSignIn chooses between the signed-in and the not-yet-signed lists. Pages hold 10
        // records, as in loadMeetingPage.
        if (!TextUtils.isEmpty(this.meetingId.getValue())) {
            VoteManagereDetailQO qo = new VoteManagereDetailQO();
            qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
            qo.setElectoralMeetingId(this.meetingId.getValue());
            qo.setHasSignIn(signIn);
            qo.setPageNo(page);
            qo.setPageSize(10);
            loadResource(response, createService(VoteApi.class).querySignInRecords(qo));
        }
    }

    /**
     * 逐一提交
     *
     */
    public void voteAll(List<VoteOperationInnerQO> voteOperationInnerQOS, MutableLiveData<ApiResponse2<Object>> response) {
        // Sends every entry of the list in one request to el/electors/vote, together with the
        // current meeting and position ids.
        if (!TextUtils.isEmpty(this.meetingId.getValue()) && !TextUtils.isEmpty(this.positionId.getValue())) {
            VoteOperationQO qo = new VoteOperationQO();
            qo.setElectoralMeetingId(this.meetingId.getValue());
            qo.setPositionId(this.positionId.getValue());
            qo.setVoteDetails(voteOperationInnerQOS);
            loadResource(response, createService(VoteApi.class).vote(qo));

        }
    }

    /**
     * 设定开始时间
     *
     */
    public void setStartTime(long startTime) {
        this.startTime.setValue(startTime);
    }

    public void setSignImageId(String signImageId) {
        this.signImageId.setValue(signImageId);
    }

    /**
     * 批量投票
     *
     */
    public void batchVote(MutableLiveData<ApiResponse2<Object>> response, String votes) {
        // Only meetingId is checked. positionId is copied even when it is null.
        if (!TextUtils.isEmpty(this.meetingId.getValue())) {
            BatchVoteQO qo = new BatchVoteQO();
            qo.setElectoralMeetingId(this.meetingId.getValue());
            qo.setPositionId(this.positionId.getValue());
            qo.setVoteSelect(votes);
            loadResource(response, createService(VoteApi.class).batchVote(qo));
        }
    }
}
