/*
 * Loads questions for the analysis pager and shows them in an ExamPagerAdapter. The analysisType
 * extra picks the mode: "wrong" queries by the ids in wrongList, anything else by the
 * questionnaire id. Both ask for a page size of Integer.MAX_VALUE so one page covers the whole
 * result. On failure only a toast is shown and the pager stays empty.
 */
package com.calvera.exam.offline.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.offline.adapter.ExamPagerAdapter;
import com.calvera.exam.xuzhou.data.model.qo.QuestionQO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 答案解析: the questions with their answers, all of a practice ("all") or the wrong ones ("wrong").
 */
public class ExamAnswerViewActivity extends BaseActivity {

    public ViewPager viewPager;
    public ArrayList<String> wrongList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_answer_view);
        showBackIcon();
        Intent intent = getIntent();
        // Any value other than the exact string "wrong", null included, selects the all-questions
        // mode.
        boolean wrong = "wrong".equals(intent.getStringExtra("analysisType"));
        setTitleLabel(wrong ? "错题解析" : "全部解析");
        viewPager = findViewById(R.id.vp_exam_answer_view);
        wrongList = intent.getStringArrayListExtra("wrongList");
        QuestionQO qo = new QuestionQO();
        if (wrong) {
            qo.setIds(wrongList);
        } else {
            qo.setQuestionnaireId(intent.getStringExtra("kbQuestionnaireId"));
        }
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageSize(Integer.MAX_VALUE);
        PostEngine.requestObject("/practice/question/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                List<KBQuestionDTO> questions = resultO.getObject(PaginationO.class).getList(KBQuestionDTO.class);
                // The filter runs whenever a wrongList extra exists, in either mode, and keeps
                // only questions whose id is in it: with wrongList [a, c] and a reply of a, b, c,
                // the pager shows a and c. Removing through the iterator avoids a
                // ConcurrentModificationException.
                if (wrongList != null) {
                    for (Iterator<KBQuestionDTO> it = questions.iterator(); it.hasNext(); ) {
                        if (!wrongList.contains(it.next().getQuestionId())) {
                            it.remove();
                        }
                    }
                }
                viewPager.setAdapter(new ExamPagerAdapter(ExamAnswerViewActivity.this, true, viewPager, questions));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }
        });
    }
}
