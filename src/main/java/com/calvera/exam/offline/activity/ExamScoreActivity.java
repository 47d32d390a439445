/*
 * Submits a finished practice and shows the result. onCreate sends the questionnaire id, practice
 * id, user id and answers map to /practice/apply/submit behind a loading dialog. On success
 * showRecord fills the counts and the list of wrong question ids; on failure the message is
 * toasted and the counts stay unset. The two analysis buttons get listeners constructed with this
 * activity.
 */
package com.calvera.exam.offline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import exam.offline.listener.AllAnalysisClickListener;
import exam.offline.listener.WrongAnswersClickListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.model.command.KBQuestionnaireAndQuestionLinkCommand;
import com.calvera.exam.model.entity.Answers;
import com.calvera.exam.model.entity.PracticeApplyRecord;

import java.util.ArrayList;
import java.util.Map;

/**
 * 练习成绩: hands the answers of a practice in and shows how many were wrong, with the analysis of
 * all questions or of the wrong ones.
 */
public class ExamScoreActivity extends BaseActivity {

    public String practiceId;
    public String questionnaireId;
    public Map<String, String> answers;
    /**
     * Starts empty and stays empty until a submission succeeds with wrong questions.
     */
    public ArrayList<String> wrongQuestionIds = new ArrayList<>();

    public TextView countView;
    public TextView wrongView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_score);
        showBackIcon();
        setTitleLabel("练习成绩");
        Intent intent = getIntent();
        // A missing Answers extra leaves the map null, and null is what the command then carries.
        Answers wrapped = (Answers) intent.getSerializableExtra("answers");
        answers = wrapped == null ? null : wrapped.getAnswers();
        practiceId = intent.getStringExtra("practiceId");
        questionnaireId = intent.getStringExtra("kbQuestionnaireId");
        ((TextView) findViewById(R.id.tv_exam_score_time)).setText("用时 " + intent.getStringExtra("useTimeStr"));
        countView = findViewById(R.id.tv_exam_score_count);
        wrongView = findViewById(R.id.tv_exam_score_wrong);
        findViewById(R.id.tv_exam_score_all).setOnClickListener(new AllAnalysisClickListener(this));
        findViewById(R.id.tv_exam_score_wrong_list).setOnClickListener(new WrongAnswersClickListener(this));

        KBQuestionnaireAndQuestionLinkCommand command = new KBQuestionnaireAndQuestionLinkCommand();
        command.setQuestionnaireId(questionnaireId);
        command.setPracticeId(practiceId);
        command.setUserId(user.getId());
        command.setUserAnswerMap(answers);
        showLoading();
        PostEngine.requestObject("/practice/apply/submit", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                dismissProgressDialog();
                showRecord(resultO.getObject(PracticeApplyRecord.class));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // The loading dialog is closed on both paths before anything else is shown.
                dismissProgressDialog();
                toast(resultO.getMessage());
            }
        });
    }

    /**
     * The marked practice: its question count, wrong count and wrong questions.
     */
    public final void showRecord(PracticeApplyRecord record) {
        // The server's question count wins; without it the answer count is used. Example: no
        // record and 10 answers gives 共10题, and the wrong count falls back to 0, giving 答错0题.
        int count = record != null && record.getQuestionCount() != null ? record.getQuestionCount()
                : (answers == null ? 0 : answers.size());
        int wrong = record != null && record.getWrongCount() != null ? record.getWrongCount() : 0;
        countView.setText("共" + count + "题");
        wrongView.setText("答错" + wrong + "题");
        // Clearing first keeps a repeated call from adding the same ids twice.
        wrongQuestionIds.clear();
        // Each question the record lists is taken as wrong and its id kept; a record without that
        // list leaves the ids empty.
        if (record != null && record.getKbQuestionDTOs() != null) {
            for (KBQuestionDTO question : record.getKbQuestionDTOs()) {
                wrongQuestionIds.add(question.getQuestionId());
            }
        }
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
