/*
 * Wraps the membership endpoints for the UI. Each method builds a query or command object, fills
 * in its paging, result-type and filter fields, and passes the request with a target LiveData to
 * the inherited loadResource. Five results are cached in LiveData fields owned by this class.
 * Their getters start a load only when the cached value is null (type counts also when it failed),
 * and onStart clears them so later getter calls refetch. Most other methods write into a LiveData
 * the caller passes in. An approved apply record reloads the branch member through a mediator, and
 * a successful medical branch apply reloads the apply record, so the two can chain.
 */
package app.membership.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.api.ApiService;
import app.api.AppCore;
import app.bind.mvvm.BaseRepository;
import net.garrobex.ApiResponse;
import net.garrobex.ApiResponse2;

import io.reactivex.functions.Function;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.baselibrary.model.common.CommonMapQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.membership.data.model.command.CreateApplyMemberOrderCommand;
import com.calvera.membership.data.model.command.CreateMedicalBranchApplyRecordCommand;
import com.calvera.membership.data.model.command.NewsbriefCreateCommand;
import com.calvera.membership.data.model.command.NewsbriefDeleteCommand;
import com.calvera.membership.data.model.command.SignCodeCreateCommand;
import com.calvera.membership.data.model.entity.Activity;
import com.calvera.membership.data.model.entity.ActivitySignResult;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;
import com.calvera.membership.data.model.entity.AuthFieldDTO;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.Committee;
import com.calvera.membership.data.model.entity.CommitteeCertificate;
import com.calvera.membership.data.model.entity.MemberBranch;
import com.calvera.membership.data.model.entity.MemberConfig;
import com.calvera.membership.data.model.entity.MemberMessage;
import com.calvera.membership.data.model.entity.MemberRegulationRule;
import com.calvera.membership.data.model.entity.MemberUnitStatus;
import com.calvera.membership.data.model.entity.Newsbrief;
import com.calvera.membership.data.model.entity.RecommendOneselfStatus;
import com.calvera.membership.data.model.entity.RoleCheckMedical;
import com.calvera.membership.data.model.entity.SignCode;
import com.calvera.membership.data.model.entity.SpacialCommitteeApplyInfo;
import com.calvera.membership.data.model.entity.SpacialCommitteeInfo;
import com.calvera.membership.data.model.entity.UnitMember;
import com.calvera.membership.data.model.qo.ActivityQO;
import com.calvera.membership.data.model.qo.ActivitySignResultQO;
import com.calvera.membership.data.model.qo.BranchMemberQO;
import com.calvera.membership.data.model.qo.CertificationBusinessTypeCommand;
import com.calvera.membership.data.model.qo.ChangeMessageQO;
import com.calvera.membership.data.model.qo.ChangeReferrerQO;
import com.calvera.membership.data.model.qo.CheckOneselfApplyQO;
import com.calvera.membership.data.model.qo.CommitteeQO;
import com.calvera.membership.data.model.qo.CreateChangeReferrerQO;
import com.calvera.membership.data.model.qo.MemberBranchQO;
import com.calvera.membership.data.model.qo.MemberConfigQO;
import com.calvera.membership.data.model.qo.MemberMessageQO;
import com.calvera.membership.data.model.qo.MemberMessageReaderQO;
import com.calvera.membership.data.model.qo.MemberRegulationQO;
import com.calvera.membership.data.model.qo.MemberUnitQO;
import com.calvera.membership.data.model.qo.NewsbriefQO;
import com.calvera.membership.data.model.qo.SecondMemberQO;

import java.util.List;
import java.util.Map;

/**
 * 会员相关的viewModel
 */

public class MemberViewModel extends BaseRepository {
    /**
     * Created once in the constructor. Only queryUnreadCount and querySelfCommitteeCertificate go
     * through this instance; the other requests call createService again each time.
     */
    public MembershipApi api;

    public MemberViewModel(AppCore app) {
        super(app);
        api = createService(MembershipApi.class);
    }

    @Override
    public void onStart() {
        // Clearing these values makes the null checks in getApplyRecord, getRoleCheck,
        // getMemberConfig and getTypeCounts start a fresh load on their next call. getBranchMember
        // has no such check, so after this the branch member only returns through
        // loadBranchMemberList. The null written to the apply record can also reach the mediator
        // observer below, which is why that observer tests for null.
        applyRecordLiveData.setValue(null);
        branchMemberLiveData.setValue(null);
        memberConfigLiveData.setValue(null);
        roleCheckLiveData.setValue(null);
        typeCountsLiveData.setValue(null);
    }

