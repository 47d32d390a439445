/*
 * Builds the query and command objects of the learning screens and hands each LearningService
 * call, with the caller's MutableLiveData, to the inherited loadResource. Paged queries all use
 * PAGE_SIZE with a page number from the caller. Some methods take the user id as an argument,
 * while loadApplyRecords and loadSchedule read the current user from appComponent.
 */
package app.learning.service;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.AppCore;
import app.bind.mvvm.BaseRepository;

import com.calvera.baselibrary.model.base.qo.DoctorMajorTypeQO;
import com.calvera.baselibrary.model.common.AgencyScoreTypeDTO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.learning.model.command.ApplyJoinLearningCommand;
import com.calvera.learning.model.command.ApplyPointCommand;
import com.calvera.learning.model.command.CreateCreditCertificateCommand;
import com.calvera.learning.model.command.CreateLearningOrderCommand;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.model.entity.ProveNewLearning;
import com.calvera.learning.model.entity.UserLearningSchedule;
import com.calvera.learning.model.qo.LearningApplyRecordQO;
import com.calvera.learning.model.qo.LearningProveQO;
import com.calvera.learning.model.qo.LearningQO;
import com.calvera.learning.model.qo.LearningResourceQO;
import com.calvera.learning.model.qo.UserLearningScheduleQO;

import net.garrobex.ApiResponse2;

/**
 * 在线学分 Repository：学分列表、详情、课程资源、进度、报名、订单与学分证明的请求
 */
public class LearningViewModel extends BaseRepository {

    /**
     * Rows per page for loadLearningPage, loadApplyRecords and loadResources.
     */
    public static final int PAGE_SIZE = 10;

    public LearningViewModel(AppCore dependency) {
        super(dependency);
    }

    /**
     * Empty: nothing here is started or held between requests.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Asks createService for a LearningService on each call instead of keeping one in a field.
     */
    public LearningService service() {
        return createService(LearningService.class);
    }

    /**
     * 学分类别
     */
    public void loadScoreTypes(MutableLiveData<ApiResponse2<AgencyScoreTypeDTO>> liveData) {
        // Score types come from the shared ApiService with an empty query, not from
        // LearningService.
        loadResource(liveData, createService(ApiService.class).queryScoreType(new BaseQO<String>()));
    }

    /**
     * 学分列表的一页；空的筛选条件不参与查询
     */
    public void loadLearningPage(MutableLiveData<ApiResponse2<Pagination<Learning>>> liveData, int page, String keyword,
                                 String majorTypeId, String scoreType, String learningType, String learningFrom) {
        // Fixed part of every list query: one page of PAGE_SIZE, only shown and not removed
        // learnings, with their status, newest begin date first.
        LearningQO qo = new LearningQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(PAGE_SIZE);
        qo.setShow(true);
        qo.setRemove(false);
        qo.setFetchLearningStatus(true);
        qo.setOrderByBeginDate(BaseQO.ORDER_DESC);
        // Each filter below is added only when non-empty, so null and "" both mean no filter; the
        // keyword is sent as the title with the like flag on.
        if (!TextUtils.isEmpty(keyword)) {
            qo.setTitle(keyword);
            qo.setTitleLike(true);
        }
        if (!TextUtils.isEmpty(majorTypeId)) {
            // The major filter travels as a nested query holding only the id.
            DoctorMajorTypeQO majorTypeQO = new DoctorMajorTypeQO();
            majorTypeQO.setId(majorTypeId);
            qo.setDoctorMajorTypeQO(majorTypeQO);
        }
        if (!TextUtils.isEmpty(scoreType)) {
            qo.setScoreType(scoreType);
        }
        if (!TextUtils.isEmpty(learningType)) {
            qo.setLearningType(learningType);
        }
        if (!TextUtils.isEmpty(learningFrom)) {
            qo.setLearningFrom(learningFrom);
        }
        loadResource(liveData, service().queryLearningPage(qo));
    }

    /**
     * 当前用户的报名记录（我的在线学分）
     */
    public void loadApplyRecords(MutableLiveData<ApiResponse2<Pagination<LearningApplyRecord>>> liveData, int page) {
        LearningApplyRecordQO qo = new LearningApplyRecordQO();
        // The user is always the logged-in one from appComponent; each record comes with its
        // learning, newest application first.
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(PAGE_SIZE);
        qo.setUserId(appComponent.getUserId());
        qo.setFetchLearning(true);
        qo.setOrderByApplyDate(BaseQO.ORDER_DESC);
        loadResource(liveData, service().queryApplyRecords(qo));
    }

