/*
 * Carries the ID of the group to hide. The public field and its accessors read and write the same
 * value.
 */
package com.calvera.group.model.command.admin.group;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 隐藏圈子命令
 *
 */
public class HideGroupCommand extends BaseCommand {

    public String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
