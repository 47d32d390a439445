/*
 * View-model state for one selected registration. It holds the selection, ids and flags as
 * LiveData and fetches registration, candidate and role data through EvveVanApi using the
 * inherited loadResource. The constructor derives the applyManage, needPay, cancelable and
 * editable flags from successful results. The getters for the three result fields send a new
 * request on each call before returning the LiveData. Both detail loads read selectedApply, so
 * callers set it first. onStart clears every field with postValue.
 */
package app.apply.remote;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.bind.mvvm.BaseRepository;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.evvevan.xuzhou.data.model.command.ApplyInfo;
import com.calvera.evvevan.xuzhou.data.model.qo.ApplyListBeanQO;
import com.calvera.evvevan.xuzhou.data.model.qo.CheckCancleExamDetailQO;
import com.calvera.evvevan.xuzhou.data.model.qo.ExamApprovedMemoQO;
import com.calvera.evvevan.xuzhou.data.model.qo.ExamPaymentConf;
import com.calvera.evvevan.xuzhou.data.model.qo.RegistExaminationQO;
import com.calvera.evvevan.xuzhou.data.model.vo.CheckDownExamDetailVO;
import com.calvera.evvevan.xuzhou.data.model.vo.EvveVanRoleInfoVQ;
import com.calvera.evvevan.xuzhou.data.model.vo.ExamApprovedMemoCheckedInfoVQ;
import com.calvera.evvevan.xuzhou.data.model.vo.ExamInformationSubmissionVO;

import common.util.text.StringUtils;

import java.util.List;

public class EvveVanViewModel extends BaseRepository {

    /**
     * loadReviewHistory sends a request only when both examId and candidateId hold values.
     */
    public MutableLiveData<Integer> examId = new MutableLiveData<>();
    public MutableLiveData<Integer> candidateId = new MutableLiveData<>();

    // 当前选中的报名信息
    public MediatorLiveData<ApplyInfo> selectedApply = new MediatorLiveData<>();

    public MediatorLiveData<ApiResponse2<ApplyInfo>> applyInfoResult = new MediatorLiveData<>();
    public MediatorLiveData<ApiResponse2<CheckDownExamDetailVO>> detailResult = new MediatorLiveData<>();
    public MediatorLiveData<ApiResponse2<List<EvveVanRoleInfoVQ>>> roleListResult = new MediatorLiveData<>();
    /**
     * These flags keep their previous value when a response fails or has no data, because their
     * sources below write only on success.
     */
    public MediatorLiveData<Boolean> applyManage = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> cancelable = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> editable = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> needPay = new MediatorLiveData<>();

    public MediatorLiveData<String> ticketCodeUrl = new MediatorLiveData<>();
    public MediatorLiveData<String> ticketCode = new MediatorLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<String> productId = new MutableLiveData<>();

    /**
     * Built right after the superclass constructor returns, so it already exists when the
     * constructor body runs.
     */
    public EvveVanApi api = createService(EvveVanApi.class);

    public EvveVanViewModel(AppCore app) {
        super(app);
        // 请求成功后，从结果中取出各项状态
        this.applyManage.addSource(applyInfoResult, r -> {
            // A failed response or null data leaves applyManage unchanged. A value from an earlier
            // selection therefore stays until onStart clears it.
            if (r != null && r.isSucceed() && r.getData() != null) {
                applyManage.setValue(r.getData().getApplyManage());
            }
        });
        // Three sources hang off detailResult, so one detail response updates needPay, cancelable
        // and editable together.
        this.needPay.addSource(detailResult, r -> {
            if (r != null && r.isSucceed() && r.getData() != null) {
                needPay.setValue(r.getData().getNeedPay());
            }
        });
        this.cancelable.addSource(detailResult, r -> {
            if (r != null && r.isSucceed() && r.getData() != null) {
                cancelable.setValue(r.getData().getCancelable());
            }
        });
        this.editable.addSource(detailResult, r -> {
            if (r != null && r.isSucceed() && r.getData() != null) {
                editable.setValue(r.getData().getEditable());
            }
        });
    }

    /**
     * 重置所有数据
     */
    @Override
    public void onStart() {
        // postValue defers each write to the main thread. A setValue made right after onStart,
        // such as setSelectedApply, can be overwritten by the pending null.
        examId.postValue(null);
        candidateId.postValue(null);

        selectedApply.postValue(null);

        applyManage.postValue(null);
        cancelable.postValue(null);
        editable.postValue(null);

        // Posting null to the results also triggers the mediator sources above, which skip null,
        // so the flags are cleared only by their own posts.
        applyInfoResult.postValue(null);
        detailResult.postValue(null);
        roleListResult.postValue(null);

        needPay.postValue(null);

        ticketCodeUrl.postValue(null);
        ticketCode.postValue(null);
        loading.postValue(null);

        productId.postValue(null);
    }

