/*
 * Builds query objects for the conference screens and sends them through ConferenceApi or
 * ApiService with loadResource. Each reply goes into a LiveData, in most methods one the caller
 * supplies. The model also holds shared screen state: the current conference, candidate and
 * selected medical workers, and the two proof results. The proof queries read the current
 * conference, so setConference must run before queryProve or queryProveNew. Each of those builds
 * its mediator once, and later calls return the same object without sending a new request.
 */
package app.conference.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import net.garrobex.ApiResponse2;

import app.api.ApiService;
import app.api.AppCore;
import app.bind.mvvm.BaseRepository;
import app.user.UserSession;

import com.calvera.baselibrary.model.common.AgencyScoreTypeDTO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baselibrary.model.hospital.qo.AdministrativeOfficeQO;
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

import java.util.List;

/**
 * 会议
 */

public class ConferenceViewModel extends BaseRepository {

    /**
     * Raw responses from the two confirmInformation calls; the mediators below filter them into
     * prove and proveNew.
     */
    public MutableLiveData<ApiResponse2<Prove>> proveResult = new MutableLiveData<>();
    public MutableLiveData<ApiResponse2<ProveNew>> proveNewResult = new MutableLiveData<>();
    public MutableLiveData<String> auditResult = new MutableLiveData<>();
    /**
     * Current conference; queryProve and queryProveNew call getValue().getId() on it, so a null
     * value there throws NullPointerException.
     */
    public MutableLiveData<Conference> conference = new MutableLiveData<>();
    /**
     * Created lazily by queryProve and queryProveNew and null until their first call, which is why
     * onStart checks prove before clearing it.
     */
    public MediatorLiveData<Prove> prove;
    public MediatorLiveData<ProveNew> proveNew;


    public MutableLiveData<List<ConferenceReplaceAuditingDetailsDTO>> medicalWorkers = new MutableLiveData<>();// 候选替换人员列表
    /**
     * Set by selectMedicalWorkers; onStart does not clear it, so a selection outlives onStart.
     */
    public MutableLiveData<List<ConferenceReplaceAuditingDetailsDTO>> selectedMedicalWorkers = new MutableLiveData<>();//  被选定替换人员列表

    public ConferenceViewModel(AppCore appCore) {
        super(appCore);
    }

    /**
     * Uses setValue, so it must run on the main thread. Not every field is cleared: proveNew and
     * selectedMedicalWorkers keep their values.
     */
    @Override
    public void onStart() {
        proveResult.setValue(null);
        proveNewResult.setValue(null);
        if (prove != null) {
            prove.setValue(null);
        }
        auditResult.setValue(null);
        conference.setValue(null);
        medicalWorkers.setValue(null);
    }

    @Override
    public void onStop() {

    }


    /**
     * Replaces the whole selection in one step; passing null clears it.
     */
    public void selectMedicalWorkers(List<ConferenceReplaceAuditingDetailsDTO> data) {
        selectedMedicalWorkers.setValue(data);
    }

    public MutableLiveData<List<ConferenceReplaceAuditingDetailsDTO>> getMedicalWorkers() {
        return medicalWorkers;
    }


    /**
     * The request is sent only on the first call. It sets projectId from the current conference
     * and type "conference", starts loadResource into proveResult, then wraps proveResult in a
     * mediator. Later calls return that mediator unchanged, even if the conference has changed
     * since.
     */
    @Deprecated
    public MutableLiveData<Prove> queryProve() {
        if (prove == null) {
            ConferenceProveQO qo = new ConferenceProveQO();
            qo.setProjectId(getConference().getValue().getId());
            qo.setType("conference");
            loadResource(proveResult, createService(ConferenceApi.class).confirmInformation(qo));

            prove = new MediatorLiveData<>();
            // The request is started before this source is added; the mediator still receives
            // proveResult's latest value once it has an active observer.
            prove.addSource(proveResult, new Observer() {
                @Override
                public void onChanged(@Nullable Object object) {
                    ApiResponse2<Prove> response = (ApiResponse2<Prove>) object;
                    // Null and loading states are skipped, so observers see only finished results.
                    if (response == null || response.isLoading()) {
                        return;
                    }

                    // A failed response posts nothing and leaves the last value in place, and so
                    // does a success whose data is null.
                    if (response.isSucceed()) {
                        if (response.getData() != null) {
                            Prove data = response.getData();
                            // A Prove with no name counts as no proof and is posted as null, so
                            // observers cannot tell it apart from a missing one.
                            if (data == null || data.name == null) {
                                prove.postValue(null);
                            } else {
                                prove.postValue(data);
                            }
                        }
                    }
                }
            });
        }
        return prove;
    }

