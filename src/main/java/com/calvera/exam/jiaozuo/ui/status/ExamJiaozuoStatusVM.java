/*
 * Turns the repository's status response into page state for the exam status screen. The
 * constructor maps the repository's status LiveData so that each successful response runs
 * updateStatus. That call saves the title and dates in the repository and posts the stage, make-up
 * flag, message and dialog data. The mapped response carries this view model as its data.
 * Accessors read back from the repository, so dates and title exist only after a successful load.
 * loadStatus sets the conference id, and then refresh triggers the request.
 */
package com.calvera.exam.jiaozuo.ui.status;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.util.ServerClock;
import exam.conference.ConferenceExamViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.exam.jiaozuo.data.model.entity.ConferenceExamStatusDTO;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;

import java.util.Date;

/**
 * 用户考试状态的 ViewModel
 */
public class ExamJiaozuoStatusVM extends BaseVM<ConferenceExamViewModel> {


    /**
     * Produced by Transformations.map, so the mapping and its updateStatus side effect run only
     * while something observes this, as the fragment does.
     */
    public LiveData<ApiResponse2<ExamJiaozuoStatusVM>> statusResult;

    /**
     * 状态弹窗数据
     */
    public MutableLiveData<ExamDialogStatusVM> dialogLiveData = new MutableLiveData<>();
    /**
     * 标题文字
     */
    public ObservableField<String>             headerText     = new ObservableField<>("教育基地");
    /**
     * 提示文案，为 null 时不显示
     */
    public MutableLiveData<String>             messageLiveData = new MutableLiveData<>();
    /**
     * 是否可以补考
     */
    public MutableLiveData<Boolean>            canMakeupLiveData = new MutableLiveData<>();
    /**
     * 页面阶段：chronometer、start、end、result
     */
    public MutableLiveData<String>             stageLiveData = new MutableLiveData<>();
    /**
     * 倒计时结束时考试是否已开始
     */
    public MutableLiveData<Boolean>            timeoutLiveData = new MutableLiveData<>();

    /**
     * 倒计时：天
     */
    public MutableLiveData<String> dayText    = new MutableLiveData<>();
    /**
     * 倒计时：时
     */
    public MutableLiveData<String> hourText   = new MutableLiveData<>();
    /**
     * 倒计时：分
     */
    public MutableLiveData<String> minuteText = new MutableLiveData<>();
    /**
     * 倒计时：秒
     */
    public MutableLiveData<String> secondText = new MutableLiveData<>();

    public ExamJiaozuoStatusVM(AppCore appCore, ConferenceExamViewModel repository) {
        super(appCore, repository);
        statusResult = Transformations.map(this.repository.getStatusLiveData(), new Function<ApiResponse2<ConferenceExamStatusDTO>, ApiResponse2<ExamJiaozuoStatusVM>>() {
            @Override
            public ApiResponse2<ExamJiaozuoStatusVM> apply(ApiResponse2<ConferenceExamStatusDTO> input) {
                ApiResponse2<ExamJiaozuoStatusVM> convert = null;
                if (input != null) {
                    if (input.isSucceed()) {
                        ConferenceExamStatusDTO data = input.getData();
                        updateStatus(data);
                    }
                    // Failed and loading responses are converted too, keeping their state while
                    // pointing at this view model; a null input maps to null, which the fragment
                    // ignores.
                    convert = ApiResponse2.convert(input, ExamJiaozuoStatusVM.this);
                }
                return convert;
            }
        });
    }