    public void loadLearning(MutableLiveData<ApiResponse2<Learning>> liveData, String learningId) {
        LearningQO qo = new LearningQO();
        qo.setId(learningId);
        // RESULT_TYPE_UNIQUE pairs with queryLearning, which parses the shared learning/query
        // answer as a single Learning rather than a page.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchLearningStatus(true);
        loadResource(liveData, service().queryLearning(qo));
    }

    /**
     * 课程资源的一页，带学习状态
     */
    public void loadResources(MutableLiveData<ApiResponse2<Pagination<LearningResource>>> liveData, String learningId,
                              String userId, int page) {
        LearningResourceQO qo = new LearningResourceQO();
        // A nested LearningQO holding only the id limits the resources to one learning.
        LearningQO learningQO = new LearningQO();
        learningQO.setId(learningId);
        qo.setLearningQO(learningQO);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(page);
        qo.setPageSize(PAGE_SIZE);
        qo.setFetchMedia(true);
        // Media, questions and the finish status are fetched with each resource; the userId
        // argument is sent as loginUserId rather than read from appComponent.
        qo.setFetchFinishStatu(true);
        qo.setFetchQuestion(true);
        qo.setLoginUserId(userId);
        loadResource(liveData, service().queryResources(qo));
    }

    /**
     * 当前用户在该学分项目中的进度
     */
    public void loadSchedule(MutableLiveData<ApiResponse2<UserLearningSchedule>> liveData, String learningId) {
        UserLearningScheduleQO qo = new UserLearningScheduleQO();
        // Unique result for the logged-in user's schedule in one learning, with the learning
        // attached.
        qo.setLearningId(learningId);
        qo.setUserId(appComponent.getUserId());
        qo.setFetchLearning(true);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        loadResource(liveData, service().querySchedule(qo));
    }

    /**
     * Same request as loadSchedule under another name.
     */
    public void loadUserLearningSchedule(MutableLiveData<ApiResponse2<UserLearningSchedule>> liveData, String learningId) {
        loadSchedule(liveData, learningId);
    }

    /**
     * 报名，得到报名记录
     */
    public void createApplyRecord(MutableLiveData<ApiResponse2<LearningApplyRecord>> liveData, String userId, String learningId) {
        // Unlike loadSchedule, the applicant's id comes from the caller.
        ApplyJoinLearningCommand command = new ApplyJoinLearningCommand();
        command.setUserId(userId);
        command.setLearningId(learningId);
        loadResource(liveData, service().applyJoin(command));
    }

    /**
     * 为报名记录创建订单
     */
    public void createApplyOrder(MutableLiveData<ApiResponse2<LearningApplyOrder>> liveData, String userId, String learningId,
                                 String applyRecordId) {
        // Only the user id and the apply record id go into the command.
        CreateLearningOrderCommand command = new CreateLearningOrderCommand();
        command.setUserId(userId);
        command.setApplyRecordId(applyRecordId);
        loadResource(liveData, service().createOrder(command));
    }

    /**
     * 申请学分
     */
    public void loadSubmitResult(MutableLiveData<ApiResponse2<Object>> liveData, String learningId) {
        // The command carries only the learning id.
        ApplyPointCommand command = new ApplyPointCommand();
        command.setLearningId(learningId);
        loadResource(liveData, service().applyPoint(command));
    }

    /**
     * 生成学分证书，得到证书网址
     */
    public void createCertificate(MutableLiveData<ApiResponse2<String>> liveData, String learningId) {
        CreateCreditCertificateCommand command = new CreateCreditCertificateCommand();
        // The same command LearningNetApi.createCreditCertificate sends for a learning, here sent
        // through LearningService into LiveData.
        command.setProjectId(learningId);
        command.setType("learning");
        loadResource(liveData, service().createCertificate(command));
    }

    /**
     * 学分证明：已生成时直接取证书，否则先确认个人信息
     */
    public void loadProve(MutableLiveData<ApiResponse2<ProveNewLearning>> liveData, String learningId) {
        LearningProveQO qo = new LearningProveQO();
        // Keyed the same way as createCertificate: the learning id as project id and type
        // "learning".
        qo.setProjectId(learningId);
        qo.setType("learning");
        loadResource(liveData, service().queryProve(qo));
    }
}
