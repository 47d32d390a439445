/*
 * Records one attempt to set up a master-apprentice relationship: the apprentice's identity, the
 * Master involved, the kind of request, remarks at start and finish, dates and a status.
 * RecordType tells an apprentice's own request (apply) from an invitation (invite). RecordStatus
 * covers the parties' answers as well as a separate company check. Master and Apprentice use this
 * status enum for their recordStatus field, and each SettingUpRelationRecordDetail in the detail
 * list logs one step with its own status and type.
 */
package com.calvera.master.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 建立师徒关系记录VO
 */
public class SettingUpRelationRecord extends StringIdBaseEntity {

    public static final long serialVersionUID = 1L;

    /**
     * 建立关系的记录类型
     */
    public enum RecordType {
        apply,  // 拜师（徒弟申请称为自己的师父）
        invite  // 建立边关系（师父收到邀请成为自己的徒弟）
    }

    /**
     * 师父与徒弟建立关系记录状态
     */
    public enum RecordStatus {
        /**
         * Its names include all of ApplyAuthMasterRecord.RecordStatus plus accept, refuse,
         * checking and unchecking. The two are still distinct enum types, so a value of one cannot
         * be assigned to the other, and converting must go through the constant name.
         */
        temporary,  // 草稿
        waiting,    // 等待审核
        approved,   // 审核通过
        disapproved,// 审核拒绝
        accept,     // 徒弟接受师父申请
        refuse,     // 徒弟拒绝拜师申请
        cancel,     // 申请撤回
        checking,   // 公司审核拜师中
        unchecking  // 公司拒绝拜师
    }

    /**
     * 申请人ID
     */
    public String apprenticeUserId;
    /**
     * 申请人头像ID
     */
    public String headImageId;
    /**
     * 申请人姓名
     */
    public String apprenticeUserName;
    /**
     * 申请人联系方式
     */
    public String apprenticeUserMobile;
    /**
     * 师父
     */
    public Master master;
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
    public SettingUpRelationRecord.RecordStatus status;
    /**
     * 记录类型
     */
    public SettingUpRelationRecord.RecordType type;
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
    public List<SettingUpRelationRecordDetail> settingUpRelationRecordDetailVOs;

    public String getApprenticeUserId() {
        return apprenticeUserId;
    }

    public String getHeadImageId() {
        return headImageId;
    }

    public String getApprenticeUserName() {
        return apprenticeUserName;
    }

    public String getApprenticeUserMobile() {
        return apprenticeUserMobile;
    }

    /**
     * Returns the linked Master; its recordStatus is a separate field and is not derived from this
     * record's status.
     */
    public Master getMaster() {
        return master;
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

    public SettingUpRelationRecord.RecordStatus getStatus() {
        return status;
    }

    public SettingUpRelationRecord.RecordType getType() {
        return type;
    }

    public InheritBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public String getIndustry() {
        return industry;
    }

    /**
     * Returns the stored list, not a copy, and it is null until the setter has been called.
     */
    public List<SettingUpRelationRecordDetail> getSettingUpRelationRecordDetailVOs() {
        return settingUpRelationRecordDetailVOs;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * Stores the caller's list as is and does not set each detail's settingUpRelationRecord back
     * to this record.
     */
    public void setSettingUpRelationRecordDetailVOs(List<SettingUpRelationRecordDetail> settingUpRelationRecordDetailVOs) {
        this.settingUpRelationRecordDetailVOs = settingUpRelationRecordDetailVOs;
    }

    public void setApprenticeUserId(String apprenticeUserId) {
        this.apprenticeUserId = apprenticeUserId;
    }

    public void setApprenticeUserName(String apprenticeUserName) {
        this.apprenticeUserName = apprenticeUserName;
    }

    public void setApprenticeUserMobile(String apprenticeUserMobile) {
        this.apprenticeUserMobile = apprenticeUserMobile;
    }

    /**
     * Stores the reference only; the Master's recordStatus and apprentice list are left unchanged.
     */
    public void setMaster(Master master) {
        this.master = master;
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
     * Any RecordStatus can replace any other, with no transition check and no detail entry added.
     */
    public void setStatus(RecordStatus status) {
        this.status = status;
    }

    public void setType(RecordType type) {
        this.type = type;
    }

    public void setBaseInfo(InheritBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }
}
