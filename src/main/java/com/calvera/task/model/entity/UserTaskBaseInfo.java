/*
 * Plain bean holding a task's descriptive data: title, content, task kind, model name and two ids,
 * with getters and setters. The list reads the title for the row heading and the content for the
 * row's web view.
 */
package com.calvera.task.model.entity;

/**
 * 用户任务基础信息
 */
public class UserTaskBaseInfo {

    public String modelName;

    /**
     * One of the two kinds declared below; the task list code shown here never reads it.
     */
    public TaskType taskType;

    /**
     * Passed as-is to the row's web view through loadText.
     */
    public String content;

    public String creatorAdminId;

    public String operatingAgencyId;

    public String title;

    /**
     * The two task kinds, base and counter.
     */
    public enum TaskType {
        base, counter
    }

    public String getContent() {
        return this.content;
    }

    public String getCreatorAdminId() {
        return this.creatorAdminId;
    }

    public String getModelName() {
        return this.modelName;
    }

    public String getOperatingAgencyId() {
        return this.operatingAgencyId;
    }

    public TaskType getTaskType() {
        return this.taskType;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatorAdminId(String creatorAdminId) {
        this.creatorAdminId = creatorAdminId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
