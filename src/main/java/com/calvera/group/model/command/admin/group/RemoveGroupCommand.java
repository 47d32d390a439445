/*
 * Carries the ID of the group to remove. The public field and its accessors share one value.
 */
package com.calvera.group.model.command.admin.group;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 删除圈子命令
 *
 */
public class RemoveGroupCommand extends BaseCommand {

    public String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
