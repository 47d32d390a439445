/*
 * Describes who may see a group, create posts, see posts, reply and remove posts. Each of the five
 * actions has a pair of string fields: one for the user group, meant to hold a USER_GROUP_ value,
 * and one for the client status, meant to hold a CLIENT_STATUS_ value. Nothing here enforces those
 * values or checks access; the class only stores them for other code to read.
 */
package com.calvera.baselibrary.model.organization.entity.group;

public class GroupPermission{
    /**
     * USER_GROUP_ALL and CLIENT_STATUS_ALL share the value "all", so a stored value alone does not
     * tell which set it came from; the field it sits in does.
     */
    public static final String USER_GROUP_ALL = "all";

    public static final String USER_GROUP_MEDICAL_WORKER = "medical_worker";

    public static final String USER_GROUP_BELONG_ORG_MEMBER = "belong_org_member";

    public static final String USER_GROUP_BELONG_USER = "belong_user";

    public static final String USER_GROUP_USER = "user";

    public static final String CLIENT_STATUS_ALL = "all";

    public static final String CLIENT_STATUS_CLIENT_KEY = "client_key";

    public static final String CLIENT_STATUS_CURRENT_CITY = "current_city";
    /**
     * 查看群的权限
     */
    public String forGroupShowUserGroup;
    /**
     * Client-status half of the group-viewing rule, paired with forGroupShowUserGroup; the two are
     * separate fields, so either may be null while the other is set.
     */
    public String forGroupShowClientStatus;
    /**
     * 发贴权限
     */
    public String forCreatePostUserGroup;
    /**
     * Client-status half of the post-creation rule, paired with forCreatePostUserGroup.
     */
    public String forCreatePostClientStatus;
    /**
     * 查看贴权限
     */
    public String forPostShowUserGroup;
    /**
     * Client-status half of the post-viewing rule, paired with forPostShowUserGroup.
     */
    public String forPostShowClientStatus;
    /**
     * 回复权限
     */
    public String forReplyUserGroup;
    /**
     * Client-status half of the reply rule, paired with forReplyUserGroup.
     */
    public String forReplyClientStatus;
    /**
     * 删除帖权限
     */
    public String forRemovePostUserGroup;
    /**
     * Client-status half of the post-removal rule, paired with forRemovePostUserGroup.
     */
    public String forRemovePostClientStatus;

    public String getForGroupShowUserGroup() {
        return forGroupShowUserGroup;
    }

    public void setForGroupShowUserGroup(String forGroupShowUserGroup) {
        this.forGroupShowUserGroup = forGroupShowUserGroup;
    }

    public String getForGroupShowClientStatus() {
        return forGroupShowClientStatus;
    }

    public void setForGroupShowClientStatus(String forGroupShowClientStatus) {
        this.forGroupShowClientStatus = forGroupShowClientStatus;
    }

    public String getForCreatePostUserGroup() {
        return forCreatePostUserGroup;
    }

    public void setForCreatePostUserGroup(String forCreatePostUserGroup) {
        this.forCreatePostUserGroup = forCreatePostUserGroup;
    }

    public String getForCreatePostClientStatus() {
        return forCreatePostClientStatus;
    }

    public void setForCreatePostClientStatus(String forCreatePostClientStatus) {
        this.forCreatePostClientStatus = forCreatePostClientStatus;
    }

    public String getForPostShowUserGroup() {
        return forPostShowUserGroup;
    }

    public void setForPostShowUserGroup(String forPostShowUserGroup) {
        this.forPostShowUserGroup = forPostShowUserGroup;
    }

    public String getForPostShowClientStatus() {
        return forPostShowClientStatus;
    }

    public void setForPostShowClientStatus(String forPostShowClientStatus) {
        this.forPostShowClientStatus = forPostShowClientStatus;
    }

    public String getForReplyUserGroup() {
        return forReplyUserGroup;
    }

    public void setForReplyUserGroup(String forReplyUserGroup) {
        this.forReplyUserGroup = forReplyUserGroup;
    }

    public String getForReplyClientStatus() {
        return forReplyClientStatus;
    }

    public void setForReplyClientStatus(String forReplyClientStatus) {
        this.forReplyClientStatus = forReplyClientStatus;
    }

    public String getForRemovePostUserGroup() {
        return forRemovePostUserGroup;
    }

    public void setForRemovePostUserGroup(String forRemovePostUserGroup) {
        this.forRemovePostUserGroup = forRemovePostUserGroup;
    }

    public String getForRemovePostClientStatus() {
        return forRemovePostClientStatus;
    }

    public void setForRemovePostClientStatus(String forRemovePostClientStatus) {
        this.forRemovePostClientStatus = forRemovePostClientStatus;
    }
}
