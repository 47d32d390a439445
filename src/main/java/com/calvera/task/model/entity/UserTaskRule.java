/*
 * Repeat period and effective and expiry dates of a task, exposed only as public fields.
 */
package com.calvera.task.model.entity;

import java.util.Date;

/**
 * 用户任务规则
 */
public class UserTaskRule {
    public RepeatPeriod repeatPeriod;

    public Date taskEffectiveDate;

    public Date taskExpiredDate;

    public enum RepeatPeriod {
        day, week, month, forever
    }

}
