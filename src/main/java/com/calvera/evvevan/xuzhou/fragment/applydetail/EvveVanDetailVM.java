/*
 * Backs an exam-registration detail form. onDetailLoaded fills the form's LiveData fields from a
 * loaded CheckDownExamDetailVO, and submitRegistration builds a RegistExaminationQO from those
 * fields and sends it. Much of the state lives on the shared repository: onDetailLoaded writes
 * examId, candidateId, needPay, cancelable and editable. checkCancelExam, requestOrder, isFree and
 * isEditable then read those values, so a detail should load before those methods are used. The
 * two date fields drive display strings through Transformations.map. Gender is translated between
 * the display strings "男"/"女" and the API codes "male"/"female".
 */
package com.calvera.evvevan.xuzhou.fragment.applydetail;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.apply.remote.EvveVanViewModel;
import net.garrobex.ApiResponse2;

import common.util.text.StringUtils;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.evvevan.xuzhou.data.model.qo.CheckCancleExamDetailQO;
import com.calvera.evvevan.xuzhou.data.model.qo.RegistExaminationQO;
import com.calvera.evvevan.xuzhou.data.model.vo.CheckDownExamDetailVO;
import com.calvera.evvevan.xuzhou.data.model.vo.EvveVanRoleInfoVQ;
import com.calvera.evvevan.xuzhou.data.model.vo.ExamInformationSubmissionVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EvveVanDetailVM extends BaseVM<EvveVanViewModel> {

  /**
   * Every hook receives the view model itself, so a listener can read its LiveData fields
   * directly.
   */
  public interface EvveVanDetailCallback {
    void onLoadStart(EvveVanDetailVM vm);

    void onLoadEnd(EvveVanDetailVM vm);

    void onSubmit(EvveVanDetailVM vm);

    void onCancel(EvveVanDetailVM vm);

    void onNext(EvveVanDetailVM vm);

    void onPrevious(EvveVanDetailVM vm);

    void onPay(EvveVanDetailVM vm);

    void onRefresh(EvveVanDetailVM vm);

    void onError(EvveVanDetailVM vm);

    void onSuccess(EvveVanDetailVM vm);

    void onCheck(EvveVanDetailVM vm);

    void onReset(EvveVanDetailVM vm);

    void onClose(EvveVanDetailVM vm);
  }

  public MediatorLiveData<List<EvveVanRoleInfoVQ>> roleInfoList = new MediatorLiveData<>();

  public MediatorLiveData<ApiResponse2<ExamInformationSubmissionVO>> submissionLiveData = new MediatorLiveData<>();

  public MutableLiveData<String> userName = new MutableLiveData<>();
  public MutableLiveData<String> gender = new MutableLiveData<>();//性别
  public MutableLiveData<String> idCard = new MutableLiveData<>();// 证件号码
  public MutableLiveData<String> mobile = new MutableLiveData<>();//登记手机号
  public MutableLiveData<String> hospitalName = new MutableLiveData<>();//定点医院名称
  public MutableLiveData<String> roleName = new MutableLiveData<>();//医护人员角色
  public MutableLiveData<Integer> role = new MutableLiveData<>();
  public MutableLiveData<String> schoolName = new MutableLiveData<>();//毕业院校
  public MutableLiveData<String> trainingBase = new MutableLiveData<>();//培训基地
  public MutableLiveData<Date> trainStartDate = new MutableLiveData<>();//培训基地开始时间
  /**
   * Each mapper owns its formatter and maps a null date to an empty string, so the text stays
   * blank until a date is set. The pattern is applied with the device's default locale.
   */
  public LiveData<String> trainStartDateText = Transformations.map(trainStartDate, new Function<Date, String>() {

    public SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public String apply(Date input) {
      return input == null ? "" : formatter.format(input);
    }
  });
  public MutableLiveData<Date> trainEndDate = new MutableLiveData<>();// 培训基地结束时间
  public LiveData<String> trainEndDateText = Transformations.map(trainEndDate, new Function<Date, String>() {
    public SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public String apply(Date input) {
      return input == null ? "" : formatter.format(input);
    }
  });

  public MutableLiveData<String> imageId = new MutableLiveData<>();

  public MutableLiveData<Boolean> feeEnabled = new MutableLiveData<>();
  public MutableLiveData<Boolean> cancelable = new MutableLiveData<>();
  public MutableLiveData<Boolean> editable = new MutableLiveData<>();
  public MutableLiveData<Boolean> showDeclare = new MutableLiveData<>();
  public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
  public MediatorLiveData<Boolean> isFreeExam = new MediatorLiveData<>();
  public MutableLiveData<String> examTitle = new MutableLiveData<>();

  public MutableLiveData<ApiResponse2<String>> checkCancelResult = new MutableLiveData<>();

  public MediatorLiveData<ApiResponse2<SingleBusinessOrderDTO>> orderResult = new MediatorLiveData<>();

  /**
   * Captured once in the constructor. submitRegistration sends this user's mobile number instead
   * of the mobile LiveData, and onDetailLoaded copies the number into that LiveData.
   */
  public User user;
  public EvveVanDetailVM(AppCore appCore, EvveVanViewModel repository) {
    super(appCore, repository);
    this.user = AppCore.getInstance().getUser();
    // Runs first so that repository.detailResult holds this screen's source before any observer
    // asks getExamDetailLiveData for it.
    initRegistSource();
  }

  public void onSubmitResult(ExamInformationSubmissionVO data) {
    // With null data, the first two writes set false and "-1". data.getFree() then throws inside
    // the try and the exception is swallowed, so the final writes leave the free state false and
    // the record id null.
    boolean ifFree = false;
    if (data == null) {
      getFreeState().setValue(false);
      getRecordIdLiveData().setValue("-1");
    }
    String recordId = null;

    try {
      ifFree = data.getFree();
      recordId = data.getRecordId();
    } catch (Exception e) {

    }

    // getFreeState returns repository.loading, so the free flag is published on that LiveData.
    getFreeState().setValue(ifFree);
    getRecordIdLiveData().setValue(recordId);
  }

  public void setTicketCodeUrl(String ticketCodeUrl) {
    repository.ticketCodeUrl.setValue(ticketCodeUrl);
  }

  public String getTicketCodeUrl() {
    // An unset value comes back as "".
    return repository.ticketCodeUrl.getValue() != null ? repository.ticketCodeUrl.getValue() : "";

  }

  public boolean isFree() {
    // Reads repository.cancelable, which onDetailLoaded fills. Null before a load counts as false.
    return repository.cancelable.getValue() != null ? repository.cancelable.getValue() : false;

  }

  public boolean isEditable() {
    return repository.editable.getValue() != null ? repository.editable.getValue() : false;

  }

  public void loadData() {
    repository.getApplyInfoResult();
  }

  public MutableLiveData<Boolean> getFreeState() {
    return repository.loading;
  }

  public boolean isNeedPay() {
    return repository.needPay.getValue() != null ? repository.needPay.getValue() : false;
  }

  public void initRegistSource() {
    // Replaces the shared detailResult with a new source. An observer that still holds the earlier
    // instance from getExamDetailLiveData keeps watching that old object.
    repository.detailResult = repository.getDetailResult();
  }

  public MediatorLiveData<ApiResponse2<List<EvveVanRoleInfoVQ>>> getRoleInfoLiveData() {
    return repository.getRoleListResult();
  }

  public MutableLiveData<String> getRecordIdLiveData() {
    return repository.productId;
  }

  public MediatorLiveData<ApiResponse2<CheckDownExamDetailVO>> getExamDetailLiveData() {
    return repository.detailResult;
  }

  public boolean isIdCardEmpty() {
    return StringUtils.isEmpty(idCard.getValue());
  }

  public MediatorLiveData<ApiResponse2<ExamInformationSubmissionVO>> submitRegistration() {
    RegistExaminationQO qo = new RegistExaminationQO();
    // Requires repository.selectedApply to hold a value with a numeric id. Otherwise the getValue
    // chain or parseInt throws before anything is sent.
    qo.setExamId(Integer.parseInt(repository.selectedApply.getValue().getId()));
    qo.setUserName(this.userName.getValue());
    qo.setMobile(this.user.getContactInfo().getMobile());
    qo.setIdCard(this.idCard.getValue());
    String whichGender = this.gender.getValue();
    // Turns the display values back into API codes: "男" becomes "male", "女" becomes "female", and
    // anything else, including null, becomes null. onDetailLoaded does the reverse.
    qo.setGender(TextUtils.equals(whichGender, "男") ? "male" : TextUtils.equals(whichGender, "女") ? "female" : null);
    qo.setRole(this.role.getValue());
    qo.setSchoolName(this.schoolName.getValue());
    qo.setTrainingBase(this.trainingBase.getValue());
    qo.setTrainStartDate(this.trainStartDate.getValue());
    qo.setTrainEndDate(this.trainEndDate.getValue());
    qo.setHospitalName(this.hospitalName.getValue());
    qo.setImageId(this.imageId.getValue());
    // The repository receives submissionLiveData to report through, and whatever it returns is
    // handed back to the caller.
    return repository.submitRegistration(this.submissionLiveData, qo);
  }

  public void setTicketCode(String ticketCode) {
    repository.ticketCode.setValue(ticketCode);
  }

  public void checkCancelExam() {

    CheckCancleExamDetailQO qo = new CheckCancleExamDetailQO();
    // Uses the exam id stored by onDetailLoaded, so it should follow a detail load. The outcome is
    // reported into checkCancelResult.
    qo.setExamId(String.valueOf(repository.examId.getValue()));
    repository.cancelApply(checkCancelResult, qo);
  }

  // 下单
  public void requestOrder() {
    if (isNeedPay()) {
      // The field is reassigned to the repository's return value. Code that captured the previous
      // orderResult object keeps observing that object.
      orderResult = repository.createPayOrder(orderResult);
    } else {
      // When no payment is needed, the detail source is rebuilt instead of creating an order.
      initRegistSource();
    }
  }

  public void onDetailLoaded(CheckDownExamDetailVO data) {
    // Null data clears the form. postValue writes arrive later on the main thread, while setValue
    // writes apply at once. Repository flags from an earlier load are left unchanged.
    if (data == null) {
      userName.postValue(null);
      gender.postValue(null);
      idCard.postValue(null);
      hospitalName.postValue(null);
      role.postValue(null);
      roleName.postValue(null);
      schoolName.postValue(null);
      trainingBase.postValue(null);
      trainStartDate.postValue(null);
      trainEndDate.postValue(null);
      this.feeEnabled.postValue(false);
      isFreeExam.setValue(true);
      showLoading.setValue(true);
      imageId.setValue(null);
      return;
    }

    String userName = null;
    String gender = null;
    String idCard = null;
    String hospital = null;
    // These defaults stand when a getter fails: -1 for role and ids, false for the flags, and null
    // otherwise.
    int role = -1;
    String roleName = null;
    String schoolName = null;
    String trainingBase = null;
    Date trainStartDate = null;
    Date trainEndDate = null;
    int recordId = -1;
    int examId = -1;
    boolean needPay = false;
    boolean cancelable = false;
    boolean editable = false;
    String imageUrl = null;

    // All reads share one try, so an exception from any getter stops the rest. Fields read before
    // it keep their values and later ones keep the defaults; for example, a throw in getExamId
    // leaves needPay, cancelable and editable false.
    try {
      userName = data.getUserName();
      // Any non-null gender other than "female" shows as "男", so an unrecognised code displays as
      // that value.
      gender = data.getGender() != null ? (data.getGender().equals("female") ? "女" : "男") : null;
      idCard = data.getIdCard();
      hospital = data.getHospitalName();
      role = data.getRole();
      roleName = data.getRoleName();
      schoolName = data.getSchoolName();
      trainingBase = data.getTrainingBase();
      trainStartDate = data.getTrainStartDate();
      trainEndDate = data.getTrainEndDate();
      examId = data.getExamId();
      needPay = data.getNeedPay();
      cancelable = data.getCancelable();
      editable = data.getEditable();
      imageUrl = data.getImage() != null ? data.getImage().getId() : null;
    } catch (Exception e) {

    }
    // Parsed in its own try so that a bad id only costs the record id. Integer.valueOf("abc")
    // throws, recordId stays -1, and the other fields are still written.
    try {
      recordId = Integer.valueOf(data.getId());
    } catch (Exception e) {

    }

    this.userName.setValue(userName);
    this.gender.setValue(gender);
    this.idCard.setValue(idCard);
    // The mobile shown comes from the signed-in user, not from the loaded detail.
    this.mobile.setValue(user.getContactInfo().getMobile());

    this.hospitalName.setValue(hospital);
    // role uses postValue, unlike its neighbours, so its new value arrives on a later main-thread
    // pass than roleName's.
    this.role.postValue(role);
    this.roleName.setValue(roleName);
    this.schoolName.setValue(schoolName);
    this.trainingBase.setValue(trainingBase);
    this.trainStartDate.setValue(trainStartDate);
    this.trainEndDate.setValue(trainEndDate);
    this.imageId.setValue(imageUrl);

    // isFreeExam is set true on both the null path and the loaded path.
    isFreeExam.setValue(true);

    // These repository values drive other methods. examId feeds checkCancelExam, needPay decides
    // the branch in requestOrder, and cancelable and editable back isFree and isEditable. recordId
    // is stored as candidateId.
    repository.examId.setValue(examId);
    repository.candidateId.setValue(recordId);
    repository.needPay.setValue(needPay);
    repository.cancelable.setValue(cancelable);
    repository.editable.setValue(editable);
  }
}
