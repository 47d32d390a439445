/*
 * One exam sign-up record, held as plain strings: id, status text, exam name, sign-up time and
 * exam type, read through getters with no conversion.
 */
package com.calvera.evvevan.model.vo;

/**
 * 考试报名记录
 */
public class ExamRecordDTO {

    public String id;

    /**
     * 报名状态, e.g. "等待审核"
     */
    public String status;

    /**
     * 考试名称
     */
    public String name;

    /**
     * 报名时间
     */
    public String time;

    /**
     * 报考项目类型, e.g. "hainan_hushi"
     */
    public String type;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
