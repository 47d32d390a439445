/*
 * Loads the questions of an exam, shows them one a page, counts down to the exam's end, and hands
 * the paper in. A conference exam asks for its questionnaire by conference id. Any other exam
 * first subscribes QuestionnaireUrlSubscriber to a paper-file query. Its fallbacks are
 * loadQuestionsForSheet when the file can't be read, and questionObserver, whose error leads to
 * loadQuestions. Every path ends in setupAdapter, which makes the pager and the timer, and
 * updateQuestionIds, which keeps questionIds in question order. Hand-in sends a conference exam to
 * its result page with request code 3. Other exams post the answers collected by the pager
 * adapter. onActivityResult closes the page once the exam is over.
 */
package com.calvera.exam.online.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import app.api.AppCore;
import app.core.base.util.json.JsonUtils;
import app.exam.online.listeners.ExamPagerListener;
import app.exam.online.listeners.QuestionCountdownTimer;
import app.exam.online.listeners.QuestionListResponseListener;
import app.exam.online.listeners.QuestionPageResponseListener;
import app.exam.online.listeners.QuestionSubmitResponseListener;
import app.exam.online.listeners.QuestionToAnswerSheetClickListener;
import app.exam.online.listeners.QuestionnaireUrlSubscriber;
import app.util.ServerClock;
import exam.online.candidate.OnlineExamApi;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import net.garrobex.ApiResponse;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.data.model.command.QueryConferenceExamQuestionnaireCommand;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusResultActivity;
import com.calvera.exam.offline.adapter.ExamPagerAdapter;
import com.calvera.exam.xuzhou.data.model.command.ExamAnsersSubmitCommand;
import com.calvera.exam.xuzhou.data.model.qo.QuestionQO;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 在线考试答题: the questions of an online exam (or of a conference exam, questionnaire_type
 * "type_jiaozuo") one a page, against the clock of the exam's end, handed in here or from the
 * answer sheet.
 */
public class OnlineExamQuestionActivity extends BaseActivity {

    /**
     * Compared with questionnaire_type here and in the answer sheet to pick the conference-exam
     * path.
     */
    public static final String TYPE_JIAOZUO = "type_jiaozuo";

    public String questionnaireType;
    public String conferenceId;
    public String offlineExamId;
    public String questionnaireId;
    public long examBeginTime;
    /**
     * Read from "examEndL". A value of 0 means no end was given, and setupAdapter then starts no
     * timer.
     */
    public long examEndTime;
    /**
     * Device wall-clock time at onCreate, the base of getConsumingTime.
     */
    public long startTime;

    public List<KBQuestionDTO> questions;
    /**
     * Cleared and refilled in place by updateQuestionIds, so the list object stays the same.
     */
    public ArrayList<String> questionIds = new ArrayList<>();
    public ExamPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TextView countdownView;
    public QuestionCountdownTimer countdownTimer;