    /**
     * Uses the same once-only pattern as queryProve, but calls confirmInformationReturnList and
     * fills proveNewResult.
     */
    public MutableLiveData<ProveNew> queryProveNew() {
        if (proveNew == null) {
            ConferenceProveQO qo = new ConferenceProveQO();
            qo.setProjectId(getConference().getValue().getId());
            qo.setType("conference");
            loadResource(proveNewResult, createService(ConferenceApi.class).confirmInformationReturnList(qo));

            proveNew = new MediatorLiveData<>();
            proveNew.addSource(proveNewResult, new Observer() {
                @Override
                public void onChanged(@Nullable Object object) {

                    ApiResponse2<ProveNew> response = (ApiResponse2<ProveNew>) object;
                    if (response == null || response.isLoading()) {
                        return;
                    }

                    if (response.isSucceed()) {
                        if (response.getData() != null) {
                            ProveNew data = response.getData();
                            // Here empty means no informationList or a list of size 0, and either
                            // case posts null; a list with at least one entry posts the whole
                            // ProveNew.
                            if (data == null || data.getInformationList() == null || data.getInformationList().size() <= 0) {
                                proveNew.postValue(null);
                            } else {
                                proveNew.postValue(data);
                            }
                        }
                    }
                }
            });
        }
        return proveNew;
    }

    public MutableLiveData<Conference> getConference() {
        return conference;
    }

    public MutableLiveData<List<ConferenceReplaceAuditingDetailsDTO>> getSelectedMedicalWorkers() {
        return selectedMedicalWorkers;
    }

    /**
     * 取消替换
     */
    public void cancelReplace(String id, MutableLiveData<ApiResponse2<Object>> result) {
        // Only the id is set, so the request body carries that id alone.
        BaseQO baseQO = new BaseQO();
        baseQO.setId(id);
        loadResource(result, createService(ConferenceApi.class).cancelReplace(baseQO));
    }

    /**
     * 签到记录
     */
    public void querySignInRecords(int pageNo, String userId, String id, MutableLiveData<ApiResponse2<Pagination<ConferenceSignInRecord>>> result) {
        // The conference filter is nested: the id goes into a ConferenceQO, which is then placed
        // inside the sign-in query.
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setId(id);

        ConferenceSignInRecordQO conferenceSignInRecordQO = new ConferenceSignInRecordQO();
        conferenceSignInRecordQO.setUserId(userId);
        // Conference details are not fetched with each record. Results come back paginated, 10 to
        // a page, starting at pageNo.
        conferenceSignInRecordQO.setFetchConference(false);
        conferenceSignInRecordQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        conferenceSignInRecordQO.setPageSize(10);
        conferenceSignInRecordQO.setPageNo(pageNo);
        conferenceSignInRecordQO.setConferenceQO(conferenceQO);
        loadResource(result, createService(ConferenceApi.class).querySignInRecord(conferenceSignInRecordQO));

    }

    public void setConference(Conference conference) {
        this.conference.setValue(conference);
    }

    public void setMedicalWorkers(List<ConferenceReplaceAuditingDetailsDTO> data) {
        this.medicalWorkers.setValue(data);
    }

