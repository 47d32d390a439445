/*
 * Holds the id of the academic meeting that a cancel-registration command targets; the field is
 * public, so callers can read or write it directly or through the accessors.
 */
package com.calvera.academia.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 取消某会议的报名的命令类
 */
public class AcademiaApplyCancelCommand extends BaseCommand {

    /**
     * 活动id
     */
    public String academiaId;

    /**
     * 获取活动id
     *
     * @return
     */
    public String getAcademiaId() {
        return academiaId;
    }

    /**
     * 设置活动id
     *
     * @param academiaId
     */
    public void setAcademiaId(String academiaId) {
        this.academiaId = academiaId;
    }
}
