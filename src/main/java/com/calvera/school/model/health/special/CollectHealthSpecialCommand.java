package com.calvera.school.model.health.special;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 收藏命令
 */

public class CollectHealthSpecialCommand extends BaseCommand {

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 课专ID
     */
    public String healthSpecialId;

    /**
     * 是否取消收藏（标记位）
     */
    public Boolean cancel = false;

    /**
     * 获取 是否取消收藏
     *
     * @return 是否取消收藏
     */
    public Boolean getCancel() {
        // Boxed Boolean, so a setter call with null overrides the false default and callers must
        // allow for null.
        return cancel;
    }

    /**
     * 获取 健康专栏ID
     *
     * @return 健康专栏ID
     */
    public String getHealthSpecialId() {
        return healthSpecialId;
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
     * 设置 是否取消收藏
     *
     * @param cancel 是否取消收藏
     */
    public void setCancel(Boolean cancel) {
        // Passing true turns the request into removing the same special from the user's
        // collection.
        this.cancel = cancel;
    }

    /**
     * 设置 健康专栏ID
     *
     * @param healthSpecialId 健康专栏ID
     */
    public void setHealthSpecialId(String healthSpecialId) {
        // Paired with the user ID to identify one collection entry; both are needed for cancel.
        this.healthSpecialId = healthSpecialId;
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
