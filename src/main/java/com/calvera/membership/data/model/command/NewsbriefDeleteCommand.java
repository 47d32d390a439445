/*
 * Command carrying the ID of the news brief to delete, set through setId.
 */
package com.calvera.membership.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 删除新闻简报
 */
public class NewsbriefDeleteCommand extends BaseCommand {

    public String id;

    public void setId(String id) {
        this.id = id;
    }
}
