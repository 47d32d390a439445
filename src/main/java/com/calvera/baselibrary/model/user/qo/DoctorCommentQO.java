/*
 * Query object for doctor comments on BaseQO with a String type argument. It has the same shape as
 * the collect-record query: Boolean fetch flags beside nested UserQO and MedicalWorkerQO criteria,
 * plus a create-date ordering value and a removed flag. All fields start null, and the accessors
 * only copy values in and out.
 */
package com.calvera.baselibrary.model.user.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 医生评论QO
 */
public class DoctorCommentQO extends BaseQO<String> {

    public Boolean fetchUser;

    public UserQO userQO;

    public Boolean fetchDoctor;

    /**
     * Being a MedicalWorkerQO, and so also a UserQO, it can carry both doctor-specific and plain
     * user criteria for the commented doctor.
     */
    public MedicalWorkerQO doctorQO;

    /**
     * 创建时间[1:正序，-1:倒序]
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

    public MedicalWorkerQO getDoctorQO() {
        return doctorQO;
    }

    public void setDoctorQO(MedicalWorkerQO doctorQO) {
        this.doctorQO = doctorQO;
    }

    /**
     * Returns whatever Integer was stored, including values other than 1 and -1, or null when
     * unset.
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
