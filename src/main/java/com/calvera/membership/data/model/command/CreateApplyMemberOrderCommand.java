/*
 * Request command whose one extra field, set through setProductId, names the product the joining
 * order is for.
 */
package com.calvera.membership.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建入会订单
 */
public class CreateApplyMemberOrderCommand extends BaseCommand {

    public String productId;//商品id

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
