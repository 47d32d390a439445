/*
 * Records who removed an item and why: the removing administrator's ID and a remark. Both Post and
 * PostReply use it.
 */
package com.calvera.group.model.entity;

public class PostManageInfo {

    /**
     * 执行移除操作的管理员ID
     */
    public String removeAdminId;

    /**
     * 移除备注
     */
    public String remark;

    public String getRemark() {
        return remark;
    }

    public String getRemoveAdminId() {
        return removeAdminId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemoveAdminId(String removeAdminId) {
        this.removeAdminId = removeAdminId;
    }
}
