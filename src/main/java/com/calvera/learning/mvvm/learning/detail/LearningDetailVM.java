/*
 * Backs a course detail screen. It asks the repository for the course, the user's schedule, pages
 * of resources and proof data, and turns each response into display strings and flags held in
 * LiveData. setLearningId starts the chain by loading the course and the first resource page. When
 * the course arrives, bindLearning fills the fields and, if the user has passed, the schedule is
 * fetched; updateScheduleStatus then turns the schedule into certificate and credit flags. Both
 * steps run as sources of combinedLiveData, so they fire only while that mediator is observed, and
 * isLearning, isFinished and isPassed carry state from bindLearning to updateScheduleStatus.
 */
package com.calvera.learning.mvvm.learning.detail;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.learning.service.LearningViewModel;
import app.learning.detail.ui.LearningDetailItemConverter;
import app.learning.detail.ui.LearningResourceVM;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.learning.R;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningBaseInfo;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.model.entity.LearningStatus;
import com.calvera.learning.model.entity.ProveNewLearning;
import com.calvera.learning.model.entity.UserLearningSchedule;

import java.text.SimpleDateFormat;
import java.util.List;

public class LearningDetailVM extends BaseVM<LearningViewModel> {

    public interface LearningDetailCallback {

        void apply();

        void showMoreInfo(String status);

        void routeTo(String url);

        void downloadAppOrLoadUrl();

        void loadProve();
    }

    /**
     * Set by setLearningId; every repository request in this class passes it, so it must be set
     * before any load method is called.
     */
    public String learningId;

    /**
     * Last course accepted by bindLearning; updateScheduleStatus returns early while this is null.
     */
    public Learning learning;

    /**
     * Last successful schedule response, stored by the schedule source observer before
     * updateScheduleStatus runs.
     */
    public UserLearningSchedule schedule;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public MutableLiveData<ApiResponse2<UserLearningSchedule>> scheduleLiveData = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<Pagination<LearningResource>>> resourcesLiveData = new MutableLiveData<>();

    /**
     * Converts each raw resource page into a page of item view models, and a null input stays
     * null. Transformations.map is lazy, so the conversion runs only while this LiveData has an
     * active observer. loadNextResourcePage reads its current value to find the next page number.
     */
    public LiveData<ApiResponse2<Pagination<LearningResourceVM>>> resourcePageLiveData = Transformations.map(resourcesLiveData, new Function<ApiResponse2<Pagination<LearningResource>>, ApiResponse2<Pagination<LearningResourceVM>>>() {
        @Override
        public ApiResponse2<Pagination<LearningResourceVM>> apply(ApiResponse2<Pagination<LearningResource>> input) {
            return input == null ? null : ApiResponse2.convertPage(input, new LearningDetailItemConverter());
        }
    });

    public MutableLiveData<ApiResponse2<ProveNewLearning>> proveLiveData = new MutableLiveData<>();

    /**
     * Turns a proof response into the rows of the information list. A null response maps to null,
     * and so does a response whose proof data is null.
     */
    public LiveData<ApiResponse2<List<List<String>>>> informationListLiveData = Transformations.map(proveLiveData, new Function<ApiResponse2<ProveNewLearning>, ApiResponse2<List<List<String>>>>() {
        @Override
        public ApiResponse2<List<List<String>>> apply(ApiResponse2<ProveNewLearning> response) {
            if (response != null) {
                List<List<String>> data = null;

                ProveNewLearning prove = response.getData();
                if (prove != null) {
                    // When the proof is already marked created, a certificate request is sent and
                    // the emitted response carries null data; otherwise the information rows are
                    // wrapped with the original response.
                    if (prove.getCreated()) {
                        createProve();
                    } else {
                        data = prove.getInformationList();
                    }
                }

                return ApiResponse2.convert(response, data);
            }
            return null;
        }
    });

    public MutableLiveData<ApiResponse2<String>> createProveResult = new MutableLiveData<>();

