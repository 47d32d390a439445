/*
 * Response object holding a free flag, a record id and a role string, read and written through
 * plain accessors.
 */
package com.calvera.evvevan.xuzhou.data.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class ExamInformationSubmissionVO extends StringIdBaseEntity {

    /**
     * free defaults to false when unset.
     */
    public boolean free;
    public String recordId;
    public String role;

    public boolean getFree() {
        return free;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRole() {
        return role;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Prints free and recordId only, so role is left out of the output.
     */
    @Override
    public String toString() {
        return "ExamInformationSubmissionVO{" +
                "free=" + free +
                ", recordId='" + recordId + '\'' +
                '}';
    }
}
