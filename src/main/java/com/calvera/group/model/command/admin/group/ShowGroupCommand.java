/*
 * Carries the ID of the group to show. The public field and its accessors share one value.
 */
package com.calvera.group.model.command.admin.group;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 显示圈子命令
 *
 */
public class ShowGroupCommand extends BaseCommand {

    public String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
