/*
 * Task as shown to the user, grouping base info, reward info, reward, rule, and the status fields
 * on one object with an id from StringIdBaseEntity. TaskListAdapter reads the title, content,
 * reward value, show status and counter progress to draw a row. TaskFragment reads the show status
 * and id to decide whether a tap creates a record or claims a reward. Both compare the show status
 * by its enum name.
 */
package com.calvera.task.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 用户任务展示对象
 */
public class UserTaskVO extends StringIdBaseEntity {
    public static final long serialVersionUID = 1L;

    /**
     * Query objects pass this filter as the fragment's taskType string rather than as this enum.
     */
    public enum SystematicOrDaily {
        systematic, daily
    }

    public SystematicOrDaily systematicOrDaily;

    /**
     * Visibility state of the task, separate from showStatus, which drives the list's button.
     */
    public enum UserTaskStatus {
        show, hide, remove
    }

    public UserTaskStatus status;

    /**
     * In the list, unfinished shows "去完成" and creates a record when tapped, finished shows the
     * finished image, and reward shows "领取积分" and claims the reward when tapped.
     */
    public enum ShowStatus {
        finished, unfinished, reward
    }

    public ShowStatus showStatus;

    /**
     * The list's reward line comes from rewardInfo, not from this object.
     */
    public UserTaskRewardVO reward;

    public UserTaskBaseInfo baseInfo;

    public Date createdDate;

    public UserTaskRewardInfo rewardInfo;

    /**
     * Shown as the row subtitle; null or empty shows nothing.
     */
    public String counterTaskProgress;

    public UserTaskRule rule;


    public UserTaskBaseInfo getBaseInfo() {
        return this.baseInfo;
    }

    public String getCounterTaskProgress() {
        return this.counterTaskProgress;
    }

    public Date getCreatedDate() {
        return this.createdDate;
    }

    public UserTaskRewardVO getReward() {
        return this.reward;
    }

    public UserTaskRewardInfo getRewardInfo() {
        return this.rewardInfo;
    }

    public UserTaskRule getRule() {
        return this.rule;
    }

    public ShowStatus getShowStatus() {
        return this.showStatus;
    }

    public UserTaskStatus getStatus() {
        return this.status;
    }

    public SystematicOrDaily getSystematicOrDaily() {
        return this.systematicOrDaily;
    }

    public void setBaseInfo(UserTaskBaseInfo userTaskBaseInfo) {
        this.baseInfo = userTaskBaseInfo;
    }

    public void setCounterTaskProgress(String str) {
        this.counterTaskProgress = str;
    }

    public void setCreatedDate(Date date) {
        this.createdDate = date;
    }

    public void setReward(UserTaskRewardVO userTaskRewardVO) {
        this.reward = userTaskRewardVO;
    }

    public void setRewardInfo(UserTaskRewardInfo userTaskRewardInfo) {
        this.rewardInfo = userTaskRewardInfo;
    }

    public void setRule(UserTaskRule userTaskRule) {
        this.rule = userTaskRule;
    }

    public void setShowStatus(ShowStatus showStatus) {
        this.showStatus = showStatus;
    }

    public void setStatus(UserTaskStatus userTaskStatus) {
        this.status = userTaskStatus;
    }

    public void setSystematicOrDaily(SystematicOrDaily systematicOrDaily) {
        this.systematicOrDaily = systematicOrDaily;
    }

}
