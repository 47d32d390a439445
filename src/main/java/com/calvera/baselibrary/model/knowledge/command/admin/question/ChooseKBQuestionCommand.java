/*
 * Pairs a questionnaire identifier with the list of question identifiers chosen for it; both are
 * public fields with plain accessors.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.question;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 知识库题目选择当前问题
 *
 */

public class ChooseKBQuestionCommand extends BaseCommand {

    /**
     * 问卷标识
     */
    public String questionnaireId;

    /**
     * 问题标识列表
     */
    public List<String> questionIds;

    public List<String> getQuestionIds() {
        return questionIds;
    }

    /**
     * Keeps the given list reference as is, so the caller's later edits to that list show through;
     * null is accepted.
     */
    public void setQuestionIds(List<String> questionIds) {
        this.questionIds = questionIds;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }
}
