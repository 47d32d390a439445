/*
 * Carries the ID of the post an administrator removes, plus a free-text remark. PostManageInfo has
 * a matching remark field.
 */
package com.calvera.group.model.command.admin.post;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 管理员移除帖子命令
 *
 */
public class RemovePostByAdminCommand extends BaseCommand {

    public String postId;

    /**
     * 移除备注
     */
    public String remark;

    public String getPostId() {
        return postId;
    }

    public String getRemark() {
        return remark;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
