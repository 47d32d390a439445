/*
 * Carries the ID of one FriendRelationship record to end, rather than the two user IDs it links.
 */
package com.calvera.group.model.command.user.relation;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 解除好友关系命令
 *
 */
public class RemoveFriendRelationshipCommand extends BaseCommand {

    public String friendRelationshipId;

    public String getFriendRelationshipId() {
        return friendRelationshipId;
    }

    public void setFriendRelationshipId(String friendRelationshipId) {
        this.friendRelationshipId = friendRelationshipId;
    }
}
