/*
 * Holds query values for examinations: an examinationCode filter and an orderByExaminationLevelId
 * setting, added to BaseQO<String> as public fields with plain accessors.
 */
package com.calvera.evvevan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ExaminationQO extends BaseQO<String> {

    public String examinationCode;

    public String getExaminationCode() {
        return examinationCode;
    }

    public void setExaminationCode(String examinationCode) {
        this.examinationCode = examinationCode;
    }

    /**
     * This is an Integer rather than an int, so it stays null until set. Unboxing it without a
     * null check would throw.
     */
    public Integer orderByExaminationLevelId;

    public Integer getOrderByExaminationLevelId() {
        return orderByExaminationLevelId;
    }

    public void setOrderByExaminationLevelId(Integer orderByExaminationLevelId) {
        this.orderByExaminationLevelId = orderByExaminationLevelId;
    }
}
