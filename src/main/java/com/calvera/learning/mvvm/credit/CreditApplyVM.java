/*
 * View model for a credit application screen that loads a user's learning schedule for a credit
 * code, turns it into display strings and a payment flag, and fills worker contact fields from the
 * current user. setCreditCode must be called first, because it stores the code that every
 * repository request uses and it starts the schedule load. loadApplyRecord creates an apply
 * record. A successful record then triggers creation of an apply order through switchMap, and
 * paymentLiveData maps that order to its payment order. The mediator and transformation chains
 * only run while something observes them.
 */
package com.calvera.learning.mvvm.credit;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.learning.service.LearningViewModel;
import net.garrobex.ApiResponse2;
import net.garrobex.error.ApiError;

import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.model.entity.UserLearningSchedule;

import java.text.SimpleDateFormat;

public class CreditApplyVM extends BaseVM<LearningViewModel> {

    /**
     * Formats the learning's begin and end dates. SimpleDateFormat is not thread-safe, and here it
     * is only used inside the schedule callback, which runs on the main thread.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    public MutableLiveData<ApiResponse2<UserLearningSchedule>> scheduleLiveData = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<Object>> submitResultLiveData = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<LearningApplyRecord>> recordLiveData = new MutableLiveData<>();
    /**
     * Each new record value yields a fresh LiveData for the order. On success it stores the record
     * id and asks the repository to create the order. On failure it converts the record error with
     * null data. A null record leaves the returned LiveData empty.
     */
    public LiveData<ApiResponse2<LearningApplyOrder>> orderLiveData = Transformations.switchMap(recordLiveData, input -> {
        MutableLiveData<ApiResponse2<LearningApplyOrder>> applyOrderMutableLiveData = new MutableLiveData<>();
        if (input != null) {
            if (input.isSucceed()) {
                applyRecordId = input.getData().getId();
                if (getApplyRecordId(this) == null) {
                    applyOrderMutableLiveData.setValue(ApiResponse2.error(new ApiError("未获取到学习记录信息")));
                }
                repository.createApplyOrder(applyOrderMutableLiveData, appHolder.getUserId(), this.creditCode, getApplyRecordId(this));
            } else {
                applyOrderMutableLiveData.setValue(ApiResponse2.convert(input, null));
            }
        }
        return applyOrderMutableLiveData;
    });
    /**
     * Keeps the order response's status and swaps its data for the order's payment order, or null
     * when the order failed. A null order maps to null.
     */
    public LiveData<ApiResponse2<PaymentOrder>> paymentLiveData = Transformations.map(orderLiveData, input -> {
        if (input != null) {
            return ApiResponse2.convert(input, input.isSucceed() ? input.getData().getPaymentOrder() : null);
        } else {
            return null;
        }
    });

    /**
     * Holds no value of its own in this class. It exists so that observing it activates the
     * scheduleLiveData callback registered in the constructor.
     */
    public MediatorLiveData<ApiResponse2<CreditApplyVM>> scheduleMediator = new MediatorLiveData<>();
    /**
     * Besides receiving the name, it carries the userLive source, so the worker fields refresh
     * only while it is observed.
     */
    public MediatorLiveData<String> nameLiveData = new MediatorLiveData<>();
    public MutableLiveData<String> mobileLiveData = new MutableLiveData<>();
    public MutableLiveData<String> hospitalLiveData = new MutableLiveData<>();
    public MutableLiveData<String> officeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> cardNoLiveData = new MutableLiveData<>();

    public MediatorLiveData<Boolean> loadingLiveData = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> validLiveData = new MediatorLiveData<>();

    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public MutableLiveData<String> dateRangeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> scoreTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> scoreLiveData = new MutableLiveData<>();
    public MutableLiveData<String> sortLiveData = new MutableLiveData<>();

    /**
     * Stays null until a schedule arrives whose learning and base info are both present.
     */
    public Boolean needPayment = null;
    public UserLearningSchedule schedule;
    public String creditCode;
    public String applyRecordId;

