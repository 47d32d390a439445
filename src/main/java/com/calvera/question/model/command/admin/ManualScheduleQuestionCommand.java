/*
 * Request payload that names one question and a disease type, exposed through public fields plus
 * plain getters and setters with no checks.
 */
package com.calvera.question.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

public class ManualScheduleQuestionCommand extends BaseCommand {
    /**
     * 问题id
     */
    public String questionId;

    /**
     * 病种类型
     */
    public String diseasesTypeId;

    public String getDiseasesTypeId() {
        return diseasesTypeId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setDiseasesTypeId(String diseasesTypeId) {
        this.diseasesTypeId = diseasesTypeId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
