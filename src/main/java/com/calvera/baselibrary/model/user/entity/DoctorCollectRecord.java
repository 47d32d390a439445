/*
 * Links a collecting user to a collected doctor and the time of collection. The accessors do no
 * checking, so any of the three fields can be null.
 */
package com.calvera.baselibrary.model.user.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

public class DoctorCollectRecord extends StringIdBaseEntity {


    /**
     * 收藏医生
     */
    public MedicalWorker doctor;

    /**
     * 收藏用户
     */
    public User user;


    /**
     * 收藏时间
     */
    public Date createDate;

    public Date getCreateDate() {
        return createDate;
    }

    public MedicalWorker getDoctor() {
        return doctor;
    }

    public User getUser() {
        return user;
    }

    /**
     * Stores the caller's Date object itself, so later changes to it show through getCreateDate.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDoctor(MedicalWorker doctor) {
        this.doctor = doctor;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
