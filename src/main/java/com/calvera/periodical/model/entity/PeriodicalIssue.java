/*
 * Groups an issue's data into three nested objects: base info, owning periodical and status. It
 * has no constructor of its own, so all three stay null until set, and callers must check each one
 * before reading through it.
 */
package com.calvera.periodical.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

public class PeriodicalIssue extends OperatingAgencyDataEntity {
    /**
     * 杂志基本信息
     */
    public PeriodicalIssueBaseInfo baseInfo;
    /**
     * 所属杂志
     */
    public Periodical periodical;
    /**
     * 期刊状态
     */
    public PeriodicalIssueStatus status;
    public PeriodicalIssueBaseInfo getBaseInfo() { return baseInfo; }

    public Periodical getPeriodical() {
        return periodical;
    }

    public PeriodicalIssueStatus getStatus() { return status; }

    public void setBaseInfo(PeriodicalIssueBaseInfo baseInfo) { this.baseInfo = baseInfo; }

    public void setPeriodical(Periodical periodical) {
        this.periodical = periodical;
    }

    public void setStatus(PeriodicalIssueStatus status) { this.status = status; }
}
