/*
 * Names one question to show by its identifier; the accessor names keep the field's lowercase k,
 * as in getkBQuestionId.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.question;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 显示知识库题目命令
 *
 */
public class ShowKBQuestionCommand extends BaseCommand {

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
