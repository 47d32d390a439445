/*
 * Query object, keyed by a String id, that pairs a question query with a questionnaire template
 * query and adds a fetchQuestion flag. Fields are public and also exposed through plain getters
 * and setters.
 */
package com.calvera.question.model.qo.diagnose;

import com.calvera.baselibrary.model.common.BaseQO;

public class DiagnoseQuestionInTemplateQO extends BaseQO<String> {

    /**
     * 问题
     */
    public DiagnoseQuestionQO questionQO;
    /**
     * 模板
     */
    public DiagnoseQuestionnaireTemplateQO templateQO;

    /**
     * Boxed Boolean with no default, so it stays null until set; callers comparing it must allow
     * for null as well as true and false.
     */
    public Boolean fetchQuestion;

    public Boolean getFetchQuestion() {
        return fetchQuestion;
    }

    public void setFetchQuestion(Boolean fetchQuestion) {
        this.fetchQuestion = fetchQuestion;
    }

    public DiagnoseQuestionQO getQuestionQO() {
        return questionQO;
    }

    public void setQuestionQO(DiagnoseQuestionQO questionQO) {
        this.questionQO = questionQO;
    }

    public DiagnoseQuestionnaireTemplateQO getTemplateQO() {
        return templateQO;
    }

    public void setTemplateQO(DiagnoseQuestionnaireTemplateQO templateQO) {
        this.templateQO = templateQO;
    }
}
