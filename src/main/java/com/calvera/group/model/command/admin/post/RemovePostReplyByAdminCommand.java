/*
 * Carries the ID of the post reply an administrator removes, plus a free-text remark.
 * PostManageInfo has a matching remark field.
 */
package com.calvera.group.model.command.admin.post;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 管理员移除帖子回复命令
 *
 */
public class RemovePostReplyByAdminCommand extends BaseCommand {

    public String postReplyId;

    /**
     * 移除备注
     */
    public String remark;

    public String getPostReplyId() {
        return postReplyId;
    }

    public String getRemark() {
        return remark;
    }

    public void setPostReplyId(String postReplyId) {
        this.postReplyId = postReplyId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
