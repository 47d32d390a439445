package com.calvera.school.model.health.lesson;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 赞课程命令
 */

public class PraiseHealthLessonCommand extends BaseCommand {

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 课程ID
     */
    public String healthLessonId;

    /**
     * 取消赞(标记位)
     */
    public Boolean cancel = false;

    /**
     * 获取 是否取消赞
     *
     * @return 是否取消赞
     */
    public Boolean getCancel() {
        // Boxed Boolean, so a setter call with null overrides the false default and callers must
        // allow for null.
        return cancel;
    }

    /**
     * 获取 课程ID
     *
     * @return 课程ID
     */
    public String getHealthLessonId() {
        return healthLessonId;
    }

    /**
     * 获取 用户ID
     *
     * @return 用户ID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 设置 是否取消赞
     *
     * @param cancel 是否取消赞
     */
    public void setCancel(Boolean cancel) {
        // Passing true turns the request into an unpraise of the same lesson.
        this.cancel = cancel;
    }

    /**
     * 设置 课程ID
     *
     * @param healthLessonId 课程ID
     */
    public void setHealthLessonId(String healthLessonId) {
        // Paired with the user ID to identify one praise; both are needed for cancel to find it.
        this.healthLessonId = healthLessonId;
    }

    /**
     * 设置 用户ID
     *
     * @param userId 用户ID
     */
    public void setUserId(String userId) {
        // Set by the caller; nothing here ties it to the signed-in user.
        this.userId = userId;
    }
}
