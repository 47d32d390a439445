/*
 * Command linking a questionnaire to one answering record for a user, along with that user's
 * answers. The answers map is stored by reference by its setter, so later changes to the caller's
 * map show through this command. Every field is also public, so it can be set without the setters.
 */
package com.calvera.exam.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Map;

/**
 * 题库问卷和问题关联命令
 */
public class KBQuestionnaireAndQuestionLinkCommand extends BaseCommand {
    /**
     * The fixed id keeps serialized forms compatible as long as the field set is unchanged.
     */
    public static final long serialVersionUID = 1L;


    /**
     * 问卷ID
     */
    public String questionnaireId;
    /**
     * 作答记录ID
     */
    public String practiceId;
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 用户答案
     */
    public Map<String, String> userAnswerMap;

    public String getPracticeId() {
        return this.practiceId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public String getQuestionnaireId() {
        return this.questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public Map<String, String> getUserAnswerMap() {
        return this.userAnswerMap;
    }

    public void setUserAnswerMap(Map<String, String> userAnswerMap) {
        this.userAnswerMap = userAnswerMap;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
