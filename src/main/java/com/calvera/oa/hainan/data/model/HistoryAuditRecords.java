/*
 * Holds one past entry in a document's audit history: the document it belongs to, its kind, the
 * remark left, who left it and when, an agency id and one extra text field. AuditVO groups lists
 * of these records in a map.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

public class HistoryAuditRecords extends StringIdBaseEntity {

    /**
     * These are three kind values for the type field, and nothing in this class checks that type
     * holds one of them.
     */
    public static final String TYPE_FEEDBACK = "type_feedback";
    public static final String TYPE_COUNTERSIGN = "type_countersign";
    public static final String TYPE_LEADERS = "type_leaders";

    public String type;

    /**
     * auditId links the record to a document by id only, and no object reference is kept.
     */
    public String auditId;

    public String flowRemark;

    public String flowUserId;

    public String flowUserName;

    /**
     * createDate is null until set, since Date fields have no default value.
     */
    public Date createDate;

    public String allStr;

    public String operatingAgencyId;

    public String getOperatingAgencyId() {
        return operatingAgencyId;
    }

    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getFlowRemark() {
        return flowRemark;
    }

    public void setFlowRemark(String flowRemark) {
        this.flowRemark = flowRemark;
    }

    public String getFlowUserId() {
        return flowUserId;
    }

    public void setFlowUserId(String flowUserId) {
        this.flowUserId = flowUserId;
    }

    public String getFlowUserName() {
        return flowUserName;
    }

    public void setFlowUserName(String flowUserName) {
        this.flowUserName = flowUserName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getAllStr() {
        return allStr;
    }

    public void setAllStr(String allStr) {
        this.allStr = allStr;
    }
}
