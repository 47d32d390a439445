/*
 * Shows a user's status for one conference exam and counts down until it starts. initArgs reads
 * the conference id, asks the view model to load status, and observes two streams. The load result
 * toggles the loading dialog and ends the pull-up refresh. The page stage starts a CountDownTimer
 * only for the "chronometer" stage. The timer writes zero-padded day, hour, minute and second
 * strings into the view model each second and reloads status when it finishes. timerRunning and
 * countDownTimer are shared by the observers and by onStart and onStop, which restart and cancel
 * the timer.
 */
package com.calvera.exam.jiaozuo.ui.status;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import net.garrobex.ApiResponse2;
import app.core.base.util.LoadingDialogs;
import app.util.ServerClock;
import exam.conference.ConferenceExamViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamJiaozuoFragmentStatusBinding;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import router.RouteBuilder;
import router.Router2;

/**
 * 用户的考试状态页面
 */

public class ExamJiaozuoStatusFragment extends BaseMvvmFragment<ExamJiaozuoFragmentStatusBinding, ExamJiaozuoStatusVM> implements
        ExamJiaozuoStatusVM.StatusNavigator,
        OnLoadMoreListener {


    /**
     * 倒计时是否在运行
     */
    public boolean            timerRunning = false;
    /**
     * 考试定时器
     */
    public CountDownTimer     countDownTimer;


    @Override
    public String getPageName() {
        return "exam_jiaozuo";
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_jiaozuo_fragment_status;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory is keyed by the page name and supplies a ConferenceExamViewModel, which
        // ExamJiaozuoStatusVM receives as its repository.
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(
                getPageName(), ConferenceExamViewModel.class);
    }

    @Override
    public void bindData(ExamJiaozuoFragmentStatusBinding dataBinding, ExamJiaozuoStatusVM statusVM) {
        bindViews();
    }

    public void bindViews() {
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        // Pull-up load-more serves as the reload gesture: it calls refresh, and the status
        // observer below ends it with success or failure.
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public ExamJiaozuoStatusVM createViewModel() {
        return getViewModel(ExamJiaozuoStatusVM.class);
    }

    @Override
    public void initArgs(Bundle arguments) {
        // arguments must not be null here; a missing conference_id key yields null, which is
        // stored as the repository's conference id before loading.
        String conferenceId = arguments.getString("conference_id");
        viewModel.loadStatus(conferenceId);

        // This is registered after loadStatus; LiveData still hands the observer the latest value
        // once it is active, so an early result is not lost.
        viewModel.statusResult.observe(this, new Observer<ApiResponse2<ExamJiaozuoStatusVM>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<ExamJiaozuoStatusVM> examStatusVMApiResponse) {
                if (examStatusVMApiResponse != null) {
                    if (examStatusVMApiResponse.isLoading()) {
                        showLoading();
                    } else if (examStatusVMApiResponse.isSucceed()) {
                        dismissLoading();
                        binding.refreshLayout.finishLoadMore(true);
                    } else if (examStatusVMApiResponse.isFailed()) {
                        dismissLoading();
                        showToast(examStatusVMApiResponse.getMessage());
                        binding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });

        viewModel.stageLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String stage) {
                // Every stage change first stops any running timer, so a reload cannot leave two
                // timers counting at once.
                if (timerRunning) {
                    cancelCountDown();
                }
                timerRunning = false;
                // Only the chronometer stage shows LoadingDialogs with the chronometer background
                // colour while counting down; every other stage dismisses it.
                if (TextUtils.equals(stage, "chronometer")) {
                    LoadingDialogs.show(getActivity(), ContextCompat.getColor(getContext(), R.color.exam_jiaozuo_bg_chronometer), 0);
                    startCountDown();
                } else {
                    LoadingDialogs.dismiss(getActivity());
                }
            }
        });
    }

    public void startCountDown() {
        if (timerRunning) {
            return;
        }
        // A start time already passed, or no start time (-1), gives a negative value and no timer;
        // exactly zero still starts one.
        if (viewModel.getRemainingMillis() < 0) {
            return;
        }
        timerRunning = true;
        countDownTimer = new CountDownTimer(viewModel.getRemainingMillis(), 1000) {
            @Override
            public void onTick(long l) {
                // Splits the remaining milliseconds into fields. For l = 90,061,000 that is 1 day,
                // 1 hour, 1 minute and 1 second, each posted as "01"; values of ten or more get no
                // padding.
                long day = l / (24 * 3600 * 1000);
                long hour = (l % (24 * 3600 * 1000)) / (3600 * 1000);
                long minute = (l % (3600 * 1000)) / (60 * 1000);
                long second = (l % (60 * 1000)) / (1000);
                viewModel.dayText.postValue((day < 10 ? "0" : "") + day);
                viewModel.hourText.postValue((hour < 10 ? "0" : "") + hour);
                viewModel.minuteText.postValue((minute < 10 ? "0" : "") + minute);
                viewModel.secondText.postValue((second < 10 ? "0" : "") + second);
            }

            @Override
            public void onFinish() {
                // Checked against the server clock: true when the start time has been reached at
                // the moment the timer ends.
                long x = viewModel.getBeginDate().getTime() - ServerClock.now();
                viewModel.timeoutLiveData.postValue(x <= 0);
                // The reload delivers a new stage, and the stage observer resets the timer state
                // and picks the next view.
                viewModel.refresh();
            }
        };
        countDownTimer.start();
    }

    public void cancelCountDown() {
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start whatever the stage, guarded only by timerRunning and a non-negative
        // remaining time. onStop cancels it, so no timer ticks while the fragment is stopped.
        startCountDown();
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelCountDown();
    }

    @Override
    public void onStartExam(ExamJiaozuoStatusVM statusVM) {
        openExam(statusVM);
    }

    @Override
    public void openExam(ExamJiaozuoStatusVM statusVM) {
        // Past the end time, the exam is not opened and status is reloaded instead. Both dates
        // come from the repository and must be set by an earlier successful load.
        if (viewModel.getEndDate().getTime() < ServerClock.now()) {
            viewModel.refresh();
            return;
        }
        RouteBuilder builder = Router2.route(OnlineExamQuestionActivity.class.getCanonicalName());
        builder.extras.putString("questionTitle", viewModel.getQuestionnaireTitle());//题目标题
        builder.extras.putString("questionnaire_type", "type_jiaozuo");
        builder.extras.putString("conference_id", viewModel.getConferenceId());
        // The duration is whole minutes between begin and end, computed in the view model; the two
        // epoch times are passed alongside it.
        builder.extras.putInt("durationMinute", viewModel.getDurationMinutes());//考试时长（分钟）
        builder.extras.putLong("examBeginL", viewModel.getBeginDate().getTime());//考试开始时间
        builder.extras.putLong("examEndL", viewModel.getEndDate().getTime());//考试结束时间
        builder.start(getContext());
    }

    @Override
    public void onRetry() {
        // Retrying closes the hosting screen rather than reloading.
        finishHost();
    }
}
