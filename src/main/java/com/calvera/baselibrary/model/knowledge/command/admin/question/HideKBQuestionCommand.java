/*
 * Names one question to hide by its identifier; the accessor names keep the field's lowercase k,
 * as in getkBQuestionId.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.question;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 隐藏知识库题目命令
 *
 */
public class HideKBQuestionCommand extends BaseCommand {

    /**
     * 题目标识
     */
    public String kBQuestionId;

    public String getkBQuestionId() {
        return kBQuestionId;
    }

    public void setkBQuestionId(String kBQuestionId) {
        this.kBQuestionId = kBQuestionId;
    }
}
