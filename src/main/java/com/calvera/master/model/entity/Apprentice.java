/*
 * Describes one user's standing as an apprentice: identity and contact, the start and end dates,
 * the apprentice's own status and a reference to the Master. It also holds recordStatus, of the
 * SettingUpRelationRecord.RecordStatus type, which tracks the relation-building process apart from
 * ApprenticeStatus, the state of the apprenticeship itself.
 */
package com.calvera.master.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 徒弟
 */
public class Apprentice extends StringIdBaseEntity {

    public static final long serialVersionUID = 1L;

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
     * 拜师时间
     */
    public Date startDate;
    /**
     * 毕业（出师）时间
     */
    public Date endDate;
    /**
     * 用户徒弟状态
     */
    public ApprenticeStatus status;
    /**
     * 传承基本信息
     */
    public InheritBaseInfo baseInfo;
    /**
     * 拜师流程拜师记录状态
     */
    public SettingUpRelationRecord.RecordStatus recordStatus;
    /**
     * 所属师傅
     */
    public Master master;

    public String headImageId;

    /**
     * Ordinals follow declaration order, so inserting a constant ahead of an existing one shifts
     * every later ordinal and breaks ordinal-based stored values.
     */
    public enum ApprenticeStatus{
        active,
        graduation,//出师
        expel,     //开除
        drop_out   //离职
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public ApprenticeStatus getStatus() {
        return status;
    }

    public InheritBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public SettingUpRelationRecord.RecordStatus getRecordStatus() {
        return recordStatus;
    }

    /**
     * Returns the linked Master, whose apprentices list may contain this object again, so deep
     * traversal must stop itself.
     */
    public Master getMaster() {
        return master;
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

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStatus(ApprenticeStatus status) {
        this.status = status;
    }

    public void setBaseInfo(InheritBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setRecordStatus(SettingUpRelationRecord.RecordStatus recordStatus) {
        this.recordStatus = recordStatus;
    }

    /**
     * Sets only this side; Master.apprentices is a separate list and Master.apprenticeCount a
     * separate counter, and neither is updated here.
     */
    public void setMaster(Master master) {
        this.master = master;
    }
}