    /**
     * Takes a question list as the network would answer it, from the downloaded paper.
     */
    public Observer<ApiResponse<List<KBQuestionDTO>>> questionObserver = new Observer<ApiResponse<List<KBQuestionDTO>>>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ApiResponse<List<KBQuestionDTO>> response) {
            // The dialog is dismissed before the data is checked, so an empty paper still ends the
            // loading state.
            onCompleteLoad(OnlineExamQuestionActivity.this);
            questions = response.getData();
            // With no questions there is no pager, and submitAnswers then does nothing. The id
            // list is still updated, and comes out empty.
            if (questions != null && !questions.isEmpty()) {
                setupAdapter(OnlineExamQuestionActivity.this, null);
            }
            updateQuestionIds(OnlineExamQuestionActivity.this);
        }

        @Override
        public void onError(Throwable e) {
            // Any error in delivering the file's questions falls back to asking for the question
            // list.
            loadQuestions(OnlineExamQuestionActivity.this);
        }

        @Override
        public void onComplete() {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_exam_question);
        showBackIcon();
        Intent intent = getIntent();
        String title = intent.getStringExtra("questionTitle");
        setTitleLabel(TextUtils.isEmpty(title) ? "在线考试" : title);
        questionnaireType = intent.getStringExtra("questionnaire_type");
        conferenceId = intent.getStringExtra("conference_id");
        offlineExamId = intent.getStringExtra("offlineExamId");
        questionnaireId = intent.getStringExtra("kbQuestionnaireId");
        examBeginTime = intent.getLongExtra("examBeginL", 0);
        examEndTime = intent.getLongExtra("examEndL", 0);
        // Taken after the intent is read, so the time spent loading counts as answering time.
        startTime = System.currentTimeMillis();
        viewPager = findViewById(R.id.vp_online_exam_question);
        countdownView = findViewById(R.id.tv_online_exam_question_countdown);
        findViewById(R.id.tv_online_exam_question_sheet).setOnClickListener(new QuestionToAnswerSheetClickListener(this));
        showLoading();
        if (TextUtils.equals(questionnaireType, TYPE_JIAOZUO)) {
            QueryConferenceExamQuestionnaireCommand command = new QueryConferenceExamQuestionnaireCommand();
            command.setConferenceId(conferenceId);
            PostEngine.requestObject("/conferenceExam/questionnaire/query", command, new QuestionListResponseListener(this));
        } else {
            // The paper is fetched as a file first; the listeners fall back to the question list.
            AppCore.getInstance().getDataSource().create(OnlineExamApi.class)
                    .queryQuestionnaireWithQiniu(questionQuery())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new QuestionnaireUrlSubscriber(this));
        }
    }

    /**
     * Shared by the file, list and page requests. Each caller adds its own result type.
     */
    public final QuestionQO questionQuery() {
        QuestionQO qo = new QuestionQO();
        qo.setExamId(offlineExamId);
        qo.setQuestionnaireId(questionnaireId);
        return qo;
    }

    public static void loadQuestions(OnlineExamQuestionActivity activity) {
        QuestionQO qo = activity.questionQuery();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject("/onlineCandidate/queryQuestionnair", qo, new QuestionListResponseListener(activity));
    }

    /**
     * The paper downloaded but could not be read: the questions come page-wise from the network.
     */
    public void loadQuestionsForSheet() {
        QuestionQO qo = questionQuery();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // A page size of Integer.MAX_VALUE puts the whole paper in one page.
        qo.setPageSize(Integer.MAX_VALUE);
        PostEngine.requestObject("/onlineCandidate/queryQuestionnair", qo, new QuestionPageResponseListener(this));
    }

    /**
     * The downloaded paper: a JSON array of questions; null when it can't be read.
     */
    public static List<KBQuestionDTO> readQuestions(OnlineExamQuestionActivity activity, File file) {
        try {
            // The whole file is read into memory and decoded as UTF-8.
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            KBQuestionDTO[] read = JsonUtils.fromJson(json, KBQuestionDTO[].class);
            // Copied into an ArrayList because Arrays.asList gives a fixed-size list. A null parse
            // result is returned as null.
            return read == null ? null : new ArrayList<>(Arrays.asList(read));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The pager over the loaded questions, and the clock till the exam's end.
     */
    public static void setupAdapter(OnlineExamQuestionActivity activity, HashMap state) {
        // Each call replaces the pager adapter. The state map goes to the new adapter and may be
        // null, as from questionObserver.
        activity.pagerAdapter = new ExamPagerAdapter(activity, false, activity.viewPager, activity.questions, state);
        activity.pagerAdapter.setOnSubmitAnswerListener(new ExamPagerListener(activity));
        activity.viewPager.setAdapter(activity.pagerAdapter);
        // Guarded so a reload keeps the first clock instead of starting a second one. For example,
        // an end 600000 ms after server now gives a 600 s countdown; an end already passed gives
        // 0.
        if (activity.countdownTimer == null && activity.examEndTime > 0) {
            long left = activity.examEndTime - ServerClock.now();
            activity.countdownTimer = new QuestionCountdownTimer(activity, Math.max(left, 0), 1000);
            activity.countdownTimer.start();
        }
    }

    public static void updateQuestionIds(OnlineExamQuestionActivity activity) {
        // Cleared first so a reload never keeps ids of the previous question list.
        activity.questionIds.clear();
        if (activity.questions != null) {
            for (KBQuestionDTO question : activity.questions) {
                activity.questionIds.add(question.getQuestionId());
            }
        }
    }

    public long getConsumingTime() {
        // Milliseconds on the device clock since onCreate; for example, 754000 ms after it returns
        // 754000. It does not use ServerClock.
        return System.currentTimeMillis() - startTime;
    }

    public static void onCompleteLoad(OnlineExamQuestionActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void onPageLoadDone(OnlineExamQuestionActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void onQueryFailed(OnlineExamQuestionActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void onSubmitFinished(OnlineExamQuestionActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void dismissLoading(OnlineExamQuestionActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void onExamLoadFailed(OnlineExamQuestionActivity activity) {
        activity.dismissProgressDialog();
    }

    /**
     * The negative button only closes the dialog, so answering goes on.
     */
    public static void showConfirmSubmitDialog(final OnlineExamQuestionActivity activity) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("确定交卷?")
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.submitAnswers();
                    }
                })
                .setNegativeButton("继续答题", null).show();
    }

    /**
     * Nothing is shown on a finishing activity. The dialog can't be cancelled, so time-up always
     * ends in submitAnswers.
     */
    public static void showTimeUpDialog(final OnlineExamQuestionActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("考试时间到，请交卷")
                .setCancelable(false)
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.submitAnswers();
                    }
                }).show();
    }

    /**
     * A conference exam is handed in by its result page; the others here, then their progress shows.
     */
    public final void submitAnswers() {
        // Before any questions are loaded there is nothing to hand in.
        if (pagerAdapter == null) {
            return;
        }
        // Copied into a HashMap, which is Serializable, so it can go into an intent extra.
        HashMap<String, String> answers = new HashMap<>(pagerAdapter.collectAnswers());
        if (TextUtils.equals(questionnaireType, TYPE_JIAOZUO)) {
            Intent intent = new Intent(this, ExamDialogStatusResultActivity.class);
            intent.putExtra("answers_map", answers);
            // onActivityResult closes this page under request code 3 only when the result carries
            // isFinish=true.
            startActivityForResult(intent, 3);
            return;
        }
        ExamAnsersSubmitCommand command = new ExamAnsersSubmitCommand();
        command.setExamId(offlineExamId);
        command.setQuestionnaireId(questionnaireId);
        command.setUserAnswerMap(answers);
        showProgressDialog("交卷中...");
        // Only the progress dialog blocks a second hand-in here; onSubmitFinished dismisses it.
        PostEngine.requestObject("/onlineCandidate/submitPapers", command, new QuestionSubmitResponseListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the answer sheet. finish=true means the paper is in, so this page closes too;
        // otherwise it jumps to the 0-based "page", defaulting to the first question.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("finish", false)) {
                finish();
            } else {
                viewPager.setCurrentItem(data.getIntExtra("page", 0));
            }
        } else if (requestCode == 2 || (requestCode == 3 && data != null && data.getBooleanExtra("isFinish", false))) {
            // Handed in: back from the progress or result page the exam is over.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled so the clock can't raise a time-up dialog after the activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}