    @Override
    public void onStop() {
    }

    public void loadReviewHistory(MediatorLiveData<ApiResponse2<List<ExamApprovedMemoCheckedInfoVQ>>> history) {
        // If either id is missing, no request is sent and history keeps its last value.
        if (examId.getValue() != null && candidateId.getValue() != null) {
            ExamApprovedMemoQO memoQO = new ExamApprovedMemoQO();
            memoQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            memoQO.setExamId(examId.getValue());
            memoQO.setCandidateId(candidateId.getValue());
            loadResource(history, api.reviewHistory(memoQO));
        }
    }

    public void loadApplyInfo() {
        // With no selection, no request is sent and applyInfoResult keeps its previous value.
        if (getSelectedApply().getValue() != null) {
            ApplyListBeanQO qo = new ApplyListBeanQO();
            qo.setId(getSelectedApply().getValue().getId());
            // RESULT_TYPE_UNIQUE asks the shared query path for a single record, which matches the
            // ApplyInfo type that query returns.
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            loadResource(applyInfoResult, api.query(qo));
        }
    }

    public void loadCandidateDetail() {
        CheckCancleExamDetailQO qo = new CheckCancleExamDetailQO();
        // Unlike loadApplyInfo, this sends a request every time. It puts the selected
        // registration's id in the examId field, or "-1" when nothing is selected.
        qo.setExamId(getSelectedApply().getValue() != null ? getSelectedApply().getValue().getId() : "-1");
        loadResource(detailResult, api.candidateDetail(qo));
    }

    public MediatorLiveData<ApiResponse2<ApplyInfo>> getApplyInfoResult() {
        // Each call sends a fresh query before returning the same LiveData instance, so calling
        // this on every refresh means one request per call.
        loadApplyInfo();
        return applyInfoResult;
    }

    public MediatorLiveData<ApplyInfo> getSelectedApply() {
        return selectedApply;
    }

    public MediatorLiveData<ApiResponse2<CheckDownExamDetailVO>> getDetailResult() {
        // Like getApplyInfoResult, each call sends a new detail request.
        loadCandidateDetail();
        return detailResult;
    }

    public MediatorLiveData<ApiResponse2<List<EvveVanRoleInfoVQ>>> getRoleListResult() {
        loadRoleList();
        return roleListResult;
    }

    public void loadRoleList() {
        // Sends a BaseQO with nothing set on it.
        BaseQO qo = new BaseQO();
        loadResource(roleListResult, api.roleList(qo));
    }

    /**************************************************************************************************/
    /**********************************************列表数据操作**********************************************/
    /**************************************************************************************************/
    public void loadPage(MutableLiveData<ApiResponse2<Pagination<ApplyInfo>>> bookPage, String keyword, int pageNo) {
        // Requests one page of up to 10 registrations with keyword placed in the title field. The
        // result goes into the caller's LiveData rather than a field of this class.
        ApplyListBeanQO qo = new ApplyListBeanQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setTitle(keyword);
        qo.setPageNo(pageNo);
        qo.setPageSize(10);
        loadResource(bookPage, api.queryPage(qo));
    }

    /**
     * Writes into the caller-supplied LiveData and returns that same instance, so the caller can
     * observe the returned object directly.
     */
    public MediatorLiveData<ApiResponse2<ExamInformationSubmissionVO>> submitRegistration(MediatorLiveData<ApiResponse2<ExamInformationSubmissionVO>> submission, RegistExaminationQO qo) {
        loadResource(submission, api.submitRegistration(qo));
        return submission;
    }

    public void cancelApply(MutableLiveData<ApiResponse2<String>> bookPage, CheckCancleExamDetailQO qo) {
        // The cancellation result goes into the caller's LiveData, passed in as bookPage.
        loadResource(bookPage, api.cancelApply(qo));
    }

    public void setSelectedApply(ApplyInfo data) {
        // setValue must be called on the main thread, unlike the postValue calls in onStart.
        selectedApply.setValue(data);
    }

    public MediatorLiveData<ApiResponse2<SingleBusinessOrderDTO>> createPayOrder(MediatorLiveData<ApiResponse2<SingleBusinessOrderDTO>> data) {
        ExamPaymentConf qo = new ExamPaymentConf();
        // When StringUtils.isEmpty reports productId as empty, "-1" is sent instead. For example,
        // after onStart clears the field, the order request carries "-1".
        qo.setProductId(!StringUtils.isEmpty(productId.getValue()) ? productId.getValue() : "-1");
        loadResource(data, api.createOrder(qo));
        return data;
    }

}
