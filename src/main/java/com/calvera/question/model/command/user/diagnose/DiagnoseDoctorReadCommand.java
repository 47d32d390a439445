/*
 * Payload that marks a diagnosis questionnaire as read by the doctor given in userId, holding the
 * two ids with plain accessors.
 */
package com.calvera.question.model.command.user.diagnose;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 标记诊断已读
 */
public class DiagnoseDoctorReadCommand extends BaseCommand{

    /**
     * 诊断问卷id
     */
    public String questionnaireId;

    /**
     * 医生id
     */
    public String userId;

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public String getUserId() {
        return userId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
