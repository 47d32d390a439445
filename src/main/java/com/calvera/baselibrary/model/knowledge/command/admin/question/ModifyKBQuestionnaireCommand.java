/*
 * Describes an edit to one questionnaire as two lists of question identifiers, one to add and one
 * to delete, beside the questionnaire id. Fields are public with plain accessors, and both lists
 * are kept by reference.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.question;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 修改问卷命令
 *
 */

public class ModifyKBQuestionnaireCommand extends BaseCommand {

    /**
     * 问卷标识
     */
    public String questionnaireId;


    /**
     * 添加问题列表
     */
    public List<String> addQuestionIds;

    /**
     * 删除问题列表
     */
    public List<String> deleteQuestionIds;

    public List<String> getAddQuestionIds() {
        return addQuestionIds;
    }

    public void setAddQuestionIds(List<String> addQuestionIds) {
        this.addQuestionIds = addQuestionIds;
    }

    public List<String> getDeleteQuestionIds() {
        return deleteQuestionIds;
    }

    /**
     * An id listed in both the add and delete lists, or repeated within one list, is not rejected
     * here.
     */
    public void setDeleteQuestionIds(List<String> deleteQuestionIds) {
        this.deleteQuestionIds = deleteQuestionIds;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }
}
