/*
 * Carries the id of the face-to-face class to show; the id is stored as given, with no null or
 * format check.
 */
package com.calvera.exam.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 显示面授班命令
 *
 */

public class ShowOfflineExamCommand extends BaseCommand {
    /**
     * 面授班ID
     */
    public String offlineExamId;

    public String getOfflineExamId() {
        return offlineExamId;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }
}
