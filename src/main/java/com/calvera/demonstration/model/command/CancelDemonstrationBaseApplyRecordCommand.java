/*
 * Carries the id of one apply record, the only field added to BaseCommand, reachable directly or
 * through its getter and setter.
 */
package com.calvera.demonstration.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CancelDemonstrationBaseApplyRecordCommand extends BaseCommand {
    /**
     * 申请记录id
     */
    public String recordId;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
