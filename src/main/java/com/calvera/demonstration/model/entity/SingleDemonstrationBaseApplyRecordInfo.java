/*
 * Pairs one base apply record with a user so the two can be passed together; the class only holds
 * the two references.
 */
package com.calvera.demonstration.model.entity;

import com.calvera.baselibrary.model.user.entity.User;

/**
 * 单条基地申请记录及其用户
 *
 */
public class SingleDemonstrationBaseApplyRecordInfo {
    public DemonstrationBaseApplyRecord record;
    public User user;

    /**
     * Leaves both references null until the setters or the public fields are used.
     */
    public SingleDemonstrationBaseApplyRecordInfo() {
    }

    public DemonstrationBaseApplyRecord getRecord() {
        return record;
    }

    public User getUser() {
        return user;
    }

    public void setRecord(DemonstrationBaseApplyRecord record) {
        this.record = record;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public SingleDemonstrationBaseApplyRecordInfo(DemonstrationBaseApplyRecord record, User user) {
        this.record = record;
        this.user = user;
    }
}
