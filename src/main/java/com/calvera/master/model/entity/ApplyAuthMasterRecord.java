/*
 * Holds one user's application to be certified as a master: who applied, that person's inherit
 * base info and industry, the remarks and dates at start and finish, and a status. A list of
 * ApplyAuthMasterRecordDetail entries belongs to it, and each detail points back to its owning
 * record. The two directions of that link are set through separate setters, and nothing here keeps
 * them in step.
 */
package com.calvera.master.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 申请大师认证记录VO
 */
public class ApplyAuthMasterRecord extends StringIdBaseEntity {

    /**
     * If this class is serializable through its base type, Java serialization checks this value
     * when reading, so changing it rejects data written under the old value.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 申请人ID
     */
    public String initiatorUserId;
    /**
     * 申请人头像ID
     */
    public String headImageId;
    /**
     * 申请人姓名
     */
    public String initiatorUserName;
    /**
     * 申请人联系方式
     */
    public String initiatorUserMobile;
    /**
     * 申请理由
     */
    public String initiateRemark;
    /**
     * 完成理由
     */
    public String finishRemark;
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 完成时间
     */
    public Date finishDate;
    /**
     * 记录状态
     */
    public RecordStatus status;
    /**
     * 传承基本信息
     */
    public InheritBaseInfo baseInfo;
    /**
     * 关联行业
     */
    public String industry;
    /**
     * 申请详情
     */
    public List<ApplyAuthMasterRecordDetail> applyAuthMasterRecordDetails;

    /**
     * ApplyAuthMasterRecordDetail reuses this enum type for its per-step status, so adding,
     * removing or renaming a constant affects both classes. Ordinals follow declaration order, so
     * reordering constants changes any ordinal-based stored value.
     */
    public enum RecordStatus{
        temporary,  // 草稿
        waiting,    // 等待审核
        approved,   // 审核通过
        disapproved,// 审核拒绝
        cancel      // 申请撤销
    }

    public String getInitiatorUserId() {
        return initiatorUserId;
    }

    public String getInitiatorUserName() {
        return initiatorUserName;
    }

    public String getInitiatorUserMobile() {
        return initiatorUserMobile;
    }

    public String getInitiateRemark() {
        return initiateRemark;
    }

    public String getFinishRemark() {
        return finishRemark;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getFinishDate() {
        return finishDate;
    }

    public RecordStatus getStatus() {
        return status;
    }

    public InheritBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public String getIndustry() {
        return industry;
    }

    public String getHeadImageId() {
        return headImageId;
    }

    /**
     * Returns the stored list reference, not a copy, so callers that add or remove entries change
     * this record directly. It is null until setApplyAuthMasterRecordDetails is called.
     */
    public List<ApplyAuthMasterRecordDetail> getApplyAuthMasterRecordDetails() {
        return applyAuthMasterRecordDetails;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * Stores the caller's list as is and does not set each detail's applyAuthMasterRecord back to
     * this record.
     */
    public void setApplyAuthMasterRecordDetails(List<ApplyAuthMasterRecordDetail> applyAuthMasterRecordDetails) {
        this.applyAuthMasterRecordDetails = applyAuthMasterRecordDetails;
    }

    public void setInitiatorUserId(String initiatorUserId) {
        this.initiatorUserId = initiatorUserId;
    }

    public void setInitiatorUserName(String initiatorUserName) {
        this.initiatorUserName = initiatorUserName;
    }

    public void setInitiatorUserMobile(String initiatorUserMobile) {
        this.initiatorUserMobile = initiatorUserMobile;
    }

    public void setInitiateRemark(String initiateRemark) {
        this.initiateRemark = initiateRemark;
    }

    public void setFinishRemark(String finishRemark) {
        this.finishRemark = finishRemark;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setFinishDate(Date finishDate) {
        this.finishDate = finishDate;
    }

    /**
     * Any RecordStatus can replace any other; there is no transition check here, and no detail
     * entry is created.
     */
    public void setStatus(RecordStatus status) {
        this.status = status;
    }

    public void setBaseInfo(InheritBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }
}
