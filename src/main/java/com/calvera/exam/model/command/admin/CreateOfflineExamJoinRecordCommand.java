/*
 * Carries the single sign-up record id from which a class attendance record is to be made; the id
 * is stored as given, so it may be null or empty.
 */
package com.calvera.exam.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建面授班参加记录命令
 *
 */
public class CreateOfflineExamJoinRecordCommand extends BaseCommand {

    public static final long serialVersionUID = 1L;

    /**
     * 报名记录ID
     */
    public String offlineEvveVanRecordId;

    public String getOfflineEvveVanRecordId() {
        return offlineEvveVanRecordId;
    }

    public void setOfflineEvveVanRecordId(String offlineEvveVanRecordId) {
        this.offlineEvveVanRecordId = offlineEvveVanRecordId;
    }
}
