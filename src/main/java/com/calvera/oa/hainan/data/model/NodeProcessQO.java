/*
 * Query parameters for one step of a document's process: the record id, auditId, currectFlowId,
 * roleId, postId, oneId and twoId, plus the document name, year and number. All fields are public
 * and have plain accessors.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * Extends BaseQO without a type argument, unlike AuditQO and FlowQO, which use BaseQO<String>.
 * Generic members inherited from it are therefore seen as raw types.
 */
public class NodeProcessQO extends BaseQO {

    public String id;
    public String auditId;
    public String currectFlowId;

    public String roleId;

    public String oneId;

    public String twoId;

    public String postId;

    public String documentName;

    public String year;

    public String number;

    /**
     * Overrides the base getId to return this class's own id field, so base-class code that calls
     * getId sees the value set by setId here.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getOneId() {
        return oneId;
    }

    public void setOneId(String oneId) {
        this.oneId = oneId;
    }

    public String getTwoId() {
        return twoId;
    }

    public void setTwoId(String twoId) {
        this.twoId = twoId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getCurrectFlowId() {
        return currectFlowId;
    }

    public void setCurrectFlowId(String currectFlowId) {
        this.currectFlowId = currectFlowId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