    public MutableLiveData<ApiResponse2<Learning>> learningLiveData = new MutableLiveData<>();

    /**
     * Never set directly; it exists to observe the schedule and course sources, and
     * MediatorLiveData only listens to them while it has an active observer.
     */
    public MediatorLiveData<ApiResponse2<LearningDetailVM>> combinedLiveData = new MediatorLiveData<>();

    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    public MutableLiveData<String> imageLiveData = new MutableLiveData<>();

    public MutableLiveData<String> validTimeLiveData = new MutableLiveData<>();

    public MutableLiveData<String> sponsorLiveData = new MutableLiveData<>();

    public MutableLiveData<String> introLiveData = new MutableLiveData<>();

    public MutableLiveData<String> projectNumberLiveData = new MutableLiveData<>();

    public MutableLiveData<String> proveTimeLiveData = new MutableLiveData<>();

    public MutableLiveData<String> proveEndTimeLiveData = new MutableLiveData<>();

    public MutableLiveData<String> learningCountLiveData = new MutableLiveData<>();

    public MutableLiveData<String> expandTextLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();

    public MutableLiveData<String> certIconLiveData = new MutableLiveData<>();

    public MutableLiveData<String> creditIconLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> notStartedLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> applyPointLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> learningStateLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> certificateLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> creditEnabledLiveData = new MutableLiveData<>();

    /**
     * Set by bindLearning only for medical users whose course is not finished; it is never reset
     * when the course is finished.
     */
    public boolean isLearning = false;

    public boolean isFinished = false;

    /**
     * Only ever set to true, by bindLearning when the status is "success"; it decides whether the
     * schedule is fetched and how updateScheduleStatus sets its flags.
     */
    public boolean isPassed = false;

    /**
     * Complementary flags computed once from the app's package name: yanchengPackage enables the
     * credit query icon, and notYanchengPackage enables the learner count text.
     */
    public boolean yanchengPackage = false;
    public boolean notYanchengPackage = false;

    public LearningDetailVM(AppCore core, LearningViewModel repository) {
        super(core, repository);
        notYanchengPackage = !TextUtils.equals(core.appContext.getPackageName(), "com.calvera.yancheng");
        yanchengPackage = TextUtils.equals(core.appContext.getPackageName(), "com.calvera.yancheng");

        // Initial label for the expand toggle; nothing else in this class changes it.
        expandTextLiveData.setValue("展开更多");
        // A missing or failed schedule response is ignored, so the flags set by the last good
        // schedule stay in place.
        combinedLiveData.addSource(scheduleLiveData, new Observer<ApiResponse2>() {
            @Override
            public void onChanged(ApiResponse2 apiResponse2) {
                if (apiResponse2 == null || !apiResponse2.isSucceed()) {
                    return;
                }
                schedule = (UserLearningSchedule) apiResponse2.getData();
                updateScheduleStatus(schedule, isPassed);
            }
        });

        // bindLearning runs before the schedule request is sent, so isPassed reflects the course
        // that just arrived and learning is normally set by the time the schedule comes back.
        combinedLiveData.addSource(learningLiveData, new Observer<ApiResponse2>() {
            @Override
            public void onChanged(ApiResponse2 apiResponse2) {
                if (apiResponse2 == null || !apiResponse2.isSucceed()) {
                    return;
                }
                bindLearning((Learning) apiResponse2.getData());
                if (isPassed) {
                    repository.loadSchedule(scheduleLiveData, learningId);
                }
            }
        });
    }

    public Learning getLearning() {
        return learning;
    }

    public boolean isLearning() {
        return isLearning;
    }

    /**
     * Applied and paid: learning or passed.
     */
    public boolean isPaid() {
        return isLearning;
    }

    /**
     * A finished course takes no more applications.
     */
    public boolean isPayUnavailable() {
        return isFinished;
    }

    public boolean isFinished() {
        return isFinished;
    }

