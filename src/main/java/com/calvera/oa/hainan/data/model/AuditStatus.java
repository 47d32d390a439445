/*
 * Records where a document currently stands in its approval process: the current flow id, a status
 * string, a reject flag, who may see or act on it, timestamps and three temp fields. It is a plain
 * holder with public fields and matching accessors. Unlike AuditBaseInfo, it does not implement
 * Serializable.
 */
package com.calvera.oa.hainan.data.model;

import java.util.Date;

public class AuditStatus {

    public String flowId;

    public String documentStatus;

    /**
     * reject is a primitive boolean, so an unset status reads as not rejected.
     */
    public boolean reject;

    /**
     * canSeePersonId and executePersonIds are plain Strings, and this class neither splits nor
     * validates the ids they hold.
     */
    public String canSeePersonId;

    public String nodePersonnelName;

    public String executePersonIds;

    /**
     * Both dates stay null until set, and nothing here ensures that updateDate comes after
     * createDate.
     */
    public Date createDate;

    public Date updateDate;

    /**
     * The three temp fields are free-form Strings whose accessors do nothing beyond plain get and
     * set.
     */
    public String tempCreateFlow;

    public String tempNodeFlow;

    public String tempNodePersonnel;

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public boolean getReject() {
        return reject;
    }

    public void setReject(boolean reject) {
        this.reject = reject;
    }

    public String getCanSeePersonId() {
        return canSeePersonId;
    }

    public void setCanSeePersonId(String canSeePersonId) {
        this.canSeePersonId = canSeePersonId;
    }

    public String getNodePersonnelName() {
        return nodePersonnelName;
    }

    public void setNodePersonnelName(String nodePersonnelName) {
        this.nodePersonnelName = nodePersonnelName;
    }

    public String getExecutePersonIds() {
        return executePersonIds;
    }

    public void setExecutePersonIds(String executePersonIds) {
        this.executePersonIds = executePersonIds;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getTempCreateFlow() {
        return tempCreateFlow;
    }

    public void setTempCreateFlow(String tempCreateFlow) {
        this.tempCreateFlow = tempCreateFlow;
    }

    public String getTempNodeFlow() {
        return tempNodeFlow;
    }

    public void setTempNodeFlow(String tempNodeFlow) {
        this.tempNodeFlow = tempNodeFlow;
    }

    public String getTempNodePersonnel() {
        return tempNodePersonnel;
    }

    public void setTempNodePersonnel(String tempNodePersonnel) {
        this.tempNodePersonnel = tempNodePersonnel;
    }
}
