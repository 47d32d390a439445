/*
 * A command object with a single string year, set through setYear.
 */
package com.calvera.dorlanor.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 生成公开课学时证书命令
 */
public class CreatePublicLessonCertifyRecordCommand extends BaseCommand {
    /**
     * 年份
     */
    public String year;

    public void setYear(String year) {
        this.year = year;
    }
}
