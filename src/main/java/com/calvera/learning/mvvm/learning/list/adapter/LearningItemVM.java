/*
 * Turns one Learning entity into the LiveData fields and the plain priceText string that the list
 * row's layout and LearningAdapter read. bindLearning first works out every value into locals with
 * defaults, guarding each part with try blocks, and then publishes them all together at the end.
 * Because of that, an exception part way through still leaves every field with a value. setValue
 * must run on the main thread, so bindLearning, and the constructor that calls it, must be called
 * there. ItemCallback passes row clicks back with the row position.
 */
package com.calvera.learning.mvvm.learning.list.adapter;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.AppCore;

import com.calvera.learning.R;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningBaseInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LearningItemVM extends ViewModel {

    /**
     * Formats dates like year.month.day with dots, for example a four-digit year, then a two-digit
     * month and a two-digit day.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    public MutableLiveData<String> coverImage = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> dateRange = new MutableLiveData<>();
    public MutableLiveData<String> score = new MutableLiveData<>();
    public MutableLiveData<String> scoreType = new MutableLiveData<>();
    public MutableLiveData<Integer> learningCount = new MutableLiveData<>();
    public MutableLiveData<Boolean> showDivider = new MutableLiveData<>();

    public MutableLiveData<Boolean> isCourse = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasFreeList = new MutableLiveData<>();

    public String priceText = null;

    public MutableLiveData<String> sponsor = new MutableLiveData<>();

    public MutableLiveData<String> learningCountText = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFinished = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPendingStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLearningStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLiveCourse = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    public Learning learning;

    public LearningItemVM(Learning learning) {
        bindLearning(learning);
    }

    public void bindLearning(Learning learning) {
        this.learning = learning;

        String updateCoverImage = null;
        String updateTitle = null;
        String updateDateRange = null;
        int updateLearningCount = 0;
        boolean updateIsCourse = false;
        boolean updateHasFreeList = false;
        String updatePrice = "";
        String updateLearningCountText = null;
        boolean updateIsFinished = false;
        boolean updateIsLiveCourse = false;
        boolean updateIsPendingStatus = false;
        boolean updateIsLearningStatus = false;
        boolean updateIsSuccess = false;
        try {
            Integer learningCount = learning.getLearningCount();
            // A null count shows as 0 followed by the fixed suffix; this is set before baseInfo is
            // read, so it survives a failure below.
            updateLearningCountText = (learningCount != null ? learningCount : 0) + "人学习";

            LearningBaseInfo baseInfo = learning.getBaseInfo();
            updateCoverImage = baseInfo.getTitleSpecImageMap() != null ? baseInfo.getTitleSpecImageMap().get("default") : null;
            if (TextUtils.isEmpty(updateCoverImage)) {
                updateCoverImage = "drawable://" + R.drawable.conference_default_img;
            }

            updateTitle = baseInfo.getTitle();
            Date beginDate = baseInfo.getBeginDate();
            Date endDate = baseInfo.getEndDate();
            // A range is shown only when both dates exist; otherwise it is null.
            updateDateRange = beginDate != null && endDate != null ? dateFormat.format(baseInfo.getBeginDate()) + "-" + dateFormat.format(baseInfo.getEndDate()) : null;
            updateLearningCount = learning.getLearningCount() != null ? learning.getLearningCount() : 0;
            // A null fee or point value counts as 0, which then leads to the free label.
            double integral = baseInfo.getTuitionFeePoint() == null ? 0 : baseInfo.getTuitionFeePoint();
            double price = baseInfo.getTuitionFee() == null ? 0 : baseInfo.getTuitionFee();

            // a missing status counts as not finished
            boolean isLiveCourse;
            try {
                isLiveCourse = learning.getStatus().getFinish() != null ? learning.getStatus().getFinish() : false;
            } catch (Exception e) {
                isLiveCourse = false;
            }
            updateIsCourse = TextUtils.equals(learning.getLearningType(), "muke");
            // For the "muke" type, updateIsLiveCourse is set and the finish and status flags all
            // stay false.
            if (updateIsCourse) {
                updateIsLiveCourse = true;
                isLiveCourse = false;

            } else if (!isLiveCourse) {
                // A logged-out user is always treated as "not_apply". That status, along with
                // "wait", null and any unknown value, sets the pending flag.
                boolean isLoggedIn = AppCore.getInstance().isLoggedIn();
                String learningStatus = learning.getLearningStatus();
                learningStatus = !isLoggedIn ? "not_apply" : learningStatus;
                boolean showWait;
                switch (learningStatus != null ? learningStatus : "") {
                    case "learning":
                        showWait = false;
                        updateIsLearningStatus = true;
                        break;

                    case "success":
                        showWait = false;
                        updateIsSuccess = true;
                        break;

                    case "wait":
                    case "not_apply":
                    default:
                        showWait = true;
                        break;
                }
                updateIsPendingStatus = showWait;
                // When the finish flag is true, no status flag is set and only isFinished ends up
                // true.
                isLiveCourse = false;
            }

            updateHasFreeList = learning.getFreeList() != null && learning.getFreeList().size() > 0;

            // True when either amount is positive. With price 10 and points 5 it gives "￥10.0/5.0"
            // plus the points suffix; with price 10 alone it gives "￥10.0"; with points 5 alone it
            // gives "5.0" plus the suffix.
            if (!(integral <= 0 && price <= 0)) {
                String priceStr = price > 0 ? "￥" + price : "";
                String integralStr = integral > 0 ? integral + "积分" : "";
                updatePrice = integral > 0 && price > 0 ? priceStr + "/" + integralStr : priceStr + integralStr;
            } else {
                updatePrice = "免费";
            }
            updateIsFinished = isLiveCourse;
        } catch (Exception e) {
        }

        // Sponsor has its own try so that it is still read when the main block above fails.
        String updateSponsor = null;
        try {
            updateSponsor = learning.getBaseInfo().getSponsor();
        } catch (Exception e) {
        }

        String updateScoreType = null;
        double updateScore = 0;

        // On failure the score is reset to 0, but a score type that was already read is kept.
        try {
            updateScoreType = learning.getScoreTypeDTO().getScoreTypeStr();
            updateScore = learning.getScoreTypeDTO().getScore();
        } catch (Exception e) {
            updateScore = 0;
        }
        // From here on, every field is published from the locals, whatever failed above.
        coverImage.setValue(updateCoverImage);
        title.setValue(updateTitle);
        scoreType.setValue(updateScoreType + ": ");
        score.setValue(updateScore + "");
        dateRange.setValue(updateDateRange);
        learningCount.setValue(updateLearningCount);
        // The divider is always hidden by this method.
        showDivider.setValue(false);
        isCourse.setValue(updateIsCourse);
        hasFreeList.setValue(updateHasFreeList);
        priceText = updatePrice;
        sponsor.setValue(updateSponsor);
        learningCountText.setValue(updateLearningCountText);
        isFinished.setValue(updateIsFinished);
        isLiveCourse.setValue(updateIsLiveCourse);
        isPendingStatus.setValue(updateIsPendingStatus);
        isLearningStatus.setValue(updateIsLearningStatus);
        isSuccess.setValue(updateIsSuccess);
    }

    public Learning getLearning() {
        return learning;
    }

    public interface ItemCallback {

        /**
         * position is the row index that the adapter passes into the binding.
         */
        void onItemClick(int position, LearningItemVM itemVM);
    }
}
