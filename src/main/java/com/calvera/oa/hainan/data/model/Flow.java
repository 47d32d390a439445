/*
 * Describes one step of a document's approval process: its type, the person, post and department
 * behind it, the next step's id, a sort key, a document status and a set of permission flags for
 * the actions allowed at this step. The flags are primitive booleans, so a newly created Flow has
 * all of them false until each is switched on. The static ids name specific steps by string value
 * and must be compared with equals, not ==.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class Flow extends StringIdBaseEntity {

    /**
     * The step ids are decimal strings, not numbers, so they compare as text: sorted as Strings,
     * "1000" comes before "3".
     */
    public static final String GET_DOCUMENT_FLOW_ID = "0";

    public static final String LAST_AUDIT_FLOW_ID = "3";

    public static final String COUNTERSIGNING_FLOW_ID = "1000";

    public static final String PIGEONHOLE_FLOW_ID = "3000";

    public static final String PARTY_WORK_FLOW_ID = "2000";

    /**
     * These have the same values as AuditVO.AUDIT_IN/AUDIT_OUT and AuditQO.TYPE_IN/TYPE_OUT.
     * Nothing enforces that type holds one of them.
     */
    public static final String AUDIT_IN = "in";
    public static final String AUDIT_OUT = "out";

    public String type;

    /**
     * nextFlowId is a String and is not checked against the step id constants above.
     */
    public String nextFlowId;

    /**
     * sort is text, so ordering by it compares character by character, and "10" sorts before "9".
     */
    public String sort;

    public String personnelName;

    public String personnelId;

    /**
     * beginPersonnelIds is a single String, and this class does not split or check the ids in it.
     */
    public String beginPersonnelIds;

    public String postName;

    public String departmentName;

    public String name;

    public String documentStatus;

    /**
     * Each can* flag is independent of the others. For example, setting
     * canChooseNextWithCooperation leaves canChooseNext and canCooperation unchanged.
     */
    public boolean canWriteResult;

    public boolean canAuditing;

    public boolean canCountersign;

    public boolean canRemark;

    public boolean canReader;

    public boolean canChooseNext;

    public boolean canGetDocument;

    public boolean canReject;

    public boolean canPigeonhole;

    public boolean canCooperation;

    public boolean canEdit;

    public boolean canChooseNextWithCooperation;

    public boolean getCanAuditing() {
        return canAuditing;
    }

    public void setCanAuditing(boolean canAuditing) {
        this.canAuditing = canAuditing;
    }

    public String getNextFlowId() {
        return nextFlowId;
    }

    public void setNextFlowId(String nextFlowId) {
        this.nextFlowId = nextFlowId;
    }

    public boolean getCanPigeonhole() {
        return canPigeonhole;
    }

    public void setCanPigeonhole(boolean canPigeonhole) {
        this.canPigeonhole = canPigeonhole;
    }

    public String getBeginPersonnelIds() {
        return beginPersonnelIds;
    }

    public void setBeginPersonnelIds(String beginPersonnelIds) {
        this.beginPersonnelIds = beginPersonnelIds;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getCanWriteResult() {
        return canWriteResult;
    }

    public void setCanWriteResult(boolean canWriteResult) {
        this.canWriteResult = canWriteResult;
    }

    public boolean getCanCountersign() {
        return canCountersign;
    }

    public void setCanCountersign(boolean canCountersign) {
        this.canCountersign = canCountersign;
    }

    public boolean getCanRemark() {
        return canRemark;
    }

    public void setCanRemark(boolean canRemark) {
        this.canRemark = canRemark;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean getCanReader() {
        return canReader;
    }

    public void setCanReader(boolean canReader) {
        this.canReader = canReader;
    }

    public boolean getCanChooseNext() {
        return canChooseNext;
    }

    public void setCanChooseNext(boolean canChooseNext) {
        this.canChooseNext = canChooseNext;
    }

    public boolean getCanGetDocument() {
        return canGetDocument;
    }

    public void setCanGetDocument(boolean canGetDocument) {
        this.canGetDocument = canGetDocument;
    }

    public boolean getCanReject() {
        return canReject;
    }

    public void setCanReject(boolean canReject) {
        this.canReject = canReject;
    }

    public boolean getCanCooperation() {
        return canCooperation;
    }

    public void setCanCooperation(boolean canCooperation) {
        this.canCooperation = canCooperation;
    }

    /**
     * This getter uses the is prefix while the other flags use get, so code that looks up getters
     * by name must use isCanChooseNextWithCooperation here.
     */
    public boolean isCanChooseNextWithCooperation() {
        return canChooseNextWithCooperation;
    }

    public void setCanChooseNextWithCooperation(boolean canChooseNextWithCooperation) {
        this.canChooseNextWithCooperation = canChooseNextWithCooperation;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public String getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

}
