/*
 * Query object for doctor collect-link records, built on BaseQO. Boolean fetch flags sit beside
 * nested UserQO and MedicalWorkerQO criteria for the user side and the doctor side. Further fields
 * carry a create-date ordering value and a removed flag. It only holds values; every field is a
 * nullable wrapper with no default, so any field left unset reads as null.
 */
package com.calvera.baselibrary.model.user.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 医生-收藏关联记录QO
 */

public class DoctorCollectRecordQO extends BaseQO {

    /**
     * 是否抓取user
     */
    public Boolean fetchUser;

    /**
     * 用户qo
     */
    public UserQO userQO;

    /**
     * 是否抓取doctor
     */
    public Boolean fetchDoctor;

    /**
     * 医生QO
     */
    public MedicalWorkerQO doctorQO;

    /**
     * 创建时间排序方式：1正序，-1倒序
     */
    public Integer orderByCreateDate;

    /**
     * 是否删除
     */
    public Boolean remove;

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

    public Boolean getFetchDoctor() {
        return fetchDoctor;
    }

    public void setFetchDoctor(Boolean fetchDoctor) {
        this.fetchDoctor = fetchDoctor;
    }

    /**
     * Typed as MedicalWorkerQO, which extends UserQO, so user-level criteria such as name or
     * mobile can also be set on the doctor side.
     */
    public MedicalWorkerQO getDoctorQO() {
        return doctorQO;
    }

    public void setDoctorQO(MedicalWorkerQO doctorQO) {
        this.doctorQO = doctorQO;
    }

    /**
     * Returns the raw Integer. No check limits it to 1 or -1, and it is null until set.
     */
    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