    public final void updateStatus(ConferenceExamStatusDTO statusDTO) {
        ExamDialogStatusVM dialogStatusVM = new ExamDialogStatusVM(statusDTO, false);
        /**
         * 考试状态（待开始，进行中，已结束）
         */
        String examStatus = null;
        /**
         * 考试结果状态（未提交，及格，不及格无补考机会，不及格有补考机会）
         */
        String commitStatus = null;
        // A failure here, such as a null statusDTO, leaves the codes and saved values as far as
        // they were read. With both codes null, the page lands on the result stage with no message
        // and no make-up.
        try {
            examStatus = statusDTO.getExamStatus();
            commitStatus = statusDTO.getCommitResultStatus();
            /*
             * 保存考试信息
             */
            repository.setExamId(statusDTO.getKbQuestionnaireTitle());
            repository.setStartTime(statusDTO.getBeginDate());
            repository.setEndTime(statusDTO.getEndDate());
        } catch (Exception e) {
            // 读取失败时按已取到的状态继续处理
        }

        // Stage rules: waiting gives chronometer. Otherwise, never submitted gives end once the
        // exam has ended and start before that. Any other result code, including null, gives
        // result.
        if (TextUtils.equals(examStatus, ConferenceExamStatusDTO.EXAM_STATUS_WAITING)) {
            /**
             * 1.待开始，显示倒计时
             */
            stageLiveData.postValue("chronometer");
        } else {
            /**
             * 考试开始中，可能被考过，也可能没考过
             */
            if (TextUtils.equals(commitStatus, ConferenceExamStatusDTO.COMMIT_NEVER)) {
                /**
                 * 2.从未提交：考试结束或可以开始考试
                 */
                if (TextUtils.equals(examStatus, ConferenceExamStatusDTO.EXAM_STATUS_END)) {
                    stageLiveData.postValue("end");
                } else {
                    stageLiveData.postValue("start");
                }
            } else {
                stageLiveData.postValue("result");
            }
        }

        /**
         * 3.是否可以补考
         */
        canMakeupLiveData.setValue(TextUtils.equals(commitStatus, ConferenceExamStatusDTO.COMMIT_NOT_PASS_CAN_MAKEUP) && !TextUtils.equals(examStatus, ConferenceExamStatusDTO.EXAM_STATUS_END) && statusDTO.getExamTimes() != null && statusDTO.getExamTimes() > 0);
        /**
         * 4.提示文案
         */
        String message = "考试失败";
        // The message text only separates an ended exam from everything else; whether it is shown
        // is decided next.
        if (TextUtils.equals(examStatus, ConferenceExamStatusDTO.EXAM_STATUS_END)) {
            message = "本场考试已结束";
        }
        // Shown when no make-up remains, or when the exam ended without a pass. For example,
        // not-pass-cant-makeup during the exam posts "考试失败", never-submitted after the end posts
        // "本场考试已结束", and a pass after the end posts null.
        if (TextUtils.equals(commitStatus, ConferenceExamStatusDTO.COMMIT_NOT_PASS_CANT_MAKEUP) || (!TextUtils.equals(commitStatus, ConferenceExamStatusDTO.COMMIT_PASS) && TextUtils.equals(examStatus, ConferenceExamStatusDTO.EXAM_STATUS_END))) {
            messageLiveData.postValue(message);//显示
        } else {
            messageLiveData.postValue(null);//不显示
        }

        // A fresh dialog state is posted on every status update, built from the DTO before any of
        // its fields were read.
        dialogLiveData.postValue(dialogStatusVM);
    }

    public String getConferenceId() {
        return repository.getConferenceId();
    }

    /**
     * 距离考试开始的毫秒数，没有开始时间时返回 -1
     */
    public long getRemainingMillis() {
        // -1 tells startCountDown there is nothing to count; a start already in the past also
        // comes out negative.
        if (repository.getStartTime() == null) {
            return -1;
        }
        long startTime = repository.getStartTime().getTime();
        // Measured against ServerClock; a start 90 seconds ahead gives 90,000.
        return startTime - ServerClock.now();
    }

    /**
     * 考试开始时间
     *
     * @return
     */
    public Date getBeginDate() {
        return repository.getStartTime();
    }

    /***
     * 考试结束时间
     *
     * @return
     */
    public Date getEndDate() {
        return repository.getEndTime();
    }

    public String getQuestionnaireTitle() {
        return repository.getExamId();
    }


    /**
     * 获取持续时间-分钟
     *
     * @return
     */
    public int getDurationMinutes() {
        // Integer division truncates: a window of 5,430,000 ms (90.5 minutes) gives 90. Both dates
        // must be non-null.
        int minutes = (int) ((getEndDate().getTime() - getBeginDate().getTime()) / (1000 * 60));
        return minutes;
    }


    /**
     * 刷新页面数据状态
     */
    public void refresh() {
        // Only asks the repository to reload; results come back through statusResult and
        // updateStatus.
        repository.loadStatus();
    }

    /**
     * 初始化页面数据
     *
     * @param conferenceId 会议id
     */
    public void loadStatus(String conferenceId) {
        // The id is stored first, and only then is the request made.
        repository.setConferenceId(conferenceId);
        refresh();
    }

    /**
     * Implemented by the status fragment: onStartExam delegates to openExam, and onRetry closes
     * the host screen.
     */
    public interface StatusNavigator {
        void onStartExam(ExamJiaozuoStatusVM statusVM);

        void openExam(ExamJiaozuoStatusVM statusVM);

        void onRetry();
    }

}
