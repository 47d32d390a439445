/*
 * Application record returned by the apply-records query: the second page of CreditMainActivity
 * parses a pagination list of these and gives it to CreditApplyRecordRecAdapter. Its scoreOrigin,
 * projectType, professionalTitle, scoreDate and images match the fields of CreditApplyCommand,
 * while scoreName, amount, currentStatus, remark and createDate are not part of that command.
 * Every field is public with a plain getter, and amount is a boxed Double, so it can be null.
 */
package com.calvera.credit.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 外部学分申请记录；currentStatus 为 wait、approved、cancle 或 disapproved
 */
public class OutCreditApplyRecord extends StringIdBaseEntity {

    public String scoreName;

    public Double amount;

    public String currentStatus;

    public String remark;

    public Date createDate;

    public String scoreOrigin;

    public CreditProjectType projectType;

    public String professionalTitle;

    public Date scoreDate;

    public List<Image> images;

    public String getScoreName() {
        return scoreName;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getRemark() {
        return remark;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getScoreOrigin() {
        return scoreOrigin;
    }

    public CreditProjectType getProjectType() {
        return projectType;
    }

    public String getProfessionalTitle() {
        return professionalTitle;
    }

    public Date getScoreDate() {
        return scoreDate;
    }

    public List<Image> getImages() {
        return images;
    }
}
