/*
 * Hosts the exam submission screen: when it opens it sends the answers from its launch intent and
 * then shows the submission result as an in-layout dialog. handleIntent passes the answers to
 * ExamStatusResultVM and watches its mapped result, switching between a progress dialog and the
 * result dialog as the response moves through loading, success and failure. The layout calls back
 * through ExamDialogCallback, either to close the screen or to open the online question page with
 * the exam's id, conference and time window. Every finish reports RESULT_OK with an "isFinish"
 * flag. On API 26 only, onCreate clears a fixed orientation for translucent or floating windows.
 */
package com.calvera.exam.jiaozuo.ui.status.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import exam.conference.ConferenceExamViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmActivity;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamJiaozuoActivityStatusResultBinding;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import router.Router2;
import router.RouteBuilder;
import net.garrobex.ApiResponse2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class ExamDialogStatusResultActivity extends BaseMvvmActivity<ExamJiaozuoActivityStatusResultBinding, ExamStatusResultVM>
        implements ExamDialogStatusVM.ExamDialogCallback {

    /**
     * Success only needs the loading progress dialog removed; the result dialog itself is made
     * visible by the observer.
     */
    public static void showResult(ExamDialogStatusResultActivity activity) {
        activity.dismissProgressDialog();
    }

    /**
     * Failure also just removes the progress dialog; the observer then hides the result dialog.
     */
    public static void hideResult(ExamDialogStatusResultActivity activity) {
        activity.dismissProgressDialog();
    }

    @Override
    public void closeDialog() {
        finish();
    }

    /**
     * The extras come from the shared repository, so the next page reuses this exam's conference
     * and time window.
     */
    @Override
    public void openExamPage() {
        // 继续考试
        RouteBuilder builder = Router2.build(OnlineExamQuestionActivity.class.getCanonicalName());
        // The "questionTitle" extra carries the repository's exam id, because getTitle returns
        // that id.
        builder.extras.putString("questionTitle", viewModel.getTitle());
        builder.extras.putString("questionnaire_type", "type_jiaozuo");
        builder.extras.putString("conference_id", viewModel.getConferenceId());
        // The duration is derived from the time window: 09:00 to 10:30 gives 90 minutes.
        builder.extras.putInt("durationMinute", viewModel.getDurationMinutes());
        builder.extras.putLong("examBeginL", viewModel.getStartTime().getTime());
        builder.extras.putLong("examEndL", viewModel.getEndTime().getTime());
        builder.navigate(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_jiaozuo_activity_status_result;
    }

    @Override
    public String getPageName() {
        return "exam_jiaozuo";
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory is looked up by page name ("exam_jiaozuo") and is built around
        // ConferenceExamViewModel, the repository type that ExamStatusResultVM takes.
        return RepositoryRegistry.getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), ConferenceExamViewModel.class);
    }

    public void bindViewModelToLayout() {
        binding.setResultViewModel(viewModel);
        // Registering this activity as the click handler lets the layout call closeDialog and
        // openExamPage.
        binding.setClickHandler(this);
    }

    @Override
    public ExamStatusResultVM createViewModel() {
        return getViewModel(ExamStatusResultVM.class);
    }

    @Override
    public void handleIntent(Intent intent) {
        // The unchecked cast needs the extra to be a HashMap. If "answers_map" is absent, null is
        // passed on to the repository.
        HashMap<String, String> answerMap = (HashMap<String, String>) intent.getSerializableExtra("answers_map");
        viewModel.submitAnswers(answerMap);

        // Nothing happens on a null response. A loading state hides the result dialog and shows
        // "交卷中..."; success swaps the progress for the dialog; failure only removes the progress.
        viewModel.dialogStatusResult.observe(this, new Observer<ApiResponse2<ExamDialogStatusVM>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<ExamDialogStatusVM> recommend) {
                if (recommend != null) {
                    if (recommend.isSucceed()) {

                        showResult(ExamDialogStatusResultActivity.this);
                        binding.dialogBinding.getRoot().setVisibility(View.VISIBLE);
                    } else if (recommend.isFailed()) {

                        hideResult(ExamDialogStatusResultActivity.this);
                        binding.dialogBinding.getRoot().setVisibility(View.GONE);
                    } else if (recommend.isLoading()) {

                        showLoading(ExamDialogStatusResultActivity.this, "交卷中...");

                        binding.dialogBinding.getRoot().setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void onBindingReady(ExamJiaozuoActivityStatusResultBinding b, ExamStatusResultVM vm) {
        bindViewModelToLayout();
    }

    public static void showLoading(ExamDialogStatusResultActivity activity, String title) {
        activity.showProgressDialog(title);
    }

    /**
     * Every exit path, including closeDialog, goes through this override, so the caller always
     * receives RESULT_OK with isFinish=true.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("isFinish", true);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // fixOrientation must run before super.onCreate so that the cleared orientation is already
        // set when the base class starts up.
        if (Build.VERSION.SDK_INT == 26) {
            fixOrientation();
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the internal Window styleable through reflection and asks ActivityInfo whether the
     * theme is translucent or floating. Only then does it overwrite
     * mActivityInfo.screenOrientation with UNSPECIFIED. It returns false only when that write
     * fails; if the first lookup fails, the flag stays false and the method returns true without
     * changing anything.
     */
    private boolean fixOrientation() {
        boolean isTranslucentOrFloating = false;
        try {
            Field field = Class.forName("com.android.internal.R$styleable").getField("Window");
            int[] ints = (int[]) field.get(null);
            TypedArray ta = obtainStyledAttributes(ints);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean result = true;
        if (isTranslucentOrFloating) {
            try {
                Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
                activityInfoField.setAccessible(true);
                ActivityInfo o = (ActivityInfo) activityInfoField.get(this);
                o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                activityInfoField.setAccessible(false);
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }

            String logMessage = "onCreate fixOrientation when Oreo, result =" + result;
        }
        return result;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 later orientation requests are dropped, so the orientation cleared in onCreate
        // is not set again.
        if (Build.VERSION.SDK_INT == 26) {
            // orientation requests are ignored on API 26
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
