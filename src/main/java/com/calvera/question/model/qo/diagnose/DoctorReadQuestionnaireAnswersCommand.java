/*
 * Command carrying the questionnaire id and user id that identify which questionnaire's answers a
 * doctor read.
 */
package com.calvera.question.model.qo.diagnose;

import com.calvera.baselibrary.model.common.BaseCommand;

public class DoctorReadQuestionnaireAnswersCommand extends BaseCommand {


    public String questionnaireId;

    public String userId;

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
