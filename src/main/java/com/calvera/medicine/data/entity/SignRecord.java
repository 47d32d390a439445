/*
 * Result of one sign-in, recording when it happened and a result string, with TYPE_SUCCESS as the
 * one result value defined here.
 */
package com.calvera.medicine.data.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 签到记录
 */
public class SignRecord extends StringIdBaseEntity {

    /**
     * 签到动作时间
     */
    public Date createDate;

    /**
     * 签到结果
     */
    public String signResult;

    /**
     * signResult may be null, so test with TYPE_SUCCESS.equals(record.getSignResult()).
     */
    public static final String TYPE_SUCCESS = "success";

    public Date getCreateDate() {
        return createDate;
    }

    public String getSignResult() {
        return signResult;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setSignResult(String signResult) {
        this.signResult = signResult;
    }
}
