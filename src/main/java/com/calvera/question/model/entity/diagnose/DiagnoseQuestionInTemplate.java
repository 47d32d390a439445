/*
 * Links one DiagnoseQuestionnaireTemplate to one DiagnoseQuestion and records in key the
 * question's sequence number within that questionnaire.
 */
package com.calvera.question.model.entity.diagnose;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 问题在线自测--问卷模版与问题的关联
 */
public class DiagnoseQuestionInTemplate extends StringIdBaseEntity{

    /**
     * 问卷模版
     */
    public DiagnoseQuestionnaireTemplate template;

    /**
     * 问题
     */
    public DiagnoseQuestion question;



    /**
     * key  问题在本问卷中的序号
     */
    public String key;

    public DiagnoseQuestionnaireTemplate getTemplate() {
        return template;
    }

    public DiagnoseQuestion getQuestion() {
        return question;
    }

    /**
     * The sequence number is a String, so sorting these values as text puts "10" before "2";
     * compare them numerically when order matters.
     */
    public String getKey() {
        return key;
    }

    public void setTemplate(DiagnoseQuestionnaireTemplate template) {
        this.template = template;
    }

    public void setQuestion(DiagnoseQuestion question) {
        this.question = question;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
