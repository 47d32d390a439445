/*
 * Serializable command that carries an offline exam id and a status string through plain
 * accessors, with no validation of either value.
 */
package com.calvera.exam.online.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CreateOfflineExamExitRecordCommand extends BaseCommand{

    public String offlineExamId;//线下考试ID

    public String status;//状态
    /**
     * A fixed serialVersionUID keeps serialized instances compatible while the field set is
     * unchanged.
     */
    public static final long serialVersionUID = 1L;

    public String getOfflineExamId() {
        return offlineExamId;
    }

    public String getStatus() {
        return status;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
