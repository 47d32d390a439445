/*
 * Represents one examination as a record with a String id from StringIdBaseEntity, plus code,
 * level id, level and major values. Each value is a public String with a plain getter and setter.
 */
package com.calvera.evvevan.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class Examination extends StringIdBaseEntity {

    public String examinationCode;

    /**
     * examinationLevelId is a String here, while ExaminationQO orders by an Integer field with a
     * similar name. Any conversion between the two happens outside these classes.
     */
    public String examinationLevelId;

    public String examinationLevel;

    public String examinationMajor;

    public String getExaminationCode() {
        return examinationCode;
    }

    public void setExaminationCode(String examinationCode) {
        this.examinationCode = examinationCode;
    }

    public String getExaminationLevelId() {
        return examinationLevelId;
    }

    public void setExaminationLevelId(String examinationLevelId) {
        this.examinationLevelId = examinationLevelId;
    }

    public String getExaminationLevel() {
        return examinationLevel;
    }

    public void setExaminationLevel(String examinationLevel) {
        this.examinationLevel = examinationLevel;
    }

    public String getExaminationMajor() {
        return examinationMajor;
    }

    public void setExaminationMajor(String examinationMajor) {
        this.examinationMajor = examinationMajor;
    }
}
