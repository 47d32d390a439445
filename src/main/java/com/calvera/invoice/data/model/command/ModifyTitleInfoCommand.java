/*
 * Command that carries the id of the invoice title information to modify, with the remaining
 * fields inherited from BaseCommand.
 */
package com.calvera.invoice.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 修改抬头信息 命令
 */
public class ModifyTitleInfoCommand extends BaseCommand {
    /**
     * 抬头信息ID
     */
    public String id;

    public void setId(String id) {
        this.id = id;
    }
}
