/*
 * Holds one boolean, read through isCheck, that says whether joining requires medical-staff
 * certification.
 */
package com.calvera.membership.data.model.entity;

import java.io.Serializable;

/**
 * 入会是否需要医务人员认证
 */
public class RoleCheckMedical implements Serializable {

    public boolean check;

    public boolean isCheck() {
        return check;
    }
}
