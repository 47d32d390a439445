/*
 * Holds the values sent to change an order: an id, an order id, a paper id and the paper's
 * attached file. Every field is public and also has a getter and a setter. Code that reads fields
 * directly and code that binds by property name therefore see the same value.
 */
package com.calvera.paper.model.command;

import com.calvera.baselibrary.model.base.entity.AttachFile;
import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 订单修改命令
 */
public class ModifyOrderCommand extends BaseCommand {

    /**
     * This id is a separate field from orderId, and nothing in this class copies one into the
     * other.
     */
    public String id;

    /**
     * 订单id
     */
    public String orderId;

    /**
     * 论文id
     */
    public String paperId;

    /**
     * 论文信息
     */
    public AttachFile paperInfo;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaperId() {
        return paperId;
    }

    public AttachFile getPaperInfo() {
        return paperInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperInfo(AttachFile paperInfo) {
        this.paperInfo = paperInfo;
    }
}
