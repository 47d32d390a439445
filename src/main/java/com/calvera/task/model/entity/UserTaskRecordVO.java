/*
 * Plain bean for one user's record of a task. It holds the record status, whether the reward was
 * claimed, the task it belongs to, the user id, a remark, a removal flag and a creation date. The
 * id comes from StringIdBaseEntity.
 */
package com.calvera.task.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 外部展示任务记录
 */
public class UserTaskRecordVO extends StringIdBaseEntity {
    public static final long serialVersionUID = 1L;

    /**
     * Four record states, separate from UserTaskVO.ShowStatus, which drives the list's button.
     */
    public enum TaskRecordStatus {
        finished, un_finish, doing, invalid
    }

    public TaskRecordStatus status;

    //领取积分状态
    public Boolean receiveReward;

    public Date createdDate;

    /**
     * The full task object this record refers to, nested inside the record.
     */
    public UserTaskVO task;
    // 任务接受用户id
    public String userId;

    public String remark;

    /**
     * Boolean object; null is possible alongside true and false.
     */
    public Boolean remove;

    public Date getCreatedDate() {
        return this.createdDate;
    }

    public Boolean getReceiveReward() {
        return this.receiveReward;
    }

    public String getRemark() {
        return this.remark;
    }

    public Boolean getRemove() {
        return this.remove;
    }

    public TaskRecordStatus getStatus() {
        return this.status;
    }

    public UserTaskVO getTask() {
        return this.task;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setCreatedDate(Date date) {
        this.createdDate = date;
    }

    public void setReceiveReward(Boolean b) {
        this.receiveReward = b;
    }

    public void setRemark(String str) {
        this.remark = str;
    }

    public void setRemove(Boolean b) {
        this.remove = b;
    }

    public void setStatus(TaskRecordStatus taskRecordStatus) {
        this.status = taskRecordStatus;
    }

    public void setTask(UserTaskVO userTaskVO) {
        this.task = userTaskVO;
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
