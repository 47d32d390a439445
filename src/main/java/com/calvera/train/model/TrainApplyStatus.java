/*
 * Describes where an application stands, through the status, type, remark, media URL and sign-up
 * date comparison fields. It also defines string constants for the five review states and for the
 * three results of comparing today with the sign-up period. The constants are plain Strings with
 * no annotation tying them to the fields, so nothing here checks that a field holds one of them.
 */
package com.calvera.train.model;

/**
 * 报名状态
 */
public class TrainApplyStatus {
    /**
     * 报名状态-草稿
     */
    public static final String STATUS_TEMP = "status_temp";

    /**
     * 报名状态-待审核
     */
    public static final String STATUS_WAIT = "status_wait";

    /**
     * 报名状态-审核通过
     */
    public static final String STATUS_APPROVED = "status_approved";

    /**
     * 报名状态-审核不通过
     */
    public static final String STATUS_DISAPPROVED = "status_disapproved";

    /**
     * 报名状态-结束
     */
    public static final String STATUS_FINISH = "status_finish";

    /**
     * 时间比较-之前
     */
    public static final String DATE_BEFORE = "before";

    /**
     * 时间比较-之间
     */
    public static final String DATE_IN = "in";

    /**
     * 时间比较-之后
     */
    public static final String DATE_AFTER = "after";

    /**
     * 状态类型
     */
    public String type;

    /**
     * 状态
     */
    public String status;

    /**
     * 备注
     */
    public String remark;

    /**
     * 当前日期与报名时间比较
     */
    public String compareSignUpDate;

    /**
     * 媒体文件地址
     */
    public String mediaUrl;

    /**
     * Holds one of the DATE_ constants when filled as intended; this class does not check or
     * compute it.
     */
    public String getCompareSignUpDate() {
        return compareSignUpDate;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
