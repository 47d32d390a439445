/*
 * Carries the id of a paper for a learning-order request, in a public field that also has a getter
 * and a setter.
 */
package com.calvera.paper.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建学习订单命令
 *
 */
public class CreateLearningOrderCommand extends BaseCommand {
    /**
     * 论文id
     */
    public String paperId;

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }
}
