/*
 * Carries one enterprise certificate as the certificate query returns it; EnterpriseDetailActivity
 * reads it only through these getters.
 */
package com.calvera.certificate.model.entity;

import com.calvera.baselibrary.model.base.entity.EmAddress;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 企业证书: the unit, its level, representative and address, the certificate number and validity.
 */
public class Enterprise extends StringIdBaseEntity {
    public String unitName;
    public String level;
    public String representative;
    /**
     * Can be null; the detail page then sets no address text.
     */
    public EmAddress address;
    public String code;
    /**
     * The detail page prints the validity range only when both beginDate and endDate are non-null.
     */
    public Date beginDate;
    public Date endDate;

    public String getUnitName() {
        return unitName;
    }

    public String getLevel() {
        return level;
    }

    public String getRepresentative() {
        return representative;
    }

    public EmAddress getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
