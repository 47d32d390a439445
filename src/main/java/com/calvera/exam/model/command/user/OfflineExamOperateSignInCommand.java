/*
 * Names the offline exam, the participation record and the operator's user id for a sign-in
 * entered from the operations back office. Fields are public with pass-through accessors, and
 * nothing here checks that the record belongs to the exam.
 */
package com.calvera.exam.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 运营后台签到命令
 *
 */
public class OfflineExamOperateSignInCommand extends BaseCommand {

    /**
     * Stream version id for serialized instances; keep it fixed unless old serialized forms may be
     * dropped.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 线下考试id
     */
    public String offlineExamId;

    /**
     * 线下考试参加记录id
     */
    public String offlineExamJoinRecordId;

    /**
     * 运营人员用户id
     */
    public String operatorUserId;

    public String getOfflineExamId() {
        return offlineExamId;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    public String getOfflineExamJoinRecordId() {
        return offlineExamJoinRecordId;
    }

    public void setOfflineExamJoinRecordId(String offlineExamJoinRecordId) {
        this.offlineExamJoinRecordId = offlineExamJoinRecordId;
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }
}
