/*
 * Carries one user's action on a document as it moves through the approval process: the document
 * id, a remark and a written result, the countersign and last-stage flags, and the ids of the
 * people and the step chosen next. Only id is required at construction, and the two flags can also
 * be set there. Every other field starts null or false and is filled through setters or directly,
 * since all fields are public.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * Declares two constructors and no no-argument one, so the class cannot be created through a
 * default constructor, for example by reflection.
 */
public class AuditCommand extends BaseCommand {
    /**
     * 公文id
     */
    public String id;

    public String remark;

    public String writeResult;

    /**
     * 是否会签
     */
    public boolean countersign;

    /**
     * Several person ids are held in one String here and in cooperationIds and
     * pigeonholePersonIds. This class neither splits nor checks them.
     */
    public String countersignPersonIds;

    /**
     * 主办人
     */
    public String nextFlowPersonId;

    /**
     * 下一流程
     */
    public String nextFlowId;

    /**
     * 协办
     */
    public String cooperationIds;

    /**
     * 是否为结束审核阶段
     */
    public boolean lastAudit;

    public String pigeonholePersonIds;

    /**
     * number, year and documentName share their names with AuditBaseInfo fields, but this class
     * does not copy values between them.
     */
    public String number;

    public String year;

    public String documentName;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWriteResult() {
        return writeResult;
    }

    public void setWriteResult(String writeResult) {
        this.writeResult = writeResult;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getCountersign() {
        return countersign;
    }

    public void setCountersign(boolean countersign) {
        this.countersign = countersign;
    }

    public String getCountersignPersonIds() {
        return countersignPersonIds;
    }

    public void setCountersignPersonIds(String countersignPersonIds) {
        this.countersignPersonIds = countersignPersonIds;
    }

    public String getNextFlowPersonId() {
        return nextFlowPersonId;
    }

    public void setNextFlowPersonId(String nextFlowPersonId) {
        this.nextFlowPersonId = nextFlowPersonId;
    }

    public String getNextFlowId() {
        return nextFlowId;
    }

    public void setNextFlowId(String nextFlowId) {
        this.nextFlowId = nextFlowId;
    }

    public String getCooperationIds() {
        return cooperationIds;
    }

    public void setCooperationIds(String cooperationIds) {
        this.cooperationIds = cooperationIds;
    }

    public boolean getLastAudit() {
        return lastAudit;
    }

    public void setLastAudit(boolean lastAudit) {
        this.lastAudit = lastAudit;
    }

    public String getPigeonholePersonIds() {
        return pigeonholePersonIds;
    }

    public void setPigeonholePersonIds(String pigeonholePersonIds) {
        this.pigeonholePersonIds = pigeonholePersonIds;
    }

    /**
     * Leaves countersign and lastAudit false and all other fields null.
     */
    public AuditCommand(String id) {
        this.id = id;
    }

    /**
     * Sets the two flags at creation. remark, the flow fields and the person fields are still null
     * after this constructor.
     */
    public AuditCommand(String id, boolean countersign, boolean lastAudit) {
        this.id = id;
        this.countersign = countersign;
        this.lastAudit = lastAudit;
    }

}
