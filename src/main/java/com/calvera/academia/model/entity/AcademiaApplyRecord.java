/*
 * Holds one sign-up record for an academic activity: its review status (wait, approved,
 * disapproved or cancel) and its creation date, read through two getters.
 */
package com.calvera.academia.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 学术活动报名记录
 */
public class AcademiaApplyRecord extends OperatingAgencyDataEntity {

    /**
     * 审核状态: wait, approved, disapproved, cancel
     */
    public String status;

    public Date createDate;

    public String getStatus() {
        return status;
    }

    public Date getCreateDate() {
        return createDate;
    }
}
