/*
 * Carries one registration or replacement record for display: who submitted it, their unit, how
 * many people it covers, its status and a list of per-person details, each read and written
 * through plain getters and setters. createDate is held as a String here, so any date formatting
 * has to happen before setCreateDate is called. toString joins every field into one line, and the
 * details list prints through each element's own toString.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.List;

public class ConferenceRegistrationRecord extends OperatingAgencyDataEntity {

    public String createDate;

    public String operatorUserName;

    public String operatorUserUnitName;

    /**
     * Primitive int, so an unset count reads as 0 rather than null.
     */
    public int replaceNum;

    public String status;

    public List<ConferenceReplaceAuditingDetailsDTO> auditingDetails;

    public List<ConferenceReplaceAuditingDetailsDTO> getAuditingDetails() {
        return auditingDetails;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getOperatorUserName() {
        return operatorUserName;
    }

    public String getOperatorUserUnitName() {
        return operatorUserUnitName;
    }

    public int getReplaceNum() {
        return replaceNum;
    }

    public String getStatus() {
        return status;
    }

    public void setAuditingDetails(List<ConferenceReplaceAuditingDetailsDTO> auditingDetails) {
        this.auditingDetails = auditingDetails;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setOperatorUserName(String operatorUserName) {
        this.operatorUserName = operatorUserName;
    }

    public void setOperatorUserUnitName(String operatorUserUnitName) {
        this.operatorUserUnitName = operatorUserUnitName;
    }

    public void setReplaceNum(int replaceNum) {
        this.replaceNum = replaceNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * String concatenation turns a null field or a null details list into the text null instead of
     * throwing.
     */
    @Override
    public String toString() {
        return "ConferenceRegistrationRecord{" +
                "createDate='" + createDate + '\'' +
                ", operatorUserName='" + operatorUserName + '\'' +
                ", operatorUserUnitName='" + operatorUserUnitName + '\'' +
                ", replaceNum=" + replaceNum +
                ", status='" + status + '\'' +
                ", auditingDetails=" + auditingDetails +
                '}';
    }
}
