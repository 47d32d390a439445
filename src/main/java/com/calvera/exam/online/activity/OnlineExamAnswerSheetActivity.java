/*
 * Shows the answer sheet of an online exam and hands the paper in from here. onCreate reads the
 * exam, the answers and the question ids from the intent. It fills the grid with one cell per
 * question id, marked from "answerList", and starts a countdown to the exam end when one was
 * passed. Hand-in goes one of two ways. A conference exam opens its result page with request code
 * 2. Any other exam posts the answers, disables the submit button, and leaves finishExam or
 * retrySubmit to the response listener. Any result that comes back closes this page with
 * finish=true, which the question page reads under its own request code 1.
 */
package com.calvera.exam.online.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.exam.online.listeners.AnswerSheetCountdownTimer;
import app.exam.online.listeners.AnswerSheetPageSelectListener;
import app.exam.online.listeners.AnswerSheetSubmitListener;
import app.exam.online.listeners.SubmitExamResponseListener;
import app.util.ServerClock;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusResultActivity;
import com.calvera.exam.model.entity.Answers;
import com.calvera.exam.offline.adapter.ExamAnswerSheetOptionAdapter;
import com.calvera.exam.xuzhou.data.model.command.ExamAnsersSubmitCommand;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 答题卡 of an online exam: which questions are answered, a jump back to one, and the hand-in,
 * which the end of the exam time also brings.
 */
public class OnlineExamAnswerSheetActivity extends BaseActivity {

    public String questionnaireType;
    public String offlineExamId;
    public String questionnaireId;
    public Answers answers;
    public ArrayList<String> questionIds;
    public long examEndTime;
    public TextView submitButton;
    public AnswerSheetCountdownTimer countdownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_answer_sheet);
        showBackIcon();
        setTitleLabel("答题卡");
        Intent intent = getIntent();
        questionnaireType = intent.getStringExtra("questionnaire_type");
        offlineExamId = intent.getStringExtra("offlineExamId");
        questionnaireId = intent.getStringExtra("kbQuestionnaireId");
        answers = (Answers) intent.getSerializableExtra("answers");
        questionIds = (ArrayList<String>) intent.getSerializableExtra("questionIds");
        // The question page sends the exam's end under this key.
        examEndTime = intent.getLongExtra("examBeginL", 0);
        ((TextView) findViewById(R.id.tv_exam_answer_sheet_time)).setText(intent.getStringExtra("useTimeStr"));
        GridView gridView = findViewById(R.id.gv_exam_answer_sheet);
        // A missing id list gives an empty grid. The cell count follows questionIds, not the
        // answer list.
        gridView.setAdapter(new ExamAnswerSheetOptionAdapter(this, questionIds == null ? 0 : questionIds.size(),
                intent.getIntegerArrayListExtra("answerList"), new AnswerSheetPageSelectListener(this)));
        submitButton = findViewById(R.id.btn_exam_answer_sheet_submit);
        submitButton.setOnClickListener(new AnswerSheetSubmitListener(this));
        // A missing extra reads as 0, so no timer starts.
        if (examEndTime > 0) {
            // Remaining time against the server clock, floored at 0, ticking each second. For
            // example, an end 90000 ms after now counts down for 90 s. An end already passed gives
            // 0, so the timer finishes at once.
            countdownTimer = new AnswerSheetCountdownTimer(this, Math.max(examEndTime - ServerClock.now(), 0), 1000);
            countdownTimer.start();
        }
    }

    /**
     * Nothing is shown on a finishing activity. The dialog can't be cancelled, so the only way out
     * is handing in.
     */
    public static void openTimeUpDialog(final OnlineExamAnswerSheetActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("考试时间到，请交卷").setCancelable(false)
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        navigateAfterTimeUp(activity);
                    }
                }).show();
    }

    /**
     * Hands the paper in: a conference exam through its result page, the others to the server.
     */
    public static void navigateAfterTimeUp(OnlineExamAnswerSheetActivity activity) {
        // The answers are copied into a HashMap, which is Serializable, so the same map can go
        // into an intent extra or the submit command. Missing answers give an empty map.
        HashMap<String, String> answerMap = new HashMap<>();
        if (activity.answers != null && activity.answers.getAnswers() != null) {
            answerMap.putAll(activity.answers.getAnswers());
        }
        if (TextUtils.equals(activity.questionnaireType, OnlineExamQuestionActivity.TYPE_JIAOZUO)) {
            Intent intent = new Intent(activity, ExamDialogStatusResultActivity.class);
            intent.putExtra("answers_map", answerMap);
            // onActivityResult then closes this page, whatever the result.
            activity.startActivityForResult(intent, 2);
            return;
        }
        ExamAnsersSubmitCommand command = new ExamAnsersSubmitCommand();
        command.setExamId(activity.offlineExamId);
        command.setQuestionnaireId(activity.questionnaireId);
        command.setUserAnswerMap(answerMap);
        // Disabled before the request so a second tap can't send the paper twice. retrySubmit
        // enables the button again.
        activity.submitButton.setEnabled(false);
        activity.showProgressDialog("交卷中...");
        PostEngine.requestObject("/onlineCandidate/submitPapers", command, new SubmitExamResponseListener(activity));
    }

    /**
     * The timer is cancelled so no time-up dialog follows a paper that is already in.
     */
    public static void finishExam(OnlineExamAnswerSheetActivity activity) {
        activity.dismissProgressDialog();
        if (activity.countdownTimer != null) {
            activity.countdownTimer.cancel();
        }
    }

    public static void retrySubmit(OnlineExamAnswerSheetActivity activity) {
        activity.dismissProgressDialog();
        activity.submitButton.setEnabled(true);
    }

    /**
     * Back from the progress or result page the paper is in: the question page closes too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The question page reads this flag under request code 1 and closes as well.
        setResult(RESULT_OK, new Intent().putExtra("finish", true));
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancelled here so no tick or finish callback reaches a destroyed activity.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}
