/*
 * Describes a user acting as a master: identity and contact, industry, the master's own status,
 * and the apprentice roster with its count and capacity. It also exposes applyStatus, which says
 * whether apprentices can apply, and recordStatus from the relation-building process. apprentices,
 * apprenticeCount, maxNum and applyStatus are independent fields. The class never derives the
 * count from the list or the apply status from count and capacity; callers keep them consistent.
 */
package com.calvera.master.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 师父
 */
public class Master extends StringIdBaseEntity {

    public static final long serialVersionUID = 1L;

    /**
     * 师父状态
     */
    public enum MasterStatus{
        active,   // 活跃状态
        free,     // 空闲状态
        retire    // 退役状态
    }

    /**
     * 申请状态 full已满员  apply申请  waiting申请中 checking审核中
     */
    public enum ApplyStatus{
        /**
         * The field comment on applyStatus ties full to capacity, but no code here checks
         * apprenticeCount against maxNum before this value is set.
         */
        full,      // 报名满员状态
        apply,     // 报名申请状态
        waiting,   // 待报名状态
        checking   // 审核中状态
    }

    /**
     * 徒弟列表
     */
    public List<Apprentice> apprentices;
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 用户姓名
     */
    public String userName;
    /**
     * 用户联系方式
     */
    public String userMobile;
    /**
     * 师父状态
     */
    public MasterStatus status;
    /**
     * 所属行业
     */
    public String industry;
    /**
     * 徒弟个数
     */
    public Integer apprenticeCount;
    /**
     * 传承基本信息
     */
    public InheritBaseInfo baseInfo;
    /**
     * 师父可带徒弟数量
     */
    public Integer maxNum;
    /**
     * 拜师流程拜师记录状态
     */
    public SettingUpRelationRecord.RecordStatus recordStatus;
    /**
     * 申请状态 full小于1不允许申请  apply可以申请  waiting申请中
     */
    public ApplyStatus applyStatus;
    /**
     * 头像ID
     */
    public String headImageId;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public MasterStatus getStatus() {
        return status;
    }

    public String getIndustry() {
        return industry;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing through it changes this master
     * but not apprenticeCount.
     */
    public List<Apprentice> getApprentices() {
        return apprentices;
    }

    /**
     * Integer, so it is null when never set, and unboxing it into an int then throws
     * NullPointerException; getMaxNum behaves the same.
     */
    public Integer getApprenticeCount() {
        return apprenticeCount;
    }

    public InheritBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public SettingUpRelationRecord.RecordStatus getRecordStatus() {
        return recordStatus;
    }

    public ApplyStatus getApplyStatus() {
        return applyStatus;
    }

    public String getHeadImageId() {
        return headImageId;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setStatus(MasterStatus status) {
        this.status = status;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * Does not set each Apprentice.master back to this object and does not update apprenticeCount
     * to the list's size.
     */
    public void setApprentices(List<Apprentice> apprentices) {
        this.apprentices = apprentices;
    }

    public void setApprenticeCount(Integer apprenticeCount) {
        this.apprenticeCount = apprenticeCount;
    }

    public void setBaseInfo(InheritBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    public void setRecordStatus(SettingUpRelationRecord.RecordStatus recordStatus) {
        this.recordStatus = recordStatus;
    }

    /**
     * Stores the value without consulting maxNum or apprenticeCount.
     */
    public void setApplyStatus(ApplyStatus applyStatus) {
        this.applyStatus = applyStatus;
    }

}
