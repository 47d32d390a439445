/*
 * Named reward with content text and a status, identified through StringIdBaseEntity and reachable
 * from UserTaskVO.reward.
 */
package com.calvera.task.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 用户任务奖励
 */
public class UserTaskRewardVO extends StringIdBaseEntity {
    public static final long serialVersionUID = 1L;

    public String content;

    public String name;

    /**
     * Three reward states; the task list code shown here reads none of them.
     */
    public enum UserTaskRewardStatus {
        usable, unable, remove
    }

    public UserTaskRewardStatus status;

    public String getContent() {
        return this.content;
    }

    public String getName() {
        return this.name;
    }

    public UserTaskRewardStatus getStatus() {
        return this.status;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setStatus(UserTaskRewardStatus userTaskRewardStatus) {
        this.status = userTaskRewardStatus;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
