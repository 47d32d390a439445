/*
 * Holds one unit record: name, introduction, web address, a linked id, a payment period given by
 * begin and end dates, and a boolean flag, all as public fields with plain accessors.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 单位会员
 *
 */

public class UnitMember extends StringIdBaseEntity {

    /**
     * 是否有下级
     */
    public boolean blank;

    /**
     * 介绍
     */
    public String introduction;

    /**
     * 收费医院会员
     */
    public String memberHospitalId;

    /**
     * 医院名称
     */
    public String name;

    /**
     * 缴费开始日期
     */
    public Date payBeginDate;

    /**
     * 缴费结束日期
     */
    public Date payEndDate;

    /**
     * 单位网址
     */
    public String url;

    public String getIntroduction() {
        return introduction;
    }

    public String getMemberHospitalId() {
        return memberHospitalId;
    }

    public String getName() {
        return name;
    }

    /**
     * Begin and end dates are stored independently; nothing here checks that begin comes before
     * end or that either is set, so both may be null.
     */
    public Date getPayBeginDate() {
        return payBeginDate;
    }

    public Date getPayEndDate() {
        return payEndDate;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The flag is false by default and is never worked out from other data in this class.
     */
    public boolean isBlank() {
        return blank;
    }

    public void setBlank(boolean blank) {
        this.blank = blank;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMemberHospitalId(String memberHospitalId) {
        this.memberHospitalId = memberHospitalId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayBeginDate(Date payBeginDate) {
        this.payBeginDate = payBeginDate;
    }

    public void setPayEndDate(Date payEndDate) {
        this.payEndDate = payEndDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