    @Override
    public void onStop() {

    }

    /**
     * Cached results shared by the getters and load methods; a null value means nothing is held
     * and lets the getter start a load.
     */
    public final MutableLiveData<ApiResponse2<ApplyMemberRecord>> applyRecordLiveData = new MutableLiveData<>();
    /**
     * A MediatorLiveData so it can also listen to applyRecordLiveData; its own value is set by
     * loadBranchMemberList and cleared by onStart.
     */
    public final MediatorLiveData<ApiResponse2<BranchMember>> branchMemberLiveData = new MediatorLiveData<>();
    public final MutableLiveData<ApiResponse2<MemberConfig>> memberConfigLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse2<RoleCheckMedical>> roleCheckLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse2<Map<String, Integer>>> typeCountsLiveData = new MutableLiveData<>();

    {
        // once the apply record is approved, reload the user's branch member
        branchMemberLiveData.addSource(applyRecordLiveData, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The raw Observer type hands over an Object, so the value is cast back to the
                // apply record response type.
                ApiResponse2<ApplyMemberRecord> response = (ApiResponse2<ApplyMemberRecord>) o;
                // Reloads only for a succeeded response whose data has status "approved"; null
                // values from onStart, failures and any other status are ignored. Mediator sources
                // are observed only while branchMemberLiveData has an active observer, so this
                // reload fires only while something observes getBranchMember().
                if (response != null
                        && response.isSucceed()
                        && response.getData() != null
                        && TextUtils.equals(response.getData().getStatus(), "approved")) {
                    // If the current branch member value reports loading, loadBranchMemberList
                    // returns at once, so repeated approved values do not start extra requests.
                    loadBranchMemberList();
                }
            }
        });
    }

    //////////////////////// LiveData get//////////////////////// 

    public LiveData<ApiResponse2<ApplyMemberRecord>> getApplyRecord() {
        // Only a null value starts a request, so a cached failure is returned as it is until
        // onStart clears it or loadApplyRecord is called directly.
        if (applyRecordLiveData.getValue() == null) {
            loadApplyRecord();
        }
        return applyRecordLiveData;
    }

    public LiveData<ApiResponse2<BranchMember>> getBranchMember() {
        // Unlike the other getters this never starts a load; the value comes from
        // loadBranchMemberList, either called directly or triggered by an approved apply record.
        return branchMemberLiveData;
    }

    public LiveData<ApiResponse2<RoleCheckMedical>> getRoleCheck() {
        if (roleCheckLiveData.getValue() == null) {
            loadRoleCheck();
        }
        return roleCheckLiveData;
    }

    public LiveData<ApiResponse2<MemberConfig>> getMemberConfig() {
        if (memberConfigLiveData.getValue() == null) {
            loadMemberConfig();
        }
        return memberConfigLiveData;
    }


    public LiveData<ApiResponse2<Map<String, Integer>>> getTypeCounts() {
        // A failed cached response also triggers a reload here, so a failure is retried on the
        // next call; the other getters keep a failure until it is cleared.
        if (typeCountsLiveData.getValue() == null || typeCountsLiveData.getValue().isFailed()) {
            loadTypeCounts();
        }
        return typeCountsLiveData;
    }



    //////////////////////// load ////////////////////////

    public void loadApplyRecord() {
        // Returns early only while the held value reports loading; a success or failure already
        // held is replaced by a new request.
        if (applyRecordLiveData.getValue() != null) {
            if (applyRecordLiveData.getValue().isLoading()) {
                return;
            }
        }
        BaseCommand command = new BaseCommand();
        // No fields are set on the command, so the request carries no filter chosen on this side.
        loadResource(applyRecordLiveData, createService(MembershipApi.class).queryNewestSelfApplyRecord(command));
    }

    public void loadRoleCheck() {
        if (roleCheckLiveData.getValue() != null) {
            if (roleCheckLiveData.getValue().isLoading()) {
                return;
            }
        }
        BaseCommand command = new BaseCommand();
        loadResource(roleCheckLiveData, createService(MembershipApi.class).checkWantDoctor(command));
    }

    public void loadBranchMemberList() {
        if (branchMemberLiveData.getValue() != null) {
            if (branchMemberLiveData.getValue().isLoading()) {
                return;
            }
        }
        BranchMemberQO qo = new BranchMemberQO();
        // RESULT_TYPE_UNIQUE asks for one BranchMember rather than a page, matching the
        // single-object LiveData type.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        loadResource(branchMemberLiveData, createService(MembershipApi.class).queryBranchMemberSelf(qo));
    }


    public void loadTypeCounts() {
        if (typeCountsLiveData.getValue() != null) {
            if (typeCountsLiveData.getValue().isLoading()) {
                return;
            }
        }
        // Goes through the api field created in the constructor rather than a new service.
        loadResource(typeCountsLiveData, api.queryUnreadCount(new BaseCommand()));
    }

    public void loadMemberConfig() {
        if (memberConfigLiveData.getValue() != null) {
            if (memberConfigLiveData.getValue().isLoading()) {
                return;
            }
        }
        MemberConfigQO qo = new MemberConfigQO();
        loadResource(memberConfigLiveData, createService(MembershipApi.class).queryMemberConfig(qo));
    }


    /**
     * The caller owns both the LiveData and the page counter. The page is sent unchanged with a
     * fixed page size of 10, and unlike the cached loads there is no loading check here.
     */
    public void loadMemberBranches(int page, final MutableLiveData<ApiResponse2<Pagination<MemberBranch>>> liveData) {
        MemberBranchQO qo = new MemberBranchQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(10);
        loadResource(liveData, createService(MembershipApi.class).queryMemberBranch(qo));
    }


    /**
     * hospitalId is sent as given; no null or empty check runs before the request.
     */
    public void loadUnitStatus(String hospitalId, final MutableLiveData<ApiResponse2<MemberUnitStatus>> liveData) {
        SecondMemberQO qo = new SecondMemberQO();
        qo.setHospitalId(hospitalId);
        loadResource(liveData, createService(MembershipApi.class).checkMemberUnit(qo));
    }

    public void createMedicalBranchApply(CreateMedicalBranchApplyRecordCommand command,
                                         MutableLiveData<ApiResponse2<Object>> liveData) {
        // The map step runs on each response before it reaches the caller's LiveData. On success
        // it refreshes the cached apply record, and if that new record is approved, the mediator
        // then reloads the branch member. The response itself is returned unchanged, so the caller
        // sees the same result either way.
        loadResource(liveData, createService(MembershipApi.class).addMedicalBranchApplyRecord(command)
                .map(new Function<ApiResponse<Object>, ApiResponse<Object>>() {
                    @Override
                    public ApiResponse<Object> apply(ApiResponse<Object> objectApiResponse) throws Exception {
                        // This is ApiResponse.isSuccessful on the raw stream value, not the
                        // isSucceed check used on ApiResponse2 values elsewhere.
                        if (objectApiResponse != null && objectApiResponse.isSuccessful()) {
                            loadApplyRecord();
                        }
                        return objectApiResponse;
                    }
                }));
    }

    public void checkOneselfApply(String changeMessageId, final MutableLiveData<ApiResponse2<RecommendOneselfStatus>> liveData) {
        CheckOneselfApplyQO qo = new CheckOneselfApplyQO();
        qo.setChangeMessageId(changeMessageId);
        loadResource(liveData, createService(MembershipApi.class).checkOneselfApply(qo));
    }


    public void loadMemberRegulationRule(String constitutionId,
                                         final MutableLiveData<ApiResponse2<MemberRegulationRule>> liveData) {
        MemberRegulationQO qo = new MemberRegulationQO();
        // One regulation rule is selected by constitutionId.
        qo.setConstitutionId(constitutionId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        loadResource(liveData, createService(MembershipApi.class).queryMemberRegulation(qo));
    }

    public void loadMemberUnit(String memberHospitalId,
                               final MutableLiveData<ApiResponse2<UnitMember>> liveData) {
        MemberUnitQO qo = new MemberUnitQO();
        qo.setMemberHospitalId(memberHospitalId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        loadResource(liveData, createService(MembershipApi.class).queryMemberUnit(qo));
    }

    public void loadSpecialCommitteeApplyInfo(String spacialCommitteeId,
                                               final MutableLiveData<ApiResponse2<SpacialCommitteeApplyInfo>> liveData) {
        // The committee id goes into the generic id field of a plain BaseQO, and one apply info
        // comes back from queryChangeReferrerApply.
        BaseQO<String> qo = new BaseQO<>();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setId(spacialCommitteeId);
        loadResource(liveData, createService(MembershipApi.class).queryChangeReferrerApply(qo));
    }

    public void loadRegulationRules(int page, final MutableLiveData<ApiResponse2<Pagination<MemberRegulationRule>>> liveData) {
        BaseQO<String> qo = new BaseQO<>();
        // Fifteen rules per page; the page number is passed through unchanged from the caller.
        qo.setPageSize(15);
        qo.setPageNo(page);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        loadResource(liveData, createService(MembershipApi.class).queryConstitution(qo));
    }

    public void loadCommitteeCertificates(int page, final MutableLiveData<ApiResponse2<Pagination<CommitteeCertificate>>> liveData) {
        // A raw BaseQO with no filter, so only paging (15 per page) and the result type are sent,
        // through the api field.
        BaseQO qo = new BaseQO();
        qo.setPageSize(15);
        qo.setPageNo(page);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        loadResource(liveData, api.querySelfCommitteeCertificate(qo));
    }

    public void loadMemberBranch(final MutableLiveData<ApiResponse2<MemberBranch>> liveData) {
        // No query fields are set; an empty BaseCommand is sent.
        loadResource(liveData, createService(MembershipApi.class).queryMemberBranchOfMedical(new BaseCommand()));
    }

    //////////////////////// search ////////////////////////

    public void searchActivities(@Nullable String keyword, int page, final MutableLiveData<ApiResponse2<Pagination<Activity>>> liveData) {
        ActivityQO qo = new ActivityQO();
        // A null or empty keyword leaves the name filter unset, so the query pages through
        // activities without a name filter, 15 per page.
        if (!TextUtils.isEmpty(keyword)) {
            qo.setName(keyword);
        }
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(15);
        loadResource(liveData, createService(MembershipApi.class).queryActivityPage(qo));
    }


    public void searchCommittees(int page, String branchId, String keyword, final MutableLiveData<ApiResponse2<Pagination<Committee>>> liveData) {
        CommitteeQO qo = new CommitteeQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(10);
        // The keyword is trimmed, but the emptiness test runs on the untrimmed value. A keyword of
        // only spaces therefore becomes an empty nameOrMobile filter.
        if (!TextUtils.isEmpty(keyword)) {
            SecondMemberQO secondMemberQO = new SecondMemberQO();
            secondMemberQO.setNameOrMobile(keyword.trim());
            qo.setSecondMemberQO(secondMemberQO);
        }
        // The branch id chooses the endpoint. With an id, the branch filter is set and
        // queryCommitteePage is used. Without one, no branch filter is set and
        // queryCommitteeByNameOrMobile is called, so branchId null with keyword "li" sends only
        // the name-or-mobile filter.
        if (!TextUtils.isEmpty(branchId)) {
            MemberBranchQO memberBranchQO = new MemberBranchQO();
            memberBranchQO.setId(branchId);
            qo.setMemberBranchQO(memberBranchQO);
            loadResource(liveData, createService(MembershipApi.class).queryCommitteePage(qo));
        } else {
            loadResource(liveData, createService(MembershipApi.class).queryCommitteeByNameOrMobile(qo));
        }
    }


    public void searchBranchMembers(int page, String branchId, String keyword, final MutableLiveData<ApiResponse2<Pagination<BranchMember>>> liveData) {
        BranchMemberQO qo = new BranchMemberQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(10);
        // Same structure as searchCommittees, except that the keyword is sent without trimming.
        if (!TextUtils.isEmpty(keyword)) {
            SecondMemberQO secondMemberQO = new SecondMemberQO();
            secondMemberQO.setNameOrMobile(keyword);
            qo.setSecondMemberQO(secondMemberQO);
        }
        // A branch id selects queryBranchMemberPage with a branch filter; an empty or null one
        // selects queryBranchMemberByNameOrMobile.
        if (!TextUtils.isEmpty(branchId)) {
            MemberBranchQO memberBranchQO = new MemberBranchQO();
            memberBranchQO.setId(branchId);
            qo.setMemberBranchQO(memberBranchQO);
            loadResource(liveData, createService(MembershipApi.class).queryBranchMemberPage(qo));
        } else {
            loadResource(liveData, createService(MembershipApi.class).queryBranchMemberByNameOrMobile(qo));
        }
    }

    public void loadMemberUnits(int page,
                                final MutableLiveData<ApiResponse2<Pagination<UnitMember>>> liveData) {
        // Declared as BaseQO<String> but built as a MemberUnitQO, and no unit-specific field is
        // set, so only paging and result type are sent.
        BaseQO<String> qo = new MemberUnitQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(10);
        loadResource(liveData, createService(MembershipApi.class).queryUnitMemberPage(qo));
    }

    public void loadChangeMessages(int page, String messageType,
                                   final MutableLiveData<ApiResponse2<Pagination<SpacialCommitteeInfo>>> liveData) {
        ChangeMessageQO qo = new ChangeMessageQO();
        qo.setPageSize(10);
        qo.setPageNo(page);
        // messageType is copied into the change type filter as given, null included.
        qo.setChangeType(messageType);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        loadResource(liveData, createService(MembershipApi.class).queryChangeMessage(qo));
    }

    public void loadMemberMessages(int page, String name,
                                   final MutableLiveData<ApiResponse2<Pagination<MemberMessage>>> liveData) {
        MemberMessageReaderQO qo = new MemberMessageReaderQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Only null skips the name filter. An empty string still creates a MemberMessageQO with an
        // empty name, unlike the isEmpty checks in the search methods.
        if (name != null) {
            MemberMessageQO messageQO = new MemberMessageQO();
            messageQO.setName(name);
            qo.setMemberMessageQO(messageQO);
        }
        qo.setPageNo(page);
        qo.setPageSize(15);
        loadResource(liveData, createService(MembershipApi.class).queryMemberMessageReader(qo));
    }

    public void loadChangeReferrers(int page, String spacialCommitteeId,
                                    final MutableLiveData<ApiResponse2<Pagination<SpacialCommitteeApplyInfo>>> liveData) {
        ChangeReferrerQO qo = new ChangeReferrerQO();
        qo.setPageSize(10);
        qo.setPageNo(page);
        // The spacialCommitteeId argument is written into the changeType field of the query.
        qo.setChangeType(spacialCommitteeId);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        loadResource(liveData, createService(MembershipApi.class).queryChangeReferrer(qo));
    }

    //////////////////////// create ////////////////////////

    public void createNewsbrief(@NonNull String activityId, @NonNull String desc, @Nullable List<String> imageIds,
                                final MutableLiveData<ApiResponse2<Object>> liveData) {
        // Create and modify share NewsbriefCreateCommand: create sets the activity id, modify sets
        // the newsbrief id instead.
        NewsbriefCreateCommand command = new NewsbriefCreateCommand();
        command.setActivityId(activityId);
        command.setContent(desc);
        // imageIds is nullable and set as given; no copy or empty check is made.
        command.setImageIds(imageIds);
        loadResource(liveData, createService(MembershipApi.class).createNewsbrief(command));
    }

    public void modifyNewsbrief(@NonNull String id, @NonNull String desc, @Nullable List<String> imageIds,
                                final MutableLiveData<ApiResponse2<Object>> liveData) {
        NewsbriefCreateCommand command = new NewsbriefCreateCommand();
        // The newsbrief id, not an activity id, identifies what is modified; the content and
        // images replace those sent on create.
        command.setId(id);
        command.setContent(desc);
        command.setImageIds(imageIds);
        loadResource(liveData, createService(MembershipApi.class).modifyNewsbrief(command));
    }


    public void createSignCode(@NonNull String activityId, final MutableLiveData<ApiResponse2<SignCode>> liveData) {
        SignCodeCreateCommand command = new SignCodeCreateCommand();
        // Only the activity id is sent; the returned SignCode comes from
        // createSignCodeCheckInString.
        command.setActivityId(activityId);
        loadResource(liveData, createService(MembershipApi.class).createSignCodeCheckInString(command));
    }


    public void createChangeReferrer(String changeMessageId,
                                        String remark,
                                        List<String> imageIds,
                                        final MutableLiveData<ApiResponse2<SpacialCommitteeApplyInfo>> liveData) {
        // A QO type carries this create request; remark and imageIds are passed as given, null
        // included.
        CreateChangeReferrerQO qo = new CreateChangeReferrerQO();
        qo.setChangeMessageId(changeMessageId);
        qo.setRemark(remark);
        qo.setImageIds(imageIds);
        loadResource(liveData, createService(MembershipApi.class).createChangeReferrer(qo));
    }


    //////////////////////// delete ////////////////////////

    public void deleteNewsbrief(@NonNull String id, final MutableLiveData<ApiResponse2<Object>> liveData) {
        NewsbriefDeleteCommand command = new NewsbriefDeleteCommand();
        // Only the id is set on the delete command; the caller's LiveData receives the untyped
        // result.
        command.setId(id);
        loadResource(liveData, createService(MembershipApi.class).deleteNewsbrief(command));
    }

    //////////////////////// query ////////////////////////

    public void loadActivity(@NonNull String activityId, final MutableLiveData<ApiResponse2<Activity>> liveData) {
        ActivityQO qo = new ActivityQO();
        qo.setId(activityId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        loadResource(liveData, createService(MembershipApi.class).queryActivity(qo));
    }


    public void loadNewsbriefPage(@NonNull String activityId, int page, final MutableLiveData<ApiResponse2<Pagination<Newsbrief>>> liveData) {
        NewsbriefQO qo = new NewsbriefQO();
        // The activity filter is nested as an ActivityQO inside the newsbrief query; pages hold 15
        // items.
        ActivityQO actQO = new ActivityQO();
        actQO.setId(activityId);
        qo.setActivityQO(actQO);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(15);
        loadResource(liveData, createService(MembershipApi.class).queryNewsbrief(qo));
    }


    public void loadNewsbrief(@NonNull String newsbriefId, final MutableLiveData<ApiResponse2<Newsbrief>> liveData) {
        NewsbriefQO qo = new NewsbriefQO();
        // The newsbrief id with RESULT_TYPE_UNIQUE asks queryNewsbriefDetail for a single item.
        qo.setId(newsbriefId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        loadResource(liveData, createService(MembershipApi.class).queryNewsbriefDetail(qo));
    }


    public void countActivitySignResults(@NonNull String activityId, final MutableLiveData<ApiResponse2<ActivitySignResult>> liveData) {
        ActivitySignResultQO qo = new ActivitySignResultQO();
        ActivityQO actQO = new ActivityQO();
        actQO.setId(activityId);
        qo.setActivityQO(actQO);
        // RESULT_TYPE_COUNT asks for a count, which arrives as a single ActivitySignResult rather
        // than a list.
        qo.setResultType(BaseQO.RESULT_TYPE_COUNT);
        loadResource(liveData, createService(MembershipApi.class).querySignResult(qo));
    }

    public void loadMemberMessage(String memberMessageId, final MutableLiveData<ApiResponse2<MemberMessage>> liveData) {
        MemberMessageQO qo = new MemberMessageQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // One member message is selected by its id.
        qo.setId(memberMessageId);
        loadResource(liveData, createService(MembershipApi.class).queryMemberMessage(qo));
    }

    public void createApplyMemberOrder(String productId, final MutableLiveData<ApiResponse2<SingleBusinessOrderDTO>> liveData) {
        CreateApplyMemberOrderCommand command = new CreateApplyMemberOrderCommand();
        command.setProductId(productId);
        // The created order comes back as a SingleBusinessOrderDTO from the shared pay model.
        loadResource(liveData, createService(MembershipApi.class).createApplyMemberOrder(command));
    }


    public void loadAuthFields(final MutableLiveData<ApiResponse2<List<AuthFieldDTO>>> liveData) {
        CertificationBusinessTypeCommand command = new CertificationBusinessTypeCommand();
        // The business type is fixed to "member", so only the certification fields for that type
        // are requested.
        command.setBusinessType("member");
        loadResource(liveData, createService(MembershipApi.class).queryAuthField(command));
    }


    public void loadCommittee(String committeeId, final MutableLiveData<ApiResponse2<Committee>> liveData) {
        CommitteeQO qo = new CommitteeQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // One committee is selected by id.
        qo.setId(committeeId);
        loadResource(liveData, createService(MembershipApi.class).queryCommittee(qo));
    }

    public void loadBranchMember(String branchMemberId, final MutableLiveData<ApiResponse2<BranchMember>> liveData) {
        BranchMemberQO qo = new BranchMemberQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // This fills a caller-supplied LiveData, leaving the cached branchMemberLiveData as it is.
        qo.setId(branchMemberId);
        loadResource(liveData, createService(MembershipApi.class).queryBranchMember(qo));
    }

    public void loadPoliticalMaps(final MutableLiveData<ApiResponse2<List<CommonMap>>> liveData) {
        CommonMapQO qo = new CommonMapQO();
        // A dictionary lookup of type "political" returned as a list; it goes through the general
        // ApiService rather than MembershipApi.
        qo.setType("political");
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        loadResource(liveData, createService(ApiService.class).queryDictionary(qo));
    }

    public void clearCache() {
        // Delegates to appComponent from the base class; the LiveData fields of this class are
        // left as they are.
        appComponent.clearCache();
    }
}
