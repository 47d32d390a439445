/*
 * Pairs an order id with the id of a paper uploaded for it. The object can be built empty and
 * filled through setters, or filled at once by the two-argument constructor.
 */
package com.calvera.paper.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 论文订单及上传的论文id实体
 */
public class PaperDeleteCommand extends BaseCommand {
    public String orderId;

    public String paperId;

    public PaperDeleteCommand() {
    }

    /**
     * Arguments go in the order orderId, then paperId. Swapping them still compiles because both
     * are strings.
     */
    public PaperDeleteCommand(String orderId, String paperId) {
        this.orderId = orderId;
        this.paperId = paperId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

}