    /**
     * Builds a paged query of 10 per page, ordered descending first by sort and then by create
     * date, with images and join status fetched. Each text filter is added only when non-empty, so
     * null and "" both mean no filter. isLive is passed through even when null.
     */
    public void queryConferences(int pageNo, String title, String conferenceType, Boolean isLive, String conferenceStatus, String scoreType, String administrationId, boolean myConferences, MutableLiveData<ApiResponse2<Pagination<Conference>>> data) {
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        conferenceQO.setPageSize(10);
        conferenceQO.setPageNo(pageNo);
        conferenceQO.setFetchImages(true);
        conferenceQO.setOrderBySort(BaseQO.ORDER_DESC);
        conferenceQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        conferenceQO.setFetchJoinStatus(true);
        conferenceQO.setLive(isLive);//是否是直播
        conferenceQO.setConferenceType(conferenceType);
        // Only these fields are requested; any field the list needs must be named here.
        String[] properties = {"id", "baseInfo.conferenceType", "baseInfo.title", "baseInfo.score", "baseInfo.scoreType", "baseInfo.beginDate", "baseInfo.endDate", "baseInfo.address", "baseInfo.createDate", "baseInfo.sponsor", "baseInfo.liveStatus", "baseInfo.live", "status.beginInFiveDays"};
        conferenceQO.setProjectionProperties(properties);//设置只需要返回的字段
        if (!TextUtils.isEmpty(title)) {
            conferenceQO.setTitle(title);//设置搜索的内容,标题
            conferenceQO.setTitleLike(true);//进行模糊查询
        }
        if (!TextUtils.isEmpty(conferenceStatus)) {
            conferenceQO.setConferenceStatus(conferenceStatus);// 会议状态
        }
        if (!TextUtils.isEmpty(scoreType)) {
            conferenceQO.setScoreType(scoreType);// 学分类别
        }
        if (!TextUtils.isEmpty(administrationId)) {
            AdministrativeOfficeQO administrativeOfficeQO = new AdministrativeOfficeQO();
            administrativeOfficeQO.setId(administrationId);
            conferenceQO.setAdministrativeOfficeQO(administrativeOfficeQO);// 行政机构id
        }
        // The my-conferences scope applies only while a user is logged in. When logged out,
        // myConferences is ignored and the general list is queried.
        if (myConferences && UserSession.isLoggedIn()) {
            conferenceQO.setRemove(false);
            conferenceQO.setFetchImages(true);
            conferenceQO.setApplyOpen(true);
            conferenceQO.setDataUseScene("my_manage_conference");
            String userId = UserSession.getUserId();
            conferenceQO.setLoginUserId(userId);
        }

        loadResource(data, createService(ConferenceApi.class).queryConference(conferenceQO));

    }

    /**
     * 查询待替换人员
     */
    public void queryReplaceUsers(String conferenceId, MutableLiveData result) {
        // Only the conference id and result type are set; unlike the other paged queries here, no
        // page number or size is set.
        ConferemceReplaceUserQO conferemceReplaceUserQO = new ConferemceReplaceUserQO();
        conferemceReplaceUserQO.setConferenceId(conferenceId);
        conferemceReplaceUserQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        loadResource(result, createService(ConferenceApi.class).queryReplaceUser(conferemceReplaceUserQO));
    }

    /**
     * queryParam is passed through as given, with no empty check, unlike the filters in
     * queryConferences.
     */
    public void queryMedicalWorkers(int page, String queryParam, MutableLiveData<ApiResponse2<Pagination<ConferenceReplaceAuditingDetailsDTO>>> result) {
        ConferenceReplaceMedicalWorkerQO auditingQO = new ConferenceReplaceMedicalWorkerQO();
        auditingQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        auditingQO.setQueryParam(queryParam);
        auditingQO.setPageNo(page);
        auditingQO.setPageSize(10);
        loadResource(result, createService(ConferenceApi.class).simplyQueryMedicalWork(auditingQO));
    }

    /**
     * 审核多个人员
     */
    public void auditReplaceList(List<String> list, String remark, boolean isPass, MutableLiveData<ApiResponse2<String>> result) {
        // Every listed id gets the same approve flag and remark in a single request.
        ConferenceAuditingQO auditingQO = new ConferenceAuditingQO();
        auditingQO.setIds(list);
        auditingQO.setRemark(remark);
        auditingQO.setApprove(isPass);
        loadResource(result, createService(ConferenceApi.class).auditReplace(auditingQO));
    }

    /**
     * 查询审核
     */
    public void queryAdminAuditingList(int pageNo, String conferenceId, String status, MutableLiveData<ApiResponse2<Pagination<ConferenceReplaceAuditingDTO>>> result) {
        // status is passed through without an empty check, while the page size is fixed at 10.
        ConferenceAdminAuditingQO conferenceAdminAuditingQO = new ConferenceAdminAuditingQO();
        conferenceAdminAuditingQO.setConferenceId(conferenceId);
        conferenceAdminAuditingQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        conferenceAdminAuditingQO.setAuditingStatus(status);
        conferenceAdminAuditingQO.setPageSize(10);
        conferenceAdminAuditingQO.setPageNo(pageNo);
        loadResource(result, createService(ConferenceApi.class).queryAdminAuditing(conferenceAdminAuditingQO));
    }

    /**
     * 查询学分类别
     */
    public void queryAgencyScoreType(MutableLiveData<ApiResponse2<AgencyScoreTypeDTO>> agencyScoreTypeDTO) {
        // An empty BaseQO is sent, so no filter is set. This call goes through ApiService rather
        // than ConferenceApi.
        BaseQO<String> baseQO = new BaseQO<>();
        loadResource(agencyScoreTypeDTO, createService(ApiService.class).queryScoreType(baseQO));
    }

}
