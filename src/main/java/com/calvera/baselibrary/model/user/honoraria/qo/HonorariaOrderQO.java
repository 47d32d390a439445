/*
 * Adds filters to the base query with a String id type: the doctor's user id, a status string, a
 * show flag and an ordering value for creation date. Every field is boxed, so each stays null
 * until its setter runs.
 */
package com.calvera.baselibrary.model.user.honoraria.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 心意订单查询
 */
public class HonorariaOrderQO extends BaseQO<String> {

    public String doctorUserId;
    public String status;
    public Boolean show;
    public Integer orderByCreateDate;

    public void setDoctorUserId(String doctorUserId) {
        this.doctorUserId = doctorUserId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }
}
