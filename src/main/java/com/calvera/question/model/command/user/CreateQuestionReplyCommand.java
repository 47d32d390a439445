/*
 * Payload for a reply to a question: replying user, question id and text content. It can also nest
 * a CreateDiagnoseQuestionnaireCommand so a diagnosis questionnaire is created along with the
 * reply.
 */
package com.calvera.question.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.question.model.command.user.diagnose.CreateDiagnoseQuestionnaireCommand;

/**
 * 医生回复帖子Command
 */
public class CreateQuestionReplyCommand extends BaseCommand{

    /**
     * 回复该帖子的用户id
     */
    public String userId;

    /**
     * 回复帖子的id
     */
    public String questionId;

    /**
     * 回复内容
     */
    public String content;

    /**
     * 添加诊断问卷内容
     */
    public CreateDiagnoseQuestionnaireCommand createDiagnoseQuestionnaireCommand;

    public String getContent() {
        return content;
    }

    /**
     * Null unless a questionnaire was attached through the setter.
     */
    public CreateDiagnoseQuestionnaireCommand getCreateDiagnoseQuestionnaireCommand() {
        return createDiagnoseQuestionnaireCommand;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the nested command by reference; its own questionReplyId and templateId are filled in
     * separately on that object.
     */
    public void setCreateDiagnoseQuestionnaireCommand(CreateDiagnoseQuestionnaireCommand createDiagnoseQuestionnaireCommand) {
        this.createDiagnoseQuestionnaireCommand = createDiagnoseQuestionnaireCommand;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
