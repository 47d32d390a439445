/*
 * Price entity for the duplicate check. It holds one per-user fee as a primitive double and takes
 * its String id from StringIdBaseEntity.
 */
package com.calvera.paper.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.paper.model.command.CreatePriceCommand;
import com.calvera.paper.model.command.ModifyPriceCommand;

/**
 * 实体 -- 论文查重价格表
 */
public class PaperDuplicateCheckPrice extends StringIdBaseEntity {
    /**
     * 用户查重费
     */
    public double price;

    public double getPrice() {
        return price;
    }

    /**
     * Unboxes the command's price with doubleValue, so the command and its price must be non-null.
     * For example, a command price of 12.5 sets price to 12.5.
     */
    public void modify(ModifyPriceCommand modifyPriceCommand) {
        this.setPrice(modifyPriceCommand.getPrice().doubleValue());
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void create(CreatePriceCommand createPriceCommand) {
    }
}
