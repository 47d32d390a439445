/*
 * Carries a class id and new sign-in time groups; no size, order or null rule is enforced here on
 * the Dates in each inner list.
 */
package com.calvera.exam.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Date;
import java.util.List;

/**
 * 修改面授班扫码时间命令
 *
 */

public class ModifyOfflineExamSignInDateCommand extends BaseCommand {
    /**
     * 培训班ID
     */
    public String offlineExamId;
    /**
     * 修改后的时间
     */
    public List<List<Date>> signInDates;

    public String getOfflineExamId() {
        return offlineExamId;
    }

    /**
     * Returns the stored list itself, so edits made through it show in this command.
     */
    public List<List<Date>> getSignInDates() {
        return signInDates;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    public void setSignInDates(List<List<Date>> signInDates) {
        this.signInDates = signInDates;
    }
}
