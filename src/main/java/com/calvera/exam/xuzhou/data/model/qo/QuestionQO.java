/*
 * Query object for questionnaire questions, with String ids through BaseQO, carrying an exam id
 * and a questionnaire id alongside the inherited fields.
 */
package com.calvera.exam.xuzhou.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 类描述：问卷问题qo
 */

public class QuestionQO extends BaseQO<String> {

    public String examId;

    public String questionnaireId;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }
}
