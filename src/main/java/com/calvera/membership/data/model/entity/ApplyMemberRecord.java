/*
 * Describes one membership application with its status code, a description of that status, the fee
 * as a string, a refusal reason, and the applicant's name and mobile combined in one string. The
 * constants below name five status codes as plain strings.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 申请的会员记录 , 包含申请状态，申请费用，状态说明，申请用户的基本信息
 */

public class ApplyMemberRecord extends StringIdBaseEntity {

    /**
     * 申请记录的状态
     * paymentWait 待支付
     * wait 申请中
     * approved  通过
     * disapproved 不通过
     */
    public String status;
    /**
     * 状态描述
     */
    public String statusDescribe;

    /**
     * 申请的金额
     */
    public String chargeMoney;
    /**
     * 拒绝的原因
     */
    public String disapprovedCause;
    /**
     * 关联的申请人信息
     */
    public String medicalNameAndMobile;


    /**
     * not_apply has no entry in the status comment above, which lists only the other four codes.
     * The constants are plain strings, so comparisons must use equals, not ==.
     */
    public static final String STATUS_NOT_APPLY = "not_apply";
    public static final String STATUS_WAIT = "wait";
    public static final String STATUS_WAIT_PAY = "paymentWait";
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_DISAPPROVED = "disapproved";

    public String getChargeMoney() {
        return chargeMoney;
    }

    public String getDisapprovedCause() {
        return disapprovedCause;
    }

    public String getMedicalNameAndMobile() {
        return medicalNameAndMobile;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescribe() {
        return statusDescribe;
    }

    /**
     * The fee is a String, so any numeric use needs parsing by the caller.
     */
    public void setChargeMoney(String chargeMoney) {
        this.chargeMoney = chargeMoney;
    }

    public void setDisapprovedCause(String disapprovedCause) {
        this.disapprovedCause = disapprovedCause;
    }

    public void setMedicalNameAndMobile(String medicalNameAndMobile) {
        this.medicalNameAndMobile = medicalNameAndMobile;
    }

    /**
     * Accepts any string, since nothing restricts status to the constants above.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDescribe(String statusDescribe) {
        this.statusDescribe = statusDescribe;
    }
}