    /**
     * Requests the page after the one currently shown and sends the result through
     * resourcesLiveData.
     */
    public void loadNextResourcePage() {
        int nextPage = 1;
        try {
            // If no page has loaded yet, the data is null or getNextPage throws, the exception is
            // swallowed and nextPage stays 1, so the first call loads page one.
            nextPage = resourcePageLiveData.getValue().getData().getNextPage();
        } catch (Exception e) {
            // ignore
        }
        repository.loadResources(resourcesLiveData, learningId, appHolder.getUserId(), nextPage);
    }

    public void createProve() {
        repository.createCertificate(createProveResult, learningId);
    }

    public void loadProve() {
        repository.loadProve(proveLiveData, learningId);
    }

    /**
     * Refreshes the course and restarts resource paging at page 1.
     */
    public void reloadResources() {
        loadLearning();
        repository.loadResources(resourcesLiveData, learningId, appHolder.getUserId(), 1);
    }

    public void loadLearning() {
        repository.loadLearning(learningLiveData, learningId);
    }

    public void setLearningId(String learningId) {
        this.learningId = learningId;
        reloadResources();
    }

    /**
     * Works out the certificate and credit flags from the course status and the user's schedule.
     * Example: passed, the course allows point applications and the user has not applied gives
     * applyPoint true, finishedLiveData false and the other flags false. If the user has applied,
     * certificate is true, the cert icon follows getCanApplyCertificate, and the credit icon
     * appears only in the yanchengPackage build.
     */
    public final void updateScheduleStatus(UserLearningSchedule schedule, boolean isPassed) {
        if (schedule == null || learning == null) {
            return;
        }
        boolean pointIcon = false;
        boolean applyPoint = false;
        boolean certificate = false;
        boolean creditEnabled = false;
        boolean credit = false;
        // learning.getStatus() is dereferenced without a check, so a course with a null status
        // throws here.
        boolean pointByStatus = learning.getStatus().getApplyPoint();
        boolean certByStatus = schedule.getCanApplyCertificate();
        boolean pointByUser = schedule.getApplyPoint();

        if (isPassed) {
            if (pointByStatus) {
                if (pointByUser) {
                    credit = yanchengPackage;

                    certificate = true;
                    pointIcon = certByStatus;
                } else {
                    applyPoint = true;
                }
                finishedLiveData.setValue(false);
            } else {
                creditEnabled = true;
            }
        }
        // A finished course always has creditEnabled false, even when the passed branch above set
        // it.
        if (isFinished) {
            creditEnabled = false;
        }

        // Icons are asset URIs, or null when the icon does not apply.
        certIconLiveData.setValue(pointIcon ? "assets://learning_ic_cert.png" : null);
        creditIconLiveData.setValue(credit ? "assets://learning_ic_credit_query.png" : null);
        creditEnabledLiveData.setValue(creditEnabled);
        applyPointLiveData.setValue(applyPoint);
        certificateLiveData.setValue(certificate);
    }

