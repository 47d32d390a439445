/*
 * Carries a request linking a user id to a medical expert id, with a cancel flag, as a BaseCommand
 * subclass. The fields are public, so the setters are not the only way in.
 */
package com.calvera.certificate.expert.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CollectExpertCommand extends BaseCommand {
    public String userId;
    public String medicalExpertId;
    /**
     * Boxed, so it can be null, and unboxing a null value to boolean throws NullPointerException.
     */
    public Boolean cancel;

    public Boolean getCancel() {
        return cancel;
    }

    public String getMedicalExpertId() {
        return medicalExpertId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    public void setMedicalExpertId(String medicalExpertId) {
        this.medicalExpertId = medicalExpertId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
