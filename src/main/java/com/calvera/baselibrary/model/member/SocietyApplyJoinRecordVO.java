package com.calvera.baselibrary.model.member;

import java.util.Date;

/**
 * 学会入会申请记录
 */
public class SocietyApplyJoinRecordVO {

    /**
     * 申请状态; the order gives the labels of the record list (新创建, 待审核, 已缴费, 已通过, 未通过, 已取消)
     */
    public enum Status {
        created, wait, paid, approved, disapproved, cancel
    }

    public Date createDate;

    public Status status;

    public Date getCreateDate() {
        return createDate;
    }

    public Status getStatus() {
        return status;
    }
}
