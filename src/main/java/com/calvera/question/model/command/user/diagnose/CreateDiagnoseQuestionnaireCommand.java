/*
 * Payload that creates a diagnosis questionnaire from a template and ties it to a question reply.
 * It is used alone or nested inside CreateQuestionReplyCommand.
 */
package com.calvera.question.model.command.user.diagnose;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建诊断问卷Command
 */
public class CreateDiagnoseQuestionnaireCommand extends BaseCommand{
    /**
     * 问题回复id
     */
    public String questionReplyId;

    /**
     * 诊断问卷模板id
     */
    public String templateId;

    public String getQuestionReplyId() {
        return questionReplyId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setQuestionReplyId(String questionReplyId) {
        this.questionReplyId = questionReplyId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
