/*
 * Shows a practice's answer sheet from intent extras: the time used, a grid of one cell per
 * question, and a submit button. The answers map, practice and questionnaire ids and time string
 * are kept in public fields, and the page and submit listeners are constructed with this activity.
 * Any return to this activity through onActivityResult closes it with a finish flag for its
 * caller.
 */
package com.calvera.exam.offline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.base.util.json.JsonUtils;
import exam.offline.listener.AnswerSheetPageListener;
import exam.offline.listener.OpenScoreClickListener;

import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.model.entity.Answers;
import com.calvera.exam.offline.adapter.ExamAnswerSheetOptionAdapter;

import java.util.Map;

/**
 * 答题卡 of a practice: which questions are answered, a jump back to one, and the hand-in.
 */
public class ExamAnswerSheetActivity extends BaseActivity {

    public Map<String, String> answers;
    public String practiceId;
    public String kbQuestionnaireId;
    public String useTimeStr;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_answer_sheet);
        showBackIcon();
        setTitleLabel("答题卡");
        Intent intent = getIntent();
        // The answers travel wrapped in an Answers object; a missing extra leaves the map null.
        Answers wrapped = (Answers) intent.getSerializableExtra("answers");
        answers = wrapped == null ? null : wrapped.getAnswers();
        practiceId = intent.getStringExtra("practiceId");
        kbQuestionnaireId = intent.getStringExtra("kbQuestionnaireId");
        useTimeStr = intent.getStringExtra("useTimeStr");
        // Only the question count is used here; when parsing yields null the grid gets zero cells.
        KBQuestionDTO[] questions = JsonUtils.fromJson(intent.getStringExtra("kbQuestionDTOStr"), KBQuestionDTO[].class);
        ((TextView) findViewById(R.id.tv_exam_answer_sheet_time)).setText(useTimeStr);
        ((GridView) findViewById(R.id.gv_exam_answer_sheet)).setAdapter(new ExamAnswerSheetOptionAdapter(this,
                questions == null ? 0 : questions.length, intent.getIntegerArrayListExtra("answerList"),
                new AnswerSheetPageListener(this)));
        findViewById(R.id.btn_exam_answer_sheet_submit).setOnClickListener(new OpenScoreClickListener(this));
    }

    /**
     * Back from the score the practice is over: the question page closes too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A true finish extra is what ExamQuestionActivity checks on a request-code-1 result to
        // close itself as well.
        setResult(RESULT_OK, new Intent().putExtra("finish", true));
        finish();
    }
}
