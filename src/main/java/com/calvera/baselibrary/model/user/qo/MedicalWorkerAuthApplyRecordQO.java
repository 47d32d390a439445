/*
 * Query object for medical worker auth apply records on BaseQO with a String type argument. It
 * holds Boolean fetch flags, nested UserQO criteria, and plain filter and ordering values. Every
 * field is a public, nullable wrapper with no default and a plain getter and setter, so an unset
 * criterion reads as null.
 */
package com.calvera.baselibrary.model.user.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 医务工作者认证申请记录的QO
 */

public class MedicalWorkerAuthApplyRecordQO extends BaseQO<String> {

    public Boolean fetchUser;

    public UserQO userQO;

    public String medicalWorkerProfessionId;

    /**
     * Held as an Integer; this class neither interprets nor restricts its value.
     */
    public Integer createDateDesc;

    public Boolean fetchApplyRecordImages;

    /**
     * A free-form String; this class defines no status constants to check it against.
     */
    public String status;

    public String name;

    /**
     * Paired with name but stored on its own. Setting nameLike to true while name stays null is
     * accepted as is.
     */
    public Boolean nameLike;

    public Boolean getFetchUser() {
        return fetchUser;
    }

    public void setFetchUser(Boolean fetchUser) {
        this.fetchUser = fetchUser;
    }

    public UserQO getUserQO() {
        return userQO;
    }

    public void setUserQO(UserQO userQO) {
        this.userQO = userQO;
    }

    public String getMedicalWorkerProfessionId() {
        return medicalWorkerProfessionId;
    }

    public void setMedicalWorkerProfessionId(String medicalWorkerProfessionId) {
        this.medicalWorkerProfessionId = medicalWorkerProfessionId;
    }

    public Integer getCreateDateDesc() {
        return createDateDesc;
    }

    public void setCreateDateDesc(Integer createDateDesc) {
        this.createDateDesc = createDateDesc;
    }

    /**
     * Returns null, not false, when never set, so callers unboxing it must allow for null.
     */
    public Boolean getFetchApplyRecordImages() {
        return fetchApplyRecordImages;
    }

    public void setFetchApplyRecordImages(Boolean fetchApplyRecordImages) {
        this.fetchApplyRecordImages = fetchApplyRecordImages;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }
}
