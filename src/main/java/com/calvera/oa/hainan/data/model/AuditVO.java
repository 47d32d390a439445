/*
 * Assembles everything shown for one document: its base info, the flow step it is on with that
 * step's permissions, its current status, media, attachments and history records grouped by a key.
 * The type, canAuditing, countersign and lastAudit flags sit beside the nested objects and are not
 * derived from them.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.base.entity.AttachFile;
import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;
import java.util.Map;

public class AuditVO extends StringIdBaseEntity {

    /**
     * These have the same values as Flow.AUDIT_IN/AUDIT_OUT and AuditQO.TYPE_IN/TYPE_OUT.
     */
    public static final String AUDIT_IN = "in";
    public static final String AUDIT_OUT = "out";

    public AuditBaseInfo auditBaseInfo;

    public String type;

    /**
     * canAuditing is separate from the canAuditing of the nested flow, so setting one does not
     * change the other.
     */
    public boolean canAuditing;

    public boolean countersign;

    public boolean lastAudit;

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

    public boolean getCountersign() {
        return countersign;
    }

    public void setCountersign(boolean countersign) {
        this.countersign = countersign;
    }

    public Flow flow;

    public AuditStatus auditStatus;

    public boolean getCanAuditing() {
        return canAuditing;
    }

    public void setCanAuditing(boolean canAuditing) {
        this.canAuditing = canAuditing;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }

    public boolean getLastAudit() {
        return lastAudit;
    }

    public void setLastAudit(boolean lastAudit) {
        this.lastAudit = lastAudit;
    }

    /**
     * medias is declared after its accessors and stays null until it is set.
     */
    public List<Media> medias;

    public AuditBaseInfo getAuditBaseInfo() {
        return auditBaseInfo;
    }

    public void setAuditBaseInfo(AuditBaseInfo auditBaseInfo) {
        this.auditBaseInfo = auditBaseInfo;
    }

    public Flow getFlow() {
        return flow;
    }

    public void setFlow(Flow flow) {
        this.flow = flow;
    }

    public AuditStatus getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(AuditStatus auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Each String key maps to a list of HistoryAuditRecords, and this class does not check that
     * the records in a list match their key.
     */
    public Map<String, List<HistoryAuditRecords>> historyGroupByType;

    public Map<String, List<HistoryAuditRecords>> getHistoryGroupByType() {
        return historyGroupByType;
    }

    public void setHistoryGroupByType(Map<String, List<HistoryAuditRecords>> historyGroupByType) {
        this.historyGroupByType = historyGroupByType;
    }

    /**
     * Attachments are kept apart from medias, and both lists are null until set.
     */
    public List<AttachFile> attachFileList;

    public List<AttachFile> getAttachFileList() {
        return attachFileList;
    }

    public void setAttachFileList(List<AttachFile> attachFileList) {
        this.attachFileList = attachFileList;
    }
}
