/*
 * Identifies an application to withdraw by both its record id and its offline exam id. The
 * accessor pairs only read or assign, and nothing here checks that the record belongs to that
 * exam.
 */
package com.calvera.exam.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 撤销线下考试申请命令
 *
 */
public class OfflineEvveVanCancelCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 申请记录id
     */
    public String applyRecordId;

    /**
     * 线下考试id
     */
    public String offlineExamId;

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    public String getOfflineExamId() {
        return offlineExamId;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }
}
