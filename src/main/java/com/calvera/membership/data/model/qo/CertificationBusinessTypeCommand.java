/*
 * Command object extending BaseCommand that carries one free-form businessType string; no check is
 * done here, so any value, null included, is stored.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * Certification business type command.
 */
public class CertificationBusinessTypeCommand extends BaseCommand {

    public String businessType;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
