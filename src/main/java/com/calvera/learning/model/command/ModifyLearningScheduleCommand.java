/*
 * Request payload for changing a user's progress in a course. It names the user, the course, the
 * resource concerned and the stored progress record by scheduleId, all as plain strings that are
 * set independently.
 */
package com.calvera.learning.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 修改学习进度
 */
public class ModifyLearningScheduleCommand extends BaseCommand {
    /**
     * 用户ID
     */
    public String userId;

    /**
     * 学习ID
     */
    public String learningId;

    /**
     * 课程资源ID
     */
    public String learningResourceId;

    /**
     * 用户学习进度ID
     */
    public String scheduleId;

    public String getLearningId() {
        return learningId;
    }

    /**
     * The resource ID sits beside the course ID, so a request names both the course and the
     * specific resource within it.
     */
    public String getLearningResourceId() {
        return learningResourceId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setLearningId(String learningId) {
        this.learningId = learningId;
    }

    public void setLearningResourceId(String learningResourceId) {
        this.learningResourceId = learningResourceId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
