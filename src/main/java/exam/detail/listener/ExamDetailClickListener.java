/*
 * Handles a click on an alert popup's button by copying the current exam's name, questionnaire id,
 * exam id, duration and begin/end times from the detail fragment's view model into route extras,
 * then opening the online question screen. Every value is read when the button is pressed, so the
 * extras match whatever the view model holds at that moment.
 */
package exam.detail.listener;

import android.view.View;

import app.ui.dialog.alert.AlertPopup;

import app.util.StringUtils;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;
import com.calvera.exam.xuzhou.ui.detail.ExamDetailFragment;
import com.calvera.exam.xuzhou.ui.detail.ExamDetailVM;

import router.RouteBuilder;

/**
 * 考试点击事件
 */
public class ExamDetailClickListener implements AlertPopup.ButtonClickListener {
    public final ExamDetailFragment fragment;

    public ExamDetailClickListener(ExamDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(AlertPopup alertPopup, View v) {

        // All seven extras must be put on this builder before navigate runs at the end. Each read
        // casts the fragment's view model to ExamDetailVM, so any other view model type throws
        // here.
        RouteBuilder routerBuilder = StringUtils.buildRoute(OnlineExamQuestionActivity.class, 1);

        //试卷名称
        String examName = ((ExamDetailVM) fragment.viewModel).examNameLiveData.getValue();
        routerBuilder.extras.putString("questionTitle", examName);

        //试卷类型
        routerBuilder.extras.putString("questionnaire_type", "");

        //试卷ID
        String kbQuestionnaireId = ((ExamDetailVM) fragment.viewModel).getQuestionnaireId();
        routerBuilder.extras.putString("kbQuestionnaireId", kbQuestionnaireId);

        //考试档期ID
        String offlineExamId = ((ExamDetailVM) fragment.viewModel).getExamId();
        routerBuilder.extras.putString("offlineExamId",offlineExamId);

        //考试时长
        int examDurationMinutes = ((ExamDetailVM) fragment.viewModel).getExamDurationMinutes();
        routerBuilder.extras.putInt("durationMinute",examDurationMinutes);

        //开始时间
        long examBeginMillis = ((ExamDetailVM) fragment.viewModel).getExamBeginMillis();
        routerBuilder.extras.putLong("examBeginL",examBeginMillis);

        //结束时间
        long examEndMillis = ((ExamDetailVM) fragment.viewModel).getExamEndMillis();
        routerBuilder.extras.putLong("examEndL",examEndMillis);
        // Navigation starts from the fragment, so the question screen opens on top of its host.
        routerBuilder.navigate(fragment);
    }

}
