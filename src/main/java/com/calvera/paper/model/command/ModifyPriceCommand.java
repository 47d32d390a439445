/*
 * Carries the new price for a modify request.
 */
package com.calvera.paper.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 修改论文查重价格命令
 */
public class ModifyPriceCommand extends BaseCommand {

    /**
     * Boxed, so it can be null when no price is given.
     */
    public Double price;

    public Double getPrice() {
        return price;
    }
}
