/*
 * One user's application to join one course. It records creation, application and completion
 * dates, plus applicant type, name, hospital and mobile held directly as strings. status takes the
 * STATUS_ constants. STATUS_UN_PAY has the value wait, not un_pay, so it matches Learning.WAIT
 * rather than the payment-status strings of LearningApplyOrder.
 */
package com.calvera.learning.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 课程报名申请
 */
public class LearningApplyRecord extends StringIdBaseEntity {
    /**
     * 申请状态
     */
    public static final String STATUS_UN_PAY = "wait";
    /**
     * These sit beside wait above; learning equals Learning.LEARNING and LearningResource.LEARNING
     * as a string.
     */
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_PAST_DUE = "pastdue";
    public static final String STATUS_LEARNING = "learning";

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 申请时间
     */
    public Date applyDate;

    /**
     * 完成时间
     */
    public Date finishDate;

    /**
     * 所属学习
     */
    public Learning learning;

    /**
     * 所属学员
     */
    public String userId;

    /**
     * Applicant details are held on the record as separate strings beside userId, not through a
     * User reference as UserLearningSchedule does.
     */
    public String userType;

    public String userName;

    public String hospitalName;

    public String mobile;

    /**
     * A free string; only the STATUS_ constants above are declared for it, and nothing in this
     * class restricts it to them.
     */
    public String status;

    /**
     * This is the other side of LearningApplyOrder.applyRecord; the setter stores only this
     * reference and does not update the order.
     */
    public LearningApplyOrder learningApplyOrder;

    public Date getApplyDate() {
        return applyDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getFinishDate() {
        return finishDate;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public Learning getLearning() {
        return learning;
    }

    public LearningApplyOrder getLearningApplyOrder() {
        return learningApplyOrder;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setFinishDate(Date finishDate) {
        this.finishDate = finishDate;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setLearning(Learning learning) {
        this.learning = learning;
    }

    public void setLearningApplyOrder(LearningApplyOrder learningApplyOrder) {
        this.learningApplyOrder = learningApplyOrder;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
