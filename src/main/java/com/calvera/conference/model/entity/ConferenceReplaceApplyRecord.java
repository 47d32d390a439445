/*
 * Holds one person registered through a replacement application: the conference, their name, unit,
 * mobile, title, stay details and join type, with a link back to the ConferenceReplaceApplyOrder
 * it belongs to. Getters and setters read and write the public fields directly, and nothing is
 * checked or derived.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 参会申请信息
 */
public class ConferenceReplaceApplyRecord extends OperatingAgencyDataEntity {
    /**
     * joinType's field comment pairs scene with offline and live with online. setJoinType stores
     * any string, so nothing enforces these two values.
     */
    public static final String TYPE_SCENE = "scene";
    public static final String TYPE_LIVE = "live";
    /**
     * Public static with no accessor in this class.
     */
    public static final long serialVersionUID = 1L;
    /**
     * 会议
     */
    public Conference conference;
    /**
     * 人
     */
    public String userName;
    /**
     * 单位
     */
    public String unitName;
    /**
     * scene线下 live线上
     */
    public String joinType;
    /**
     * 手机
     */
    public String mobile;
    /**
     * 办理操作人员id
     */
    public String operatorId;
    /**
     * Free-text string; no format or length is imposed here.
     */
    public String title;
    public String staySituation;
    /**
     * 订单信息
     */
    public ConferenceReplaceApplyOrder replaceApplyOrder;
    /**
     * 删除标识
     */
    public Boolean remove;
    public String remark;
    public Date createDate;

    public Conference getConference() {
        return conference;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getJoinType() {
        return joinType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Boxed Boolean, so a record never marked returns null rather than false.
     */
    public Boolean getRemove() {
        return remove;
    }

    /**
     * Returns the linked order object itself. The record keeps no copy of the order's status or
     * amounts, so those values are read through this order.
     */
    public ConferenceReplaceApplyOrder getReplaceApplyOrder() {
        return replaceApplyOrder;
    }

    public String getStaySituation() {
        return staySituation;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserName() {
        return userName;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setReplaceApplyOrder(ConferenceReplaceApplyOrder replaceApplyOrder) {
        this.replaceApplyOrder = replaceApplyOrder;
    }

    public void setStaySituation(String staySituation) {
        this.staySituation = staySituation;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