    public CreditApplyVM(AppCore app, LearningViewModel repository) {
        super(app, repository);
        Context context = appHolder.appContext;
        loadingLiveData.setValue(true);
        // Parses a successful schedule into display strings and sets needPayment. Failed or null
        // responses change nothing.
        scheduleMediator.addSource(scheduleLiveData, input -> {
            if (input != null && input.isSucceed()) {
                schedule = input.getData();

                if (schedule != null) {
                    Learning learning = schedule.getLearning();
                    if (learning != null && learning.getBaseInfo() != null) {

                        // Payment is needed only for "sale_after" learnings whose order status is
                        // not "pay_success". For example, sale_after with status unpaid gives
                        // true, and any other sale method gives false.
                        if (TextUtils.equals(learning.getSaleMethod(), "sale_after")) {
                            if (TextUtils.equals("pay_success", learning.getLearningOrderStatus())) {
                                needPayment = false;
                            } else {
                                needPayment = true;
                            }
                        } else {
                            needPayment = false;
                        }
                        String title = learning.getBaseInfo().getTitle();
                        String dateRange = "";
                        // Each derived field has its own try block, so a missing piece blanks only
                        // that string and the rest still publish.
                        try {
                            dateRange = dateFormat.format(learning.getBaseInfo().getBeginDate()) + "-"
                                    + dateFormat.format(learning.getBaseInfo().getEndDate());
                        } catch (Exception e) {
                            //ignore
                        }

                        String scoreType = "";
                        String score = "";
                        try {
                            scoreType = learning.getScoreTypeDTO().getScoreTypeStr();
                            // The score is shown as a double, so a score of 2 displays as "2.0".
                            score = String.valueOf(learning.getScoreTypeDTO().getScore().doubleValue());
                        } catch (Exception e) {
                            //ignore
                        }
                        String sort = "";
                        try {
                            // With current finish sort 3 and a maximum resource sort of 10, this
                            // gives "第3课，共10课".
                            sort = "第" + schedule.getCurrentFinishSort().intValue() + "课，" + "共" + learning.getStatus().getResourceMaxSort().intValue() + "课";
                        } catch (Exception e) {
                            //ignore
                        }
                        titleLiveData.setValue(title);
                        scoreTypeLiveData.setValue(scoreType);
                        scoreLiveData.setValue(score);
                        dateRangeLiveData.setValue(dateRange);
                        sortLiveData.setValue(sort);
                    }
                }
            }
        });

        // Runs on every userLive change. The cast throws ClassCastException if the current user is
        // not a MedicalWorker.
        nameLiveData.addSource(appHolder.userLive, input1 -> {
            User user = appHolder.getUser();
            validLiveData.setValue(fillWorkerInfo((MedicalWorker) user));
        });
    }

    public static String getApplyRecordId(CreditApplyVM vm) {
        return vm.applyRecordId;
    }

    public Boolean getNeedPayment() {
        return needPayment;
    }

    /**
     * Returns false while validity has not yet been computed, that is, while the value is still
     * null.
     */
    public boolean isValid() {
        return validLiveData.getValue() != null && validLiveData.getValue();
    }

    /**
     * Changing the code reloads the schedule immediately.
     */
    public void setCreditCode(String learningId) {
        this.creditCode = learningId;
        loadSchedule();
    }

    public void loadSchedule() {
        repository.loadUserLearningSchedule(scheduleLiveData, creditCode);
    }

    public void loadSubmitResult() {
        repository.loadSubmitResult(submitResultLiveData, creditCode);
    }

    /**
     * The first call creates a record. Later calls re-post the current record, which re-runs the
     * switchMap and requests a new order for the same record id.
     */
    public void loadApplyRecord() {
        if (applyRecordId == null) {
            repository.createApplyRecord(recordLiveData, appHolder.getUserId(), creditCode);
        } else {
            recordLiveData.setValue(recordLiveData.getValue());
        }
    }

    /**
     * Publishes every field even when some are empty, so the form shows partial data. A null
     * worker returns false and leaves the previous field values in place.
     */
    public boolean fillWorkerInfo(MedicalWorker worker) {
        if (worker == null) {
            return false;
        }
        String name = null;
        String hospital = worker.getHospitalName();
        String office = worker.getAdministrativeOfficeName();
        String cardNo = worker.getCreditCardNo();
        String mobile = "";
        if (worker.getContactInfo() != null) {
            mobile = worker.getContactInfo().getMobile();
        }
        if (worker.getBaseInfo() != null) {
            name = worker.getBaseInfo().getName();
        }
        nameLiveData.setValue(name);
        hospitalLiveData.setValue(hospital);
        officeLiveData.setValue(office);
        mobileLiveData.setValue(mobile);
        cardNoLiveData.setValue(cardNo);

        // All of name, hospital, office and mobile must be non-empty, and the card number must
        // pass the package rule.
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(hospital) && !TextUtils.isEmpty(office) && !TextUtils.isEmpty(mobile) && isCodeValid(cardNo);
    }

    // The card number is only required for some app builds.
    public boolean isCodeValid(String code) {
        // For any other package, the code is accepted even when it is null or empty.
        String pkg = AppCore.getInstance().appContext.getPackageName();
        if (TextUtils.equals("com.calvera.yancheng", pkg) || TextUtils.equals("com.calvera.yangzhou", pkg) || TextUtils.equals("com.calvera.changzhou", pkg)) {
            return !TextUtils.isEmpty(code);
        } else {
            return true;
        }
    }

    /**
     * Actions the screen exposes for opening the apply page and submitting. No implementation is
     * shown in this class.
     */
    public interface ApplyCallback {

        void openApplyPage();

        void submitApply();
    }
}
