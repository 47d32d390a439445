/*
 * Wraps one application with its time, number, type and status as strings, plus nested author and
 * progress records. Its fields are public and each accessor reads or writes one of them.
 */
package com.calvera.certificate.expert.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * The string id comes from StringIdBaseEntity and is not set here.
 */
public class ExpertDetail extends StringIdBaseEntity {


    /**
     * Kept as text, unlike the Date fields in ApplyProgressInfo, and no parsing or format is
     * enforced here.
     */
    public String applyTime; // 申请时间

    public String applyNum;    // 申请编号

    public String applyType;   // 申请类型

    public String applyStatus;  // 申请状态

    public ApplyAuthorInfo applyAuthorInfo; // 专家基本信息

    /**
     * The nested records may be null, and the getters return them without creating defaults.
     */
    public ApplyProgressInfo applyProgressInfo; // 审核进度信息

    public ApplyAuthorInfo getApplyAuthorInfo() {
        return applyAuthorInfo;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public ApplyProgressInfo getApplyProgressInfo() {
        return applyProgressInfo;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyAuthorInfo(ApplyAuthorInfo applyAuthorInfo) {
        this.applyAuthorInfo = applyAuthorInfo;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public void setApplyProgressInfo(ApplyProgressInfo applyProgressInfo) {
        this.applyProgressInfo = applyProgressInfo;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }
}
