/*
 * Runs a timed practice: it loads every question of the questionnaire in one request, with
 * QuestionLoadListener receiving the reply, and pages through them in a ViewPager. A Chronometer
 * counts the time used; its tick listener, the pause button and the answer sheet button use helper
 * classes constructed with this activity. Results from the answer sheet (request 1) can jump to a
 * page or close the practice, and any request-2 result closes it.
 */
package com.calvera.exam.offline.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Chronometer;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import exam.offline.listener.OpenAnswerSheetListener;
import exam.offline.listener.QuestionLoadListener;
import exam.offline.listener.StopTimerListener;
import exam.offline.listener.SubmitListener;
import exam.offline.listener.TimeLimitListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.offline.adapter.ExamPagerAdapter;
import com.calvera.exam.xuzhou.data.model.qo.QuestionQO;

import java.util.List;

/**
 * 练习答题: the questions of a practice one a page, timed by a chronometer that can be paused and,
 * with a suggested duration, ends the practice.
 */
public class ExamQuestionActivity extends BaseActivity {

    public String practiceId;
    public String kbQuestionnaireId;
    /**
     * Minutes from the durationMinute extra; 0 or a missing extra leaves isTimerEnabled false.
     */
    public int durationMinute;
    public boolean isTimerEnabled;
    /**
     * The elapsedRealtime at which the pause began; the resume button subtracts it to skip the
     * paused span.
     */
    public long pauseTime;

    public List<KBQuestionDTO> questionList;
    public ExamPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public Chronometer chronometer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_question);
        showBackIcon();
        Intent intent = getIntent();
        String title = intent.getStringExtra("questionTitle");
        setTitleLabel(TextUtils.isEmpty(title) ? "练习" : title);
        // The questionnaire id comes from the kbOperatingQuestionnaireId extra and is kept as
        // kbQuestionnaireId.
        kbQuestionnaireId = intent.getStringExtra("kbOperatingQuestionnaireId");
        practiceId = intent.getStringExtra("practiceId");
        durationMinute = intent.getIntExtra("durationMinute", 0);
        isTimerEnabled = durationMinute > 0;
        viewPager = findViewById(R.id.vp_exam_question);
        chronometer = findViewById(R.id.ch_exam_question);
        chronometer.setOnChronometerTickListener(new TimeLimitListener(this));
        findViewById(R.id.tv_exam_question_pause).setOnClickListener(new StopTimerListener(this));
        findViewById(R.id.tv_exam_question_sheet).setOnClickListener(new OpenAnswerSheetListener(this));

        QuestionQO qo = new QuestionQO();
        qo.setQuestionnaireId(kbQuestionnaireId);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageSize(Integer.MAX_VALUE);
        showLoading();
        PostEngine.requestObject("/practice/question/query", qo, new QuestionLoadListener(this));
    }

    /**
     * Resetting the base to now makes the chronometer show zero again, so the time used restarts.
     */
    public static void returnToQuestions(ExamQuestionActivity activity) {
        activity.dismissProgressDialog();
        activity.chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Unlike returnToQuestions, the chronometer's base is left alone here, so the count carries
     * on.
     */
    public static void returnToQuestionsFromDialog(ExamQuestionActivity activity) {
        activity.dismissProgressDialog();
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Paused: going on moves the chronometer's base by the pause, so paused time isn't counted.
     */
    public void showPauseDialog() {
        new AlertDialog.Builder(this).setTitle("暂停中").setMessage("休息一下，准备好了就继续吧").setCancelable(false)
                .setPositiveButton("继续答题", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Worked example: base 1000 ms, paused at 5000 ms (4000 ms shown), resumed
                        // at 8000 ms; the base becomes 4000 ms and the display picks up at 4000
                        // ms.
                        chronometer.setBase(chronometer.getBase() + SystemClock.elapsedRealtime() - pauseTime);
                        chronometer.start();
                    }
                }).show();
    }

    public void showTimeUpDialog() {
        // Stopping first halts the ticks; the dialog cannot be dismissed, so the only way on is
        // the submit button.
        chronometer.stop();
        new AlertDialog.Builder(this).setTitle("提示").setMessage("练习时间到，请交卷").setCancelable(false)
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Submitting needs the pager adapter; while it is null the button just
                        // closes the dialog.
                        if (pagerAdapter != null) {
                            new SubmitListener(ExamQuestionActivity.this).onSubmit();
                        }
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 needs RESULT_OK and data; the finish extra closes this page, otherwise the
        // page extra, default 0, picks the question shown.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("finish", false)) {
                finish();
            } else {
                viewPager.setCurrentItem(data.getIntExtra("page", 0));
            }
        } else if (requestCode == 2) {
            // Back from the score the practice is over.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stopping here ends the tick callbacks once the page goes away.
        chronometer.stop();
        super.onDestroy();
    }
}