    /**
     * Stores the course, derives the status flags, then fills each display field. Each field is
     * handled in its own try block, so one missing part clears only that field.
     */
    public final void bindLearning(Learning learning) {
        if (learning == null || learning.getBaseInfo() == null) {
            return;
        }

        this.learning = learning;

        if (this.learning != null) {
            isFinished = false;
            LearningStatus status = this.learning.getStatus();
            // A null finish flag counts as not finished.
            if (status.getFinish() != null) {
                isFinished = status.getFinish();
            }
            String learningStatus = this.learning.getLearningStatus();
            if (learningStatus == null) {
                learningStatus = "";
            }
            boolean learnIng = false;
            boolean notStarted = false;
            boolean learnState = false;
            // Example: not finished, medical user, status "learning" gives isLearning true,
            // learningStateLiveData true, notStartedLiveData false and finishedLiveData false.
            // Statuses "wait", "not_apply" or anything unknown only set isLearning to false, and
            // isPassed keeps whatever it held before.
            if (!isFinished) {
                if (appHolder.isMedicalUser()) {
                    switch (learningStatus) {
                        case "success":
                            isPassed = true;
                            isLearning = true;
                            break;
                        case "learning":
                            isLearning = true;
                            learnState = true;
                            break;
                        case "wait":
                        case "not_apply":
                        default:
                            isLearning = false;
                            notStarted = true;
                            break;
                    }
                } else {
                    // Non-medical users always see the not-started state, and isLearning and
                    // isPassed are left unchanged.
                    notStarted = true;
                }
            } else {
                if (TextUtils.equals(learningStatus, "success")) {
                    isPassed = true;
                }
                learnIng = true;
            }
            // Despite its name, learnIng is true only in the finished branch, so it drives
            // finishedLiveData.
            finishedLiveData.setValue(learnIng);
            notStartedLiveData.setValue(notStarted);
            learningStateLiveData.setValue(learnState);
        }

        LearningBaseInfo baseInfo = learning.getBaseInfo();

        titleLiveData.setValue(baseInfo.getTitle());

        String intro;
        // The placeholder is used only when getIntro throws; a null intro is passed on as null.
        try {
            intro = baseInfo.getIntro();
        } catch (Exception e) {
            intro = "暂无";
        }
        introLiveData.setValue(intro);

        try {
            // Only the image stored under the "default" key is shown; a missing map or key gives a
            // null image.
            String specImage = learning.getBaseInfo().getTitleSpecImageMap().get("default");
            imageLiveData.setValue(specImage);
        } catch (Exception e) {
            imageLiveData.setValue(null);
        }

        try {
            Integer learningCount = learning.getLearningCount();
            // Example: a count of 12 outside the yanchengPackage build gives "12人学习"; a null count
            // or the yanchengPackage build gives null.
            String learningString = learningCount == null || !notYanchengPackage ? null : String.format("%d人学习", learningCount);
            learningCountLiveData.setValue(learningString);
        } catch (Exception e) {
            learningCountLiveData.setValue(null);
        }

        try {
            // A null begin or end date makes format throw, and the catch then clears the valid
            // time text.
            String start = dateFormat.format(learning.getBaseInfo().getBeginDate());
            String end = dateFormat.format(learning.getBaseInfo().getEndDate());
            String timeString = String.format(getResources().getString(R.string.learning_detail_valid_time), start, end);
            validTimeLiveData.setValue(timeString);
        } catch (Exception e) {
            validTimeLiveData.setValue(null);
        }

        try {
            String sponsor = learning.getBaseInfo().getSponsor();
            String sponsorString = String.format(getResources().getString(R.string.learning_detail_sponsor), sponsor);
            // The text is formatted even for a null sponsor, but null is published in that case so
            // the prefix does not show up alone.
            sponsorLiveData.setValue(sponsor == null ? null : sponsorString);
        } catch (Exception e) {
            sponsorLiveData.setValue(null);
        }

        try {
            String projectNumber = learning.getBaseInfo().getProjectNumber();
            String projectNumberString = String.format(getResources().getString(R.string.learning_detail_project_number), projectNumber);
            // Same null rule as sponsor: a null project number clears the field instead of showing
            // only the format text.
            projectNumberLiveData.setValue(projectNumber == null ? null : projectNumberString);
        } catch (Exception e) {
            projectNumberLiveData.setValue(null);
        }

        try {
            // A null certificate date throws inside format and clears the field in the catch
            // below.
            String time = dateTimeFormat.format(learning.getBaseInfo().getCertificateDate());
            String generateTimeString = String.format(getResources().getString(R.string.learning_detail_generate_prove_time), time);
            proveTimeLiveData.setValue(generateTimeString);
        } catch (Exception e) {
            proveTimeLiveData.setValue(null);
        }

        try {
            String time = dateTimeFormat.format(learning.getBaseInfo().getCertificateEndDate());
            String hint = String.format(getResources().getString(R.string.learning_detail_generate_prove_end_time), time);
            proveEndTimeLiveData.setValue(hint);
        } catch (Exception e) {
            proveEndTimeLiveData.setValue(null);
        }
    }
}
